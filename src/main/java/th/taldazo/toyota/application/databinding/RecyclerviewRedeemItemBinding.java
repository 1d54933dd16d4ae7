/*
 * Gives typed access to the single ImageView of the recyclerview_redeem_item layout. Inflate
 * creates that layout's tree, and bind wraps one already created from it. Both pass through
 * ViewDataBinding helpers, and the overloads without a component use DataBindingUtil's default.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class RecyclerviewRedeemItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRedeemImage;

  /**
   * Keeps the image view resolved by the subclass; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected RecyclerviewRedeemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRedeemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRedeemImage = imgRedeemImage;
  }

  /**
   * attachToRoot false leaves the row detached while root still provides its layout parameters, as
   * a RecyclerView adapter needs.
   */
  @NonNull
  public static RecyclerviewRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewRedeemItemBinding>inflateInternal(inflater, R.layout.recyclerview_redeem_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewRedeemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewRedeemItemBinding>inflateInternal(inflater, R.layout.recyclerview_redeem_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from recyclerview_redeem_item.
   */
  public static RecyclerviewRedeemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewRedeemItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewRedeemItemBinding)bind(component, view, R.layout.recyclerview_redeem_item);
  }
}
