/*
 * Gives typed access to the recyclerview_news_item layout, exposing its news image and title views
 * as final fields that a subclass fills once. An instance comes either from an inflate overload,
 * which builds the view tree from the layout id, or from bind, which attaches to a tree already
 * inflated from that layout. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to its deprecated twin. Only those twins call into
 * ViewDataBinding.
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

public abstract class RecyclerviewNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNewsImage;

  @NonNull
  public final TextView lblNewsTitle;

  /**
   * The subclass passes the views it located in the tree, and _localFieldCount is how many
   * observable fields the base class tracks.
   */
  protected RecyclerviewNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNewsImage, TextView lblNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewsImage = imgNewsImage;
    this.lblNewsTitle = lblNewsTitle;
  }

  /**
   * root supplies layout parameters, and the inflated view is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static RecyclerviewNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewNewsItemBinding>inflateInternal(inflater, R.layout.recyclerview_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewNewsItemBinding>inflateInternal(inflater, R.layout.recyclerview_news_item, null, false, component);
  }

  public static RecyclerviewNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewNewsItemBinding)bind(component, view, R.layout.recyclerview_news_item);
  }
}
