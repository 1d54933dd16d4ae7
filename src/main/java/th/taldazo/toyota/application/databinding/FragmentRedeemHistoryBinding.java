/*
 * Gives typed access to the four views with ids in R.layout.fragment_redeem_history: rcvHistory,
 * txtNotFound, viwException and viwIndicator. Instances are made by an inflate overload, which
 * inflates the layout through ViewDataBinding.inflateInternal, or by bind, which wraps a root
 * inflated earlier. Either path ends in a concrete subclass that finds the four views by id and
 * passes them to the protected constructor. Each field is final and set once there, so callers can
 * keep the references for as long as the binding lives.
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
import androidx.recyclerview.widget.RecyclerView;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.IndicatorView;

public abstract class FragmentRedeemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  /**
   * The subclass must pass views in exactly this order. A mix-up between rcvHistory and
   * txtNotFound fails to compile, because their types differ. _localFieldCount is forwarded to
   * ViewDataBinding, and 0 means no fields are observed.
   */
  protected FragmentRedeemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvHistory, TextView txtNotFound, ExceptionView viwException,
      IndicatorView viwIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvHistory = rcvHistory;
    this.txtNotFound = txtNotFound;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default DataBindingComponent, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated root takes layout params from it, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<FragmentRedeemHistoryBinding>inflateInternal(inflater, R.layout.fragment_redeem_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent and false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<FragmentRedeemHistoryBinding>inflateInternal(inflater, R.layout.fragment_redeem_history, null, false, component);
  }

  public static FragmentRedeemHistoryBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_redeem_history layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding class to build, and the result is cast to
    // this type.
    return (FragmentRedeemHistoryBinding)bind(component, view, R.layout.fragment_redeem_history);
  }
}
