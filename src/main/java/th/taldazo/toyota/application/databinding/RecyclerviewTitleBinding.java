/*
 * Gives typed access to the lblTitle text view of the recyclerview_title layout. The inflate
 * overloads build that layout's tree, and the bind overloads wrap an existing one, each returning
 * through a ViewDataBinding helper. The overloads that take no component pass DataBindingUtil's
 * default to the ones that take it.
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

public abstract class RecyclerviewTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblTitle;

  protected RecyclerviewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTitle = lblTitle;
  }

  /**
   * With attachToRoot false, the row stays detached while root supplies its layout parameters,
   * which suits a RecyclerView adapter.
   */
  @NonNull
  public static RecyclerviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleBinding>inflateInternal(inflater, R.layout.recyclerview_title, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container layout parameters are applied.
   */
  @NonNull
  public static RecyclerviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleBinding>inflateInternal(inflater, R.layout.recyclerview_title, null, false, component);
  }

  /**
   * The view must be the root of a recyclerview_title tree.
   */
  public static RecyclerviewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewTitleBinding)bind(component, view, R.layout.recyclerview_title);
  }
}
