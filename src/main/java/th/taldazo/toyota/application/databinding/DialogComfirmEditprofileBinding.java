/*
 * Declares the Yes and No button handles of the edit-profile confirmation dialog and the static
 * entry points that create a binding for R.layout.dialog_comfirm_editprofile. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an already inflated view, with the short forms using DataBindingUtil's default component. A
 * concrete subclass finds the two buttons and passes them to the constructor, which stores them in
 * public final fields.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class DialogComfirmEditprofileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * btnNo comes before btnYes. Both are Button, so a subclass that swaps them still compiles but
   * wires each handle to the other button.
   */
  protected DialogComfirmEditprofileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @NonNull
  public static DialogComfirmEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComfirmEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<DialogComfirmEditprofileBinding>inflateInternal(inflater, R.layout.dialog_comfirm_editprofile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComfirmEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComfirmEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned view, for example to
    // a dialog.
    return ViewDataBinding.<DialogComfirmEditprofileBinding>inflateInternal(inflater, R.layout.dialog_comfirm_editprofile, null, false, component);
  }

  public static DialogComfirmEditprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComfirmEditprofileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from dialog_comfirm_editprofile and casts the result to this
    // type.
    return (DialogComfirmEditprofileBinding)bind(component, view, R.layout.dialog_comfirm_editprofile);
  }
}
