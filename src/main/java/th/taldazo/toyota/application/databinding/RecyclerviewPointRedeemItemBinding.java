/*
 * Gives typed access to the recyclerview_point_redeem_item layout, exposing the lblOrder, lblPoint
 * and lblVinNo labels as final fields that a subclass fills once from the inflated tree. Callers
 * obtain an instance through an inflate overload, which builds the tree from the layout id, or
 * through bind on a tree already built from that layout. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class RecyclerviewPointRedeemItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblOrder;

  @NonNull
  public final TextView lblPoint;

  @NonNull
  public final TextView lblVinNo;

  /**
   * Labels arrive in alphabetical order of their names, which differs from the slot order the
   * subclass's id map assigns.
   */
  protected RecyclerviewPointRedeemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblOrder, TextView lblPoint, TextView lblVinNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblOrder = lblOrder;
    this.lblPoint = lblPoint;
    this.lblVinNo = lblVinNo;
  }

  @NonNull
  public static RecyclerviewPointRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPointRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewPointRedeemItemBinding>inflateInternal(inflater, R.layout.recyclerview_point_redeem_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static RecyclerviewPointRedeemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPointRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewPointRedeemItemBinding>inflateInternal(inflater, R.layout.recyclerview_point_redeem_item, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from recyclerview_point_redeem_item.
   */
  public static RecyclerviewPointRedeemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewPointRedeemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewPointRedeemItemBinding)bind(component, view, R.layout.recyclerview_point_redeem_item);
  }
}
