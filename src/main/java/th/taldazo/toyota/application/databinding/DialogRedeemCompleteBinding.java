/*
 * Gives typed access to the views of the dialog_redeem_complete layout and provides static
 * factories that either inflate that layout or bind a view tree already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one. That overload hands R.layout.dialog_redeem_complete to the
 * ViewDataBinding base class. The concrete subclass fills every final view field in its
 * constructor, so all fields are set by the time any inflate or bind call returns.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class DialogRedeemCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final TextView lblPointUsed;

  @NonNull
  public final TextView txtPointRemain;

  @NonNull
  public final TextView txtPointUsed;

  @NonNull
  public final TextView txtRedeemDate;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtResultCode;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viwPoint;

  /**
   * The subclass supplies the views already cast to their types, and this constructor stores each
   * one under the field of the same name. _localFieldCount goes to the base class as the number of
   * observed fields, and the subclass always passes 0.
   */
  protected DialogRedeemCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView imgProductImage, TextView lblPointUsed, TextView txtPointRemain,
      TextView txtPointUsed, TextView txtRedeemDate, TextView txtRemark, TextView txtResultCode,
      TextView txtSubtitle, TextView txtTitle, LinearLayout viwPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgProductImage = imgProductImage;
    this.lblPointUsed = lblPointUsed;
    this.txtPointRemain = txtPointRemain;
    this.txtPointUsed = txtPointUsed;
    this.txtRedeemDate = txtRedeemDate;
    this.txtRemark = txtRemark;
    this.txtResultCode = txtResultCode;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viwPoint = viwPoint;
  }

  @NonNull
  public static DialogRedeemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil and is null if
    // none was set, which the component overloads accept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root only supplies layout params when attachToRoot is false; when it is true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<DialogRedeemCompleteBinding>inflateInternal(inflater, R.layout.dialog_redeem_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a window or container itself.
    return ViewDataBinding.<DialogRedeemCompleteBinding>inflateInternal(inflater, R.layout.dialog_redeem_complete, null, false, component);
  }

  public static DialogRedeemCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the given layout id, and the result is cast to
    // this type. The view passed in is therefore expected to be the root of a
    // dialog_redeem_complete tree.
    return (DialogRedeemCompleteBinding)bind(component, view, R.layout.dialog_redeem_complete);
  }
}
