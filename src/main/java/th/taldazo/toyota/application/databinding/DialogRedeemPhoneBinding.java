/*
 * Gives typed access to the two buttons and the text view of the dialog_redeem_phone layout, plus
 * static factories that inflate it or bind a tree already inflated from it. Each overload without
 * a component fills in DataBindingUtil.getDefaultComponent() and forwards to the component
 * overload. The component overload hands R.layout.dialog_redeem_phone to ViewDataBinding, which
 * builds the subclass that sets these fields.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class DialogRedeemPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTel;

  @NonNull
  public final TextView txtTelNumber;

  /**
   * Keeps the views the subclass casts from its slot array; _localFieldCount is the observed-field
   * count, passed as 0.
   */
  protected DialogRedeemPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnTel, TextView txtTelNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnTel = btnTel;
    this.txtTelNumber = txtTelNumber;
  }

  @NonNull
  public static DialogRedeemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered app-wide; the component overloads
    // accept null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedeemPhoneBinding>inflateInternal(inflater, R.layout.dialog_redeem_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root stays detached until the caller adds
    // binding.getRoot().
    return ViewDataBinding.<DialogRedeemPhoneBinding>inflateInternal(inflater, R.layout.dialog_redeem_phone, null, false, component);
  }

  public static DialogRedeemPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the layout id to this binding class; a view that is not the root of a
    // dialog_redeem_phone tree would not yield this type.
    return (DialogRedeemPhoneBinding)bind(component, view, R.layout.dialog_redeem_phone);
  }
}
