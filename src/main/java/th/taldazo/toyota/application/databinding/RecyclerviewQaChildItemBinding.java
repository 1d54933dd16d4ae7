/*
 * Declares the typed handle for the qa child row, whose one exposed view is txtContent, stored by
 * the constructor. Static inflate and bind methods create or find the handle for
 * recyclerview_qa_child_item. The component-free forms use DataBindingUtil's default component and
 * delegate to the deprecated forms that call ViewDataBinding.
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

public abstract class RecyclerviewQaChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtContent;

  /**
   * Only stores the view; finding txtContent in the inflated tree is done before this is called.
   */
  protected RecyclerviewQaChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContent = txtContent;
  }

  @NonNull
  public static RecyclerviewQaChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new view to root when true; when false, root, if any, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewQaChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewQaChildItemBinding>inflateInternal(inflater, R.layout.recyclerview_qa_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewQaChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewQaChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewQaChildItemBinding>inflateInternal(inflater, R.layout.recyclerview_qa_child_item, null, false, component);
  }

  public static RecyclerviewQaChildItemBinding bind(@NonNull View view) {
    // view is expected to be the root of this layout, since lookup goes by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewQaChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewQaChildItemBinding)bind(component, view, R.layout.recyclerview_qa_child_item);
  }
}
