/*
 * Exposes the views of the fragment_redeem_info layout as public final fields, so callers reach
 * each view directly instead of looking it up by id. A caller gets an instance from inflate, which
 * builds the layout, or from bind, which wraps a view tree already built from that layout. Both
 * paths go through the ViewDataBinding base. That base creates the concrete subclass, which hands
 * every view to the protected constructor here. Each field is final, so it is set once and never
 * reassigned.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.HtmlTextView;
import th.taldazo.toyota.utility.context.IndicatorView;

/**
 * Abstract, so only a subclass that maps the layout's views can create it; it declares no binding
 * variables, so an instance only gives access to views.
 */
public abstract class FragmentRedeemInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPhoneRedeem;

  @NonNull
  public final Button btnPointRedeem;

  @NonNull
  public final Button btnReceivePointRedeem;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView lblPointUsed;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtCondition;

  @NonNull
  public final TextView txtMatch;

  /**
   * This is the only editable field, an EditText; lblPointUsed above is a plain TextView, so code
   * reading typed input must read from this one.
   */
  @NonNull
  public final EditText txtPointUsed;

  /**
   * Typed as the app's HtmlTextView rather than TextView, so the layout must declare that class
   * for this id or the cast in the subclass fails.
   */
  @NonNull
  public final HtmlTextView txtProductCode;

  @NonNull
  public final TextView txtProductDetail;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTimeDuration;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final FrameLayout viwBtnRedeem;

  @NonNull
  public final FrameLayout viwCodeRedeem;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  @NonNull
  public final LinearLayout viwInfo;

  @NonNull
  public final LinearLayout viwMain;

  @NonNull
  public final FrameLayout viwPhoneRedeem;

  @NonNull
  public final FrameLayout viwReceivePointRedeem;

  @NonNull
  public final FrameLayout viwUnit;

  /**
   * The views arrive by position, and the subclass must pass them in exactly this order; swapping
   * two parameters of the same type, such as the four Buttons, would still compile and would
   * quietly bind the wrong view to a field.
   */
  protected FragmentRedeemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPhoneRedeem, Button btnPointRedeem, Button btnReceivePointRedeem, Button btnRedeem,
      ImageView imgDetail, ImageView imgLine, TextView lblPointUsed, TextView textView2,
      TextView txtCondition, TextView txtMatch, EditText txtPointUsed, HtmlTextView txtProductCode,
      TextView txtProductDetail, TextView txtScore, TextView txtTimeDuration, TextView txtTitle,
      TextView txtUnit, FrameLayout viwBtnRedeem, FrameLayout viwCodeRedeem, ExceptionView viwException,
      IndicatorView viwIndicator, LinearLayout viwInfo, LinearLayout viwMain,
      FrameLayout viwPhoneRedeem, FrameLayout viwReceivePointRedeem, FrameLayout viwUnit) {
    // The base receives the binding component, the root view and the number of observable fields
    // to track, whatever the subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneRedeem = btnPhoneRedeem;
    this.btnPointRedeem = btnPointRedeem;
    this.btnReceivePointRedeem = btnReceivePointRedeem;
    this.btnRedeem = btnRedeem;
    this.imgDetail = imgDetail;
    this.imgLine = imgLine;
    this.lblPointUsed = lblPointUsed;
    this.textView2 = textView2;
    this.txtCondition = txtCondition;
    this.txtMatch = txtMatch;
    this.txtPointUsed = txtPointUsed;
    this.txtProductCode = txtProductCode;
    this.txtProductDetail = txtProductDetail;
    this.txtScore = txtScore;
    this.txtTimeDuration = txtTimeDuration;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
    this.viwBtnRedeem = viwBtnRedeem;
    this.viwCodeRedeem = viwCodeRedeem;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
    this.viwInfo = viwInfo;
    this.viwMain = viwMain;
    this.viwPhoneRedeem = viwPhoneRedeem;
    this.viwReceivePointRedeem = viwReceivePointRedeem;
    this.viwUnit = viwUnit;
  }

  @NonNull
  public static FragmentRedeemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component from DataBindingUtil, which is null unless the
    // app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_redeem_info and returns its binding; with
    // attachToRoot true the new tree is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentRedeemInfoBinding>inflateInternal(inflater, R.layout.fragment_redeem_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentRedeemInfoBinding>inflateInternal(inflater, R.layout.fragment_redeem_info, null, false, component);
  }

  public static FragmentRedeemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for a view tree already inflated from this layout; the cast
    // relies on the layout id passed here.
    return (FragmentRedeemInfoBinding)bind(component, view, R.layout.fragment_redeem_info);
  }
}
