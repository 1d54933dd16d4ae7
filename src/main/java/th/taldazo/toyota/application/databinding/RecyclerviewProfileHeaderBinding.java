/*
 * Gives typed access to the recyclerview_profile_header layout, which has no named child views, so
 * the binding holds only the root. Callers get one from an inflate overload, which builds the tree
 * from the layout id, or from bind on a tree already inflated from that layout. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated twins that call
 * ViewDataBinding.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class RecyclerviewProfileHeaderBinding extends ViewDataBinding {
  protected RecyclerviewProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout parameters, and it also receives the new view only when attachToRoot is
   * true.
   */
  @NonNull
  public static RecyclerviewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewProfileHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_profile_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving placement of the returned root to the caller.
   */
  @NonNull
  public static RecyclerviewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewProfileHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_profile_header, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from recyclerview_profile_header.
   */
  public static RecyclerviewProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewProfileHeaderBinding)bind(component, view, R.layout.recyclerview_profile_header);
  }
}
