/*
 * Holds typed references to ten views of the fragment_home layout: two LinearLayouts, three
 * FrameLayouts, two ViewPagers, a SliderViewPager and the project's ExceptionView and
 * IndicatorView. New trees come from the inflate overloads, attached to a parent or detached, and
 * existing ones are wrapped with bind. Each path gives the fragment_home layout id to
 * ViewDataBinding, which returns the concrete binding that fills every final field once in the
 * constructor.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.IndicatorView;
import th.taldazo.toyota.utility.context.SliderViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idcTopSlider;

  @NonNull
  public final FrameLayout viwBottomSlider;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  @NonNull
  public final LinearLayout viwMain;

  @NonNull
  public final FrameLayout viwMiddleSlider;

  @NonNull
  public final FrameLayout viwTopSlider;

  @NonNull
  public final ViewPager vpgBottomSlider;

  @NonNull
  public final ViewPager vpgMiddleSlider;

  /**
   * Typed as SliderViewPager, unlike the other two pager fields, which are plain ViewPager; its
   * own methods can be called without a cast.
   */
  @NonNull
  public final SliderViewPager vpgTopSlider;

  /**
   * Parameters run in alphabetical order of field name, and the concrete subclass must pass views
   * in that same order. The two ViewPager parameters are adjacent and of one type, so swapping
   * them would compile unnoticed.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idcTopSlider, FrameLayout viwBottomSlider, ExceptionView viwException,
      IndicatorView viwIndicator, LinearLayout viwMain, FrameLayout viwMiddleSlider,
      FrameLayout viwTopSlider, ViewPager vpgBottomSlider, ViewPager vpgMiddleSlider,
      SliderViewPager vpgTopSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idcTopSlider = idcTopSlider;
    this.viwBottomSlider = viwBottomSlider;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
    this.viwMain = viwMain;
    this.viwMiddleSlider = viwMiddleSlider;
    this.viwTopSlider = viwTopSlider;
    this.vpgBottomSlider = vpgBottomSlider;
    this.vpgMiddleSlider = vpgMiddleSlider;
    this.vpgTopSlider = vpgTopSlider;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home tree; the two-argument form casts the result to
   * this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
