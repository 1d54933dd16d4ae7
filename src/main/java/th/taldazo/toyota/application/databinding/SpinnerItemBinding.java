/*
 * Gives typed access to the textviewItemText view of the spinner_item layout. The inflate
 * overloads create that layout's tree, and the bind overloads wrap an existing one. Each returns
 * through a ViewDataBinding helper, passing DataBindingUtil's default component when the caller
 * supplies none.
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

public abstract class SpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewItemText;

  /**
   * Keeps the text view exactly as the concrete subclass resolved it.
   */
  protected SpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewItemText = textviewItemText;
  }

  /**
   * root supplies layout parameters; the view is added to root during inflation only when
   * attachToRoot is true.
   */
  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerItemBinding>inflateInternal(inflater, R.layout.spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpinnerItemBinding>inflateInternal(inflater, R.layout.spinner_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from spinner_item.
   */
  public static SpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpinnerItemBinding)bind(component, view, R.layout.spinner_item);
  }
}
