/*
 * Base binding for the redeem history detail layout. It exposes the layout's two RecyclerViews and
 * its exception and indicator views as final fields, which a subclass fills through the protected
 * constructor. Every inflate overload ends in inflateInternal with the
 * fragment_redeem_history_detail layout id, and bind recovers a binding from a view that is
 * already inflated. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent.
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

public abstract class FragmentRedeemHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvHistoryDetail;

  @NonNull
  public final RecyclerView rcvPointRedeem;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  /**
   * Views arrive in field order; the subclass takes each one from the slot that mapBindings gave
   * that view's id.
   */
  protected FragmentRedeemHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvHistoryDetail, RecyclerView rcvPointRedeem,
      ExceptionView viwException, IndicatorView viwIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvHistoryDetail = rcvHistoryDetail;
    this.rcvPointRedeem = rcvPointRedeem;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
  }

  @NonNull
  public static FragmentRedeemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated tree is
   * added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentRedeemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_redeem_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentRedeemHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_redeem_history_detail, null, false, component);
  }

  public static FragmentRedeemHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library result to this type, which relies on the view having been inflated from
    // fragment_redeem_history_detail.
    return (FragmentRedeemHistoryDetailBinding)bind(component, view, R.layout.fragment_redeem_history_detail);
  }
}
