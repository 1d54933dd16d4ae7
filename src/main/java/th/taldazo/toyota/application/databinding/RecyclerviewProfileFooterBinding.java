/*
 * Gives typed access to the recyclerview_profile_footer layout and its single named view,
 * lblTotalPoint. Instances come from the inflate overloads, which build the tree from the layout
 * id, or from bind on a tree already inflated from that layout. Overloads without a component
 * argument hand DataBindingUtil's default component to their deprecated twins, which are the only
 * ones that call into ViewDataBinding.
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

public abstract class RecyclerviewProfileFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblTotalPoint;

  /**
   * The subclass passes the label found in the tree and 0 as the count of observable fields to
   * track.
   */
  protected RecyclerviewProfileFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTotalPoint = lblTotalPoint;
  }

  /**
   * With attachToRoot true, the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static RecyclerviewProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewProfileFooterBinding>inflateInternal(inflater, R.layout.recyclerview_profile_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewProfileFooterBinding>inflateInternal(inflater, R.layout.recyclerview_profile_footer, null, false, component);
  }

  public static RecyclerviewProfileFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewProfileFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewProfileFooterBinding)bind(component, view, R.layout.recyclerview_profile_footer);
  }
}
