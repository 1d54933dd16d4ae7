/*
 * Gives typed, final access to the eight id-bearing views of the recyclerview_redeem_history_item
 * layout. The inflate overloads create that layout's view tree, and the bind overloads wrap a tree
 * already created from it. Every overload routes through a ViewDataBinding helper that returns the
 * concrete binding with its views resolved, using DataBindingUtil's default component when none is
 * passed.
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

public abstract class RecyclerviewRedeemHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final TextView lblHistoryContent;

  @NonNull
  public final TextView lblHistoryDate;

  @NonNull
  public final TextView lblHistoryTitle;

  @NonNull
  public final TextView lblPoint;

  @NonNull
  public final TextView lblRedeemCode;

  @NonNull
  public final TextView lblUnit;

  @NonNull
  public final LinearLayout lnlRedeemCode;

  /**
   * Each view is kept as given. Parameters run in alphabetical order of the field names, so
   * lblHistoryContent precedes lblHistoryTitle although the subclass registers the title first.
   */
  protected RecyclerviewRedeemHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProductImage, TextView lblHistoryContent,
      TextView lblHistoryDate, TextView lblHistoryTitle, TextView lblPoint, TextView lblRedeemCode,
      TextView lblUnit, LinearLayout lnlRedeemCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProductImage = imgProductImage;
    this.lblHistoryContent = lblHistoryContent;
    this.lblHistoryDate = lblHistoryDate;
    this.lblHistoryTitle = lblHistoryTitle;
    this.lblPoint = lblPoint;
    this.lblRedeemCode = lblRedeemCode;
    this.lblUnit = lblUnit;
    this.lnlRedeemCode = lnlRedeemCode;
  }

  /**
   * Passing attachToRoot false lets root provide layout parameters while leaving the row
   * unattached, the form a RecyclerView adapter needs when creating a holder.
   */
  @NonNull
  public static RecyclerviewRedeemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRedeemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewRedeemHistoryItemBinding>inflateInternal(inflater, R.layout.recyclerview_redeem_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static RecyclerviewRedeemHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRedeemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewRedeemHistoryItemBinding>inflateInternal(inflater, R.layout.recyclerview_redeem_history_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from recyclerview_redeem_history_item; a view
   * from another layout cannot be bound to this type.
   */
  public static RecyclerviewRedeemHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewRedeemHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewRedeemHistoryItemBinding)bind(component, view, R.layout.recyclerview_redeem_history_item);
  }
}
