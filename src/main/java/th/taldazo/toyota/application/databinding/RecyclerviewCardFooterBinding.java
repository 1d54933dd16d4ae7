/*
 * Exposes the single TextView lblTotalPoint from the recyclerview_card_footer layout. inflate
 * builds the layout, and bind wraps a tree already inflated from it. Both paths reach a concrete
 * subclass through ViewDataBinding, and that subclass supplies the view to the protected
 * constructor.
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

public abstract class RecyclerviewCardFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblTotalPoint;

  /**
   * The base receives the number of observable fields to track, whatever the subclass passes in.
   */
  protected RecyclerviewCardFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTotalPoint = lblTotalPoint;
  }

  @NonNull
  public static RecyclerviewCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later; with true, the view is added to root at once.
    return ViewDataBinding.<RecyclerviewCardFooterBinding>inflateInternal(inflater, R.layout.recyclerview_card_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached and without parent layout parameters.
    return ViewDataBinding.<RecyclerviewCardFooterBinding>inflateInternal(inflater, R.layout.recyclerview_card_footer, null, false, component);
  }

  public static RecyclerviewCardFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewCardFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from recyclerview_card_footer; the cast relies on that
    // layout id.
    return (RecyclerviewCardFooterBinding)bind(component, view, R.layout.recyclerview_card_footer);
  }
}
