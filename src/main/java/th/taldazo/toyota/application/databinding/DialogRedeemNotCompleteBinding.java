/*
 * Gives typed access to the two buttons and two text views of the dialog_redeem_not_complete
 * layout. It also provides static factories that inflate that layout or bind an existing tree of
 * it. Each overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the overload with one. That overload passes R.layout.dialog_redeem_not_complete to
 * ViewDataBinding. The subclass constructor fills all four fields before any factory returns.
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

public abstract class DialogRedeemNotCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views the subclass has already cast; _localFieldCount reaches the base class as the
   * number of observed fields, which the subclass passes as 0.
   */
  protected DialogRedeemNotCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCall, Button btnTryAgain, TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnTryAgain = btnTryAgain;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogRedeemNotCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemNotCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<DialogRedeemNotCompleteBinding>inflateInternal(inflater, R.layout.dialog_redeem_not_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemNotCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemNotCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add binding.getRoot() to a container
    // or window.
    return ViewDataBinding.<DialogRedeemNotCompleteBinding>inflateInternal(inflater, R.layout.dialog_redeem_not_complete, null, false, component);
  }

  public static DialogRedeemNotCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemNotCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding by layout id and the result is cast to this type, so the
    // view should be the root of a dialog_redeem_not_complete tree.
    return (DialogRedeemNotCompleteBinding)bind(component, view, R.layout.dialog_redeem_not_complete);
  }
}
