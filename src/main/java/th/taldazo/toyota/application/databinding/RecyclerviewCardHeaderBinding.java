/*
 * Base binding for the recyclerview_card_header layout. It carries no view fields and only passes
 * the binding component, root and local field count to ViewDataBinding. The inflate overloads all
 * reach inflateInternal with that layout id, and bind wraps a view already inflated from it.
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

public abstract class RecyclerviewCardHeaderBinding extends ViewDataBinding {
  protected RecyclerviewCardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerviewCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent when the caller supplies no component, as the other
    // component-less overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCardHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_card_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // by the caller.
    return ViewDataBinding.<RecyclerviewCardHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_card_header, null, false, component);
  }

  public static RecyclerviewCardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewCardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from recyclerview_card_header.
    return (RecyclerviewCardHeaderBinding)bind(component, view, R.layout.recyclerview_card_header);
  }
}
