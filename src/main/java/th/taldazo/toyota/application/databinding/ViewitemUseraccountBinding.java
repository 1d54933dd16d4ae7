/*
 * Declares the typed handle to the account-row layout's four views, along with the static entry
 * points that produce it. It can either inflate the layout fresh or bind a view that was already
 * inflated. Every entry point ends in the data binding library's inflateInternal or bind, called
 * with R.layout.viewitem_useraccount. The library then returns the concrete subclass, whose
 * constructor fills the view fields. Overloads without a component argument pass DataBindingUtil's
 * default component, so callers rarely need the deprecated forms.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import th.taldazo.toyota.application.R;

public abstract class ViewitemUseraccountBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is set exactly once by the constructor from the
   * views the subclass collected out of the layout tree.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final CircleImageView imgDrawerProfile;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final LinearLayout viwAccount;

  /**
   * _localFieldCount is handed to the library unchanged; it is the number of observed local fields
   * this binding tracks, and the subclass passes 0.
   */
  protected ViewitemUseraccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, CircleImageView imgDrawerProfile, TextView txtUsername,
      LinearLayout viwAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgDrawerProfile = imgDrawerProfile;
    this.txtUsername = txtUsername;
    this.viwAccount = viwAccount;
  }

  @NonNull
  public static ViewitemUseraccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params for the
    // row, which stays detached until the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewitemUseraccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewitemUseraccountBinding>inflateInternal(inflater, R.layout.viewitem_useraccount, root, attachToRoot, component);
  }

  @NonNull
  public static ViewitemUseraccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewitemUseraccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ViewitemUseraccountBinding>inflateInternal(inflater, R.layout.viewitem_useraccount, null, false, component);
  }

  public static ViewitemUseraccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewitemUseraccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind creates the binding for this layout id on the given view; the cast
    // assumes the view was inflated from this layout.
    return (ViewitemUseraccountBinding)bind(component, view, R.layout.viewitem_useraccount);
  }
}
