/*
 * Base binding for the recyclerview_coupon_item row. It exposes the row's image, title, point
 * amount, redeem code and point container views as final fields filled by a subclass. The redeem
 * code is typed as the project's HtmlTextView, so the subclass casts that slot to it. The inflate
 * overloads reach inflateInternal with the row's layout id, bind wraps an already inflated view,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.HtmlTextView;

public abstract class RecyclerviewCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRedeemImage;

  @NonNull
  public final TextView lblPointAmount;

  @NonNull
  public final HtmlTextView lblRedeemCode;

  @NonNull
  public final TextView lblRedeemTitle;

  @NonNull
  public final RelativeLayout viwPoint;

  /**
   * The five views arrive in field order, which is alphabetical and differs from the subclass's
   * slot numbering.
   */
  protected RecyclerviewCouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRedeemImage, TextView lblPointAmount,
      HtmlTextView lblRedeemCode, TextView lblRedeemTitle, RelativeLayout viwPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRedeemImage = imgRedeemImage;
    this.lblPointAmount = lblPointAmount;
    this.lblRedeemCode = lblRedeemCode;
    this.lblRedeemTitle = lblRedeemTitle;
    this.viwPoint = viwPoint;
  }

  /**
   * Fills in the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static RecyclerviewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged; true adds the row to root right away.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCouponItemBinding>inflateInternal(inflater, R.layout.recyclerview_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false, so the caller adds the returned
    // root.
    return ViewDataBinding.<RecyclerviewCouponItemBinding>inflateInternal(inflater, R.layout.recyclerview_coupon_item, null, false, component);
  }

  public static RecyclerviewCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, relying on the view having been inflated from
    // recyclerview_coupon_item.
    return (RecyclerviewCouponItemBinding)bind(component, view, R.layout.recyclerview_coupon_item);
  }
}
