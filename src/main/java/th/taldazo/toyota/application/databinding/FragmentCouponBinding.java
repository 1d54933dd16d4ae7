/*
 * Gives typed access to the fragment_coupon layout's RecyclerView, ExceptionView and
 * IndicatorView, and offers static ways to get such a binding. The inflate overloads build a new
 * tree from the layout, attached to a parent or detached, and bind wraps a tree that already
 * exists. Each one hands the fragment_coupon layout id to ViewDataBinding, which returns the
 * concrete binding that assigns the three final fields.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.IndicatorView;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvRedeem;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  /**
   * Stores each view once; the subclass looks the views up before this runs.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvRedeem, ExceptionView viwException, IndicatorView viwIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvRedeem = rcvRedeem;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the shared bind result; the view must be the root of a fragment_coupon tree.
   */
  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
