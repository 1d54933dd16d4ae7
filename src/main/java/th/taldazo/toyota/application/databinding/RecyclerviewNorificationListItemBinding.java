/*
 * Gives typed access to the recyclerview_norification_list_item layout, a row built around a
 * SwipeRevealLayout root. Inside it sit a delete button, a main panel, and title, content and date
 * labels. Instances come from the inflate overloads, which build the tree from the layout id, or
 * from bind on an already inflated tree. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which alone call into
 * ViewDataBinding. The six fields are set once by the subclass constructor and never change.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import th.taldazo.toyota.application.R;

public abstract class RecyclerviewNorificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout viwMain;

  /**
   * This is the row's root view, and the other five views sit inside it.
   */
  @NonNull
  public final SwipeRevealLayout viwSwipe;

  /**
   * Views arrive in alphabetical order of their names, not in the order the layout's id map
   * numbers them, so the subclass reorders its array to match.
   */
  protected RecyclerviewNorificationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDelete, TextView lblContent, TextView lblDate,
      TextView lblTitle, LinearLayout viwMain, SwipeRevealLayout viwSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.lblContent = lblContent;
    this.lblDate = lblDate;
    this.lblTitle = lblTitle;
    this.viwMain = viwMain;
    this.viwSwipe = viwSwipe;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static RecyclerviewNorificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewNorificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewNorificationListItemBinding>inflateInternal(inflater, R.layout.recyclerview_norification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewNorificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewNorificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewNorificationListItemBinding>inflateInternal(inflater, R.layout.recyclerview_norification_list_item, null, false, component);
  }

  public static RecyclerviewNorificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewNorificationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewNorificationListItemBinding)bind(component, view, R.layout.recyclerview_norification_list_item);
  }
}
