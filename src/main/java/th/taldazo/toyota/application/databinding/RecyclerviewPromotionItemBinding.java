/*
 * Gives the promotion row layout a typed handle with its image and title views as public final
 * fields. Callers obtain it through static inflate methods, from a LayoutInflater with or without
 * a parent, or through bind on a view already inflated from recyclerview_promotion_item. Overloads
 * lacking a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the work in ViewDataBinding.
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

public abstract class RecyclerviewPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPromotionImage;

  @NonNull
  public final TextView lblPromotionTitle;

  protected RecyclerviewPromotionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPromotionImage, TextView lblPromotionTitle) {
    // Passes the observed-field count to ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPromotionImage = imgPromotionImage;
    this.lblPromotionTitle = lblPromotionTitle;
  }

  @NonNull
  public static RecyclerviewPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view comes back without parent layout
    // parameters. Otherwise attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<RecyclerviewPromotionItemBinding>inflateInternal(inflater, R.layout.recyclerview_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewPromotionItemBinding>inflateInternal(inflater, R.layout.recyclerview_promotion_item, null, false, component);
  }

  public static RecyclerviewPromotionItemBinding bind(@NonNull View view) {
    // Uses the default component, so any component set through DataBindingUtil also applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewPromotionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewPromotionItemBinding)bind(component, view, R.layout.recyclerview_promotion_item);
  }
}
