/*
 * Declares the typed view handles for the news-detail layout and the static entry points that
 * produce a concrete binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_news_detail, and each bind overload ends in the base bind call with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so the
 * caller's argument order decides which view reaches which field.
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
import th.taldazo.toyota.utility.context.HtmlTextView;
import th.taldazo.toyota.utility.context.IndicatorView;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNewsImage;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextView lblNewsDate;

  @NonNull
  public final HtmlTextView lblNewsDescription;

  @NonNull
  public final TextView lblNewsTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  @NonNull
  public final ScrollView viwMain;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observed-field tracking
   * from it. The views must arrive in the order of the parameters.
   */
  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNewsImage, TextView lblHeader, TextView lblNewsDate,
      HtmlTextView lblNewsDescription, TextView lblNewsTitle, TextView lblTitle,
      ExceptionView viwException, IndicatorView viwIndicator, ScrollView viwMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewsImage = imgNewsImage;
    this.lblHeader = lblHeader;
    this.lblNewsDate = lblNewsDate;
    this.lblNewsDescription = lblNewsDescription;
    this.lblNewsTitle = lblNewsTitle;
    this.lblTitle = lblTitle;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
    this.viwMain = viwMain;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has been given as its default, and it is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is left detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_news_detail; the base result is cast to this type.
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
