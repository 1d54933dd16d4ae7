/*
 * Gives typed, final access to the eleven id-bearing views of the
 * recyclerview_redeem_history_detail_item layout, so callers never search the tree by id. The
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap an
 * existing one. Each ends in a ViewDataBinding helper that returns an instance with the views
 * already resolved. Overloads without a component argument fill in DataBindingUtil's default
 * component.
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

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.HtmlTextView;

public abstract class RecyclerviewRedeemHistoryDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final TextView lblRedeemCode;

  @NonNull
  public final LinearLayout lnlRedeemCode;

  @NonNull
  public final TextView txtCondition;

  @NonNull
  public final TextView txtMatch;

  /**
   * Typed as the project's HtmlTextView rather than TextView, so code that needs that subclass can
   * use the field directly without a cast.
   */
  @NonNull
  public final HtmlTextView txtProductCode;

  @NonNull
  public final TextView txtProductDetail;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final LinearLayout viwUnit;

  /**
   * Stores each view as passed. The view parameters follow the alphabetical order of the field
   * names rather than their order in the layout, so a subclass must match arguments to fields by
   * name.
   */
  protected RecyclerviewRedeemHistoryDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDetail, TextView lblRedeemCode, LinearLayout lnlRedeemCode,
      TextView txtCondition, TextView txtMatch, HtmlTextView txtProductCode,
      TextView txtProductDetail, TextView txtScore, TextView txtTitle, TextView txtUnit,
      LinearLayout viwUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDetail = imgDetail;
    this.lblRedeemCode = lblRedeemCode;
    this.lnlRedeemCode = lnlRedeemCode;
    this.txtCondition = txtCondition;
    this.txtMatch = txtMatch;
    this.txtProductCode = txtProductCode;
    this.txtProductDetail = txtProductDetail;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
    this.viwUnit = viwUnit;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the row itself,
   * as a RecyclerView adapter does. With true, the row is added to root while inflating.
   */
  @NonNull
  public static RecyclerviewRedeemHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRedeemHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewRedeemHistoryDetailItemBinding>inflateInternal(inflater, R.layout.recyclerview_redeem_history_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewRedeemHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRedeemHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewRedeemHistoryDetailItemBinding>inflateInternal(inflater, R.layout.recyclerview_redeem_history_detail_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout, otherwise no binding of
   * this type can be made for it.
   */
  public static RecyclerviewRedeemHistoryDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewRedeemHistoryDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewRedeemHistoryDetailItemBinding)bind(component, view, R.layout.recyclerview_redeem_history_detail_item);
  }
}
