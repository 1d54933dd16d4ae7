/*
 * Gives typed access to the imgItem image view of the slider_mono_image_item layout. Callers
 * either inflate that layout to get a new tree, or bind a tree already inflated from it. Every
 * path returns through a ViewDataBinding helper, with DataBindingUtil's default component filled
 * in when none is given.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class SliderMonoImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  /**
   * Keeps the image view resolved by the subclass; the field count passes straight to
   * ViewDataBinding.
   */
  protected SliderMonoImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
  }

  /**
   * root lends layout parameters; the new view is added to root during inflation only when
   * attachToRoot is true.
   */
  @NonNull
  public static SliderMonoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderMonoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderMonoImageItemBinding>inflateInternal(inflater, R.layout.slider_mono_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SliderMonoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderMonoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SliderMonoImageItemBinding>inflateInternal(inflater, R.layout.slider_mono_image_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from slider_mono_image_item.
   */
  public static SliderMonoImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderMonoImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SliderMonoImageItemBinding)bind(component, view, R.layout.slider_mono_image_item);
  }
}
