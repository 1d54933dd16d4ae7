/*
 * Gives typed access to the nine views with ids in R.layout.fragment_promotion_detail: one
 * ImageView, five TextView labels, a ScrollView, viwException and viwIndicator. Instances come
 * from the inflate overloads, which inflate the layout through ViewDataBinding.inflateInternal, or
 * from bind, which wraps an already inflated root. Either way a concrete subclass looks the views
 * up and passes them to the protected constructor. Every field is final and assigned once, so
 * holding the references is valid for the binding's whole life.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.IndicatorView;

public abstract class FragmentPromotionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPromotionImage;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextView lblPromotionDate;

  @NonNull
  public final TextView lblPromotionDescription;

  @NonNull
  public final TextView lblPromotionTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  @NonNull
  public final ScrollView viwMain;

  /**
   * The parameters follow the field names in alphabetical order, and the subclass must pass its
   * casts in exactly this order. Five TextView parameters sit side by side, so swapping two of
   * them still compiles but binds the wrong label.
   */
  protected FragmentPromotionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPromotionImage, TextView lblHeader,
      TextView lblPromotionDate, TextView lblPromotionDescription, TextView lblPromotionTitle,
      TextView lblTitle, ExceptionView viwException, IndicatorView viwIndicator,
      ScrollView viwMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPromotionImage = imgPromotionImage;
    this.lblHeader = lblHeader;
    this.lblPromotionDate = lblPromotionDate;
    this.lblPromotionDescription = lblPromotionDescription;
    this.lblPromotionTitle = lblPromotionTitle;
    this.lblTitle = lblTitle;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
    this.viwMain = viwMain;
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default DataBindingComponent, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root. If attachToRoot is also true,
    // the new view is added to root as well.
    return ViewDataBinding.<FragmentPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_promotion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_promotion_detail, null, false, component);
  }

  public static FragmentPromotionDetailBinding bind(@NonNull View view) {
    // view should be the root of a fragment_promotion_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base helper builds, and the result is cast to
    // this type.
    return (FragmentPromotionDetailBinding)bind(component, view, R.layout.fragment_promotion_detail);
  }
}
