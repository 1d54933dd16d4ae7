/*
 * Holds typed references to the seven views of the dialog_term_new layout and offers static ways
 * to get them. The inflate overloads build a new view tree from that layout, either under a given
 * parent or on its own, and bind wraps a tree that already exists. Each route ends in a
 * ViewDataBinding helper with the dialog_term_new layout id, which returns the concrete binding
 * that fills these fields. The fields are final and set once, so a binding refers to the same view
 * objects for as long as it lives.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.HtmlTextView;

public abstract class DialogTermNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final HtmlTextView labelContent1;

  @NonNull
  public final HtmlTextView labelContent2;

  @NonNull
  public final TextView labelMore1;

  @NonNull
  public final TextView labelMore2;

  @NonNull
  public final TextView labelTitle;

  /**
   * Receives views the subclass has already found in the tree and stores each one. The count of
   * observed local fields is passed up to ViewDataBinding unchanged.
   */
  protected DialogTermNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, Button btnSubmit, HtmlTextView labelContent1,
      HtmlTextView labelContent2, TextView labelMore1, TextView labelMore2, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.labelContent1 = labelContent1;
    this.labelContent2 = labelContent2;
    this.labelMore1 = labelMore1;
    this.labelMore2 = labelMore2;
    this.labelTitle = labelTitle;
  }

  /**
   * Fills in DataBindingUtil's default component, so callers need not supply one.
   */
  @NonNull
  public static DialogTermNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new tree comes back
    // unattached.
    return ViewDataBinding.<DialogTermNewBinding>inflateInternal(inflater, R.layout.dialog_term_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no parent layout parameters until
    // something adds it.
    return ViewDataBinding.<DialogTermNewBinding>inflateInternal(inflater, R.layout.dialog_term_new, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_term_new; the two-argument form casts
   * the result to this type.
   */
  public static DialogTermNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTermNewBinding)bind(component, view, R.layout.dialog_term_new);
  }
}
