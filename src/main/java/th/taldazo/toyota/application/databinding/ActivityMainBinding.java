/*
 * Typed handle onto the activity_main layout. Its root DrawerLayout holds two included layouts,
 * each exposed as its own binding rather than as a view. The protected constructor stores the root
 * and the two nested bindings. The static inflate and bind overloads pass R.layout.activity_main
 * to ViewDataBinding's internal helpers, and the short ones supply DataBindingUtil's default
 * component.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import th.taldazo.toyota.application.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drwMain;

  /**
   * A nested binding, not a view: its own fields reach the drawer layout's views.
   */
  @NonNull
  public final ActivityMainDrawerBinding viwDrawer;

  @NonNull
  public final ActivityMainLayoutBinding viwLayout;

  /**
   * The two bindings come in field-name order, drawer before layout, which is the reverse of their
   * slots in the mapped array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drwMain, ActivityMainDrawerBinding viwDrawer,
      ActivityMainLayoutBinding viwLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drwMain = drwMain;
    this.viwDrawer = viwDrawer;
    this.viwLayout = viwLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the tree comes back unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so the view must be the root of an inflated activity_main
    // layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
