/*
 * Gives typed access to the two image views, imgTopItem and imgBottomItem, of the
 * slider_poly_image_item layout. New trees come from the inflate overloads, and existing ones are
 * wrapped by bind. Both go through ViewDataBinding helpers, and the overloads without a component
 * use DataBindingUtil's default.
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

public abstract class SliderPolyImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBottomItem;

  @NonNull
  public final ImageView imgTopItem;

  /**
   * Parameters are ordered alphabetically, bottom before top, so a subclass must pass the bottom
   * image first whatever the order in the layout.
   */
  protected SliderPolyImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBottomItem, ImageView imgTopItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottomItem = imgBottomItem;
    this.imgTopItem = imgTopItem;
  }

  /**
   * attachToRoot false keeps the item detached while root supplies its layout parameters.
   */
  @NonNull
  public static SliderPolyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderPolyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderPolyImageItemBinding>inflateInternal(inflater, R.layout.slider_poly_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SliderPolyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderPolyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SliderPolyImageItemBinding>inflateInternal(inflater, R.layout.slider_poly_image_item, null, false, component);
  }

  /**
   * The view must be the root of a slider_poly_image_item tree.
   */
  public static SliderPolyImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderPolyImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SliderPolyImageItemBinding)bind(component, view, R.layout.slider_poly_image_item);
  }
}
