/*
 * Gives typed access to the single ImageView of the dialog_redeem_lucky layout and provides static
 * factories to inflate that layout or bind an existing tree of it. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the component overloads. Those
 * overloads pass R.layout.dialog_redeem_lucky to the ViewDataBinding base class.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class DialogRedeemLuckyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGif;

  /**
   * Stores the ImageView from the subclass; _localFieldCount is the number of observed fields, and
   * the subclass passes 0.
   */
  protected DialogRedeemLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGif = imageGif;
  }

  @NonNull
  public static DialogRedeemLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set app-wide; the component overloads accept
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedeemLuckyBinding>inflateInternal(inflater, R.layout.dialog_redeem_lucky, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<DialogRedeemLuckyBinding>inflateInternal(inflater, R.layout.dialog_redeem_lucky, null, false, component);
  }

  public static DialogRedeemLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so the view should be the root
    // of a dialog_redeem_lucky tree for this cast to hold.
    return (DialogRedeemLuckyBinding)bind(component, view, R.layout.dialog_redeem_lucky);
  }
}
