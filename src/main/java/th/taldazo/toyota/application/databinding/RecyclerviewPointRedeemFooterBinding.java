/*
 * Gives typed access to the recyclerview_point_redeem_footer layout, whose only named view is the
 * lblTotalPoint label. An instance comes from an inflate overload that builds the tree from the
 * layout id, or from bind on a tree already inflated from that layout. Overloads lacking a
 * component argument substitute DataBindingUtil's default component and forward to a deprecated
 * twin, which is where ViewDataBinding does the work.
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

public abstract class RecyclerviewPointRedeemFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblTotalPoint;

  /**
   * _localFieldCount is the number of observable fields the base class watches, and the subclass
   * passes 0 here.
   */
  protected RecyclerviewPointRedeemFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTotalPoint = lblTotalPoint;
  }

  @NonNull
  public static RecyclerviewPointRedeemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPointRedeemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewPointRedeemFooterBinding>inflateInternal(inflater, R.layout.recyclerview_point_redeem_footer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container
   * until someone adds it to one.
   */
  @NonNull
  public static RecyclerviewPointRedeemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPointRedeemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewPointRedeemFooterBinding>inflateInternal(inflater, R.layout.recyclerview_point_redeem_footer, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from recyclerview_point_redeem_footer.
   */
  public static RecyclerviewPointRedeemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewPointRedeemFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewPointRedeemFooterBinding)bind(component, view, R.layout.recyclerview_point_redeem_footer);
  }
}
