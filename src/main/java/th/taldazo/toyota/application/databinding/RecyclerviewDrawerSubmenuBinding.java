/*
 * Base binding for the recyclerview_drawer_submenu row, whose single exposed view is the
 * lblSubMenu TextView, set once through the protected constructor. All inflate overloads end in
 * inflateInternal with the row's layout id, and bind wraps an already inflated view. The forms
 * without a component use DataBindingUtil.getDefaultComponent.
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

public abstract class RecyclerviewDrawerSubmenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblSubMenu;

  /**
   * Only lblSubMenu follows the three standard ViewDataBinding arguments.
   */
  protected RecyclerviewDrawerSubmenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblSubMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblSubMenu = lblSubMenu;
  }

  @NonNull
  public static RecyclerviewDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; true attaches the row to root.
    return ViewDataBinding.<RecyclerviewDrawerSubmenuBinding>inflateInternal(inflater, R.layout.recyclerview_drawer_submenu, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the root.
    return ViewDataBinding.<RecyclerviewDrawerSubmenuBinding>inflateInternal(inflater, R.layout.recyclerview_drawer_submenu, null, false, component);
  }

  public static RecyclerviewDrawerSubmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDrawerSubmenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from recyclerview_drawer_submenu.
    return (RecyclerviewDrawerSubmenuBinding)bind(component, view, R.layout.recyclerview_drawer_submenu);
  }
}
