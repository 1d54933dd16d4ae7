/*
 * Base binding for the recyclerview_drawer_menu row, holding its icon ImageView and label TextView
 * as final fields set through the protected constructor. The inflate overloads call
 * inflateInternal with the row's layout id, and bind wraps an existing view. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class RecyclerviewDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView lblMenu;

  /**
   * Takes imgMenu then lblMenu, the order in which the subclass passes slots 1 and 2.
   */
  protected RecyclerviewDrawerMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMenu, TextView lblMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.lblMenu = lblMenu;
  }

  @NonNull
  public static RecyclerviewDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the row to root during inflation.
    return ViewDataBinding.<RecyclerviewDrawerMenuBinding>inflateInternal(inflater, R.layout.recyclerview_drawer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<RecyclerviewDrawerMenuBinding>inflateInternal(inflater, R.layout.recyclerview_drawer_menu, null, false, component);
  }

  public static RecyclerviewDrawerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recyclerview_drawer_menu.
    return (RecyclerviewDrawerMenuBinding)bind(component, view, R.layout.recyclerview_drawer_menu);
  }
}
