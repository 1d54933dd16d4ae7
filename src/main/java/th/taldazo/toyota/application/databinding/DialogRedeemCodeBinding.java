/*
 * Exposes the views of the dialog_redeem_code layout as final fields: title, product image, name
 * and code labels, point labels, their LinearLayout containers and two buttons. It also offers
 * static helpers to inflate that layout or bind an existing view. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That
 * overload passes R.layout.dialog_redeem_code to ViewDataBinding.inflateInternal or bind, and the
 * concrete subclass fills the fields through the protected constructor.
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

public abstract class DialogRedeemCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgRedeemImage;

  /**
   * This and the other three lbl fields are TextView, as is txtTitle, so the compiler cannot tell
   * them apart when they are passed in.
   */
  @NonNull
  public final TextView lblPointUsed;

  @NonNull
  public final TextView lblProductCode;

  @NonNull
  public final TextView lblProductName;

  @NonNull
  public final TextView lblReceivePoint;

  @NonNull
  public final TextView txtTitle;

  /**
   * One of three LinearLayout containers. Their children are reached only through their own
   * fields, not through the container.
   */
  @NonNull
  public final LinearLayout viwPoint;

  @NonNull
  public final LinearLayout viwPointRedeem;

  @NonNull
  public final LinearLayout viwReceivePointRedeem;

  /**
   * The parameters are in alphabetical field order, and five TextView and three LinearLayout share
   * types. A subclass must match this order exactly, since swapped views of one type still
   * compile.
   */
  protected DialogRedeemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, ImageView imgRedeemImage, TextView lblPointUsed,
      TextView lblProductCode, TextView lblProductName, TextView lblReceivePoint, TextView txtTitle,
      LinearLayout viwPoint, LinearLayout viwPointRedeem, LinearLayout viwReceivePointRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgRedeemImage = imgRedeemImage;
    this.lblPointUsed = lblPointUsed;
    this.lblProductCode = lblProductCode;
    this.lblProductName = lblProductName;
    this.lblReceivePoint = lblReceivePoint;
    this.txtTitle = txtTitle;
    this.viwPoint = viwPoint;
    this.viwPointRedeem = viwPointRedeem;
    this.viwReceivePointRedeem = viwReceivePointRedeem;
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root at once; with false root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedeemCodeBinding>inflateInternal(inflater, R.layout.dialog_redeem_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned view itself.
    return ViewDataBinding.<DialogRedeemCodeBinding>inflateInternal(inflater, R.layout.dialog_redeem_code, null, false, component);
  }

  public static DialogRedeemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_redeem_code gives a binding that fits this cast.
    return (DialogRedeemCodeBinding)bind(component, view, R.layout.dialog_redeem_code);
  }
}
