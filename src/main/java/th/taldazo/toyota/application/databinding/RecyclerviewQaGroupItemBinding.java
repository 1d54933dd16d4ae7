/*
 * Declares the typed handle for the qa group row, exposing arrowExpandImageview, groupExpand and
 * txtContent as public final fields set once. Static methods inflate recyclerview_qa_group_item or
 * bind an existing view of it and return this type. Each form without a component argument adds
 * DataBindingUtil's default component and calls its deprecated form, which uses ViewDataBinding.
 * The subclass decides which mapped view fills each field.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class RecyclerviewQaGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowExpandImageview;

  @NonNull
  public final LinearLayout groupExpand;

  @NonNull
  public final TextView txtContent;

  /**
   * Parameters follow field-name order; the subclass maps its slots onto them.
   */
  protected RecyclerviewQaGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowExpandImageview, LinearLayout groupExpand,
      TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowExpandImageview = arrowExpandImageview;
    this.groupExpand = groupExpand;
    this.txtContent = txtContent;
  }

  @NonNull
  public static RecyclerviewQaGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewQaGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag straight through; with a null root no parent layout
    // parameters are applied.
    return ViewDataBinding.<RecyclerviewQaGroupItemBinding>inflateInternal(inflater, R.layout.recyclerview_qa_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewQaGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewQaGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and attachToRoot false.
    return ViewDataBinding.<RecyclerviewQaGroupItemBinding>inflateInternal(inflater, R.layout.recyclerview_qa_group_item, null, false, component);
  }

  public static RecyclerviewQaGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewQaGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by this layout id, so pass the root of an inflated
    // recyclerview_qa_group_item.
    return (RecyclerviewQaGroupItemBinding)bind(component, view, R.layout.recyclerview_qa_group_item);
  }
}
