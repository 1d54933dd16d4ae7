/*
 * Holds typed view references for the fragment_card layout, eighteen in all: image views, text
 * views, layout containers, a RecyclerView and the project's ExceptionView and IndicatorView, plus
 * static factories. Callers inflate a new tree through one of the inflate overloads or wrap an
 * inflated tree with bind. Each route passes the fragment_card layout id to ViewDataBinding, which
 * returns the concrete binding that assigns every final field in the constructor. Because the
 * fields are final, a binding keeps the same view instances for its whole life, even if views in
 * the tree are later replaced.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.IndicatorView;

public abstract class FragmentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgBarCode;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCodeReview;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ImageView imgTextCode;

  /**
   * Several LinearLayout fields differ by only a few letters (linearLayout, viewLinear, viwMain
   * and others). Each matches a separate id, so pick by id, not by type.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rcvCard;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final TextView txtBarCodeReview;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final LinearLayout viewLinear;

  @NonNull
  public final LinearLayout viwBarCode;

  @NonNull
  public final LinearLayout viwCardNo;

  /**
   * The only FrameLayout field; it is separate from the root FrameLayout, which has no field of
   * its own here.
   */
  @NonNull
  public final FrameLayout viwCodeReview;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  @NonNull
  public final LinearLayout viwMain;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must pass views in that
   * same order. Swapping two adjacent LinearLayout or TextView arguments would still compile but
   * point the fields at the wrong views.
   */
  protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView imgBarCode, ImageView imgCard, ImageView imgCodeReview,
      ImageView imgQRCode, ImageView imgTextCode, LinearLayout linearLayout, RecyclerView rcvCard,
      TextView txtBarCode, TextView txtBarCodeReview, TextView txtCardNo, LinearLayout viewLinear,
      LinearLayout viwBarCode, LinearLayout viwCardNo, FrameLayout viwCodeReview,
      ExceptionView viwException, IndicatorView viwIndicator, LinearLayout viwMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgBarCode = imgBarCode;
    this.imgCard = imgCard;
    this.imgCodeReview = imgCodeReview;
    this.imgQRCode = imgQRCode;
    this.imgTextCode = imgTextCode;
    this.linearLayout = linearLayout;
    this.rcvCard = rcvCard;
    this.txtBarCode = txtBarCode;
    this.txtBarCodeReview = txtBarCodeReview;
    this.txtCardNo = txtCardNo;
    this.viewLinear = viewLinear;
    this.viwBarCode = viwBarCode;
    this.viwCardNo = viwCardNo;
    this.viwCodeReview = viwCodeReview;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
    this.viwMain = viwMain;
  }

  /**
   * Short form that fills in DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, null, false, component);
  }

  /**
   * The view must be the root of a fragment_card tree for the returned binding to be of this type.
   */
  public static FragmentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardBinding)bind(component, view, R.layout.fragment_card);
  }
}
