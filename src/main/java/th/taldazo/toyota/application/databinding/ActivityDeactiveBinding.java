/*
 * Typed handle onto the activity_deactive layout. The banner ImageView is kept as a public final
 * field, which the concrete subclass sets once through the protected constructor. Every static
 * inflate and bind entry point ends in ViewDataBinding's internal inflate or bind helper, with
 * R.layout.activity_deactive as the layout id.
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

public abstract class ActivityDeactiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  /**
   * The three base arguments go straight to ViewDataBinding; the view is the one already found in
   * the inflated tree and is only stored here.
   */
  protected ActivityDeactiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
  }

  @NonNull
  public static ActivityDeactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeactiveBinding>inflateInternal(inflater, R.layout.activity_deactive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument form with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached, so the root's
    // layout params from a parent are not applied.
    return ViewDataBinding.<ActivityDeactiveBinding>inflateInternal(inflater, R.layout.activity_deactive, null, false, component);
  }

  public static ActivityDeactiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeactiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so the view must be the root of an inflated activity_deactive
    // layout for the cast to this type to hold.
    return (ActivityDeactiveBinding)bind(component, view, R.layout.activity_deactive);
  }
}
