/*
 * Declares the profile layout's view handles and its inflate and bind entry points for
 * R.layout.fragment_profile. The handles include a CircleImageView, a RecyclerView and
 * viwTotalPoint, which is itself a RecyclerviewCardFooterBinding for an included layout rather
 * than a plain view. Overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which call inflateInternal or the base bind with that layout id.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.IndicatorView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgProfileImage;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblFullName;

  @NonNull
  public final TextView lblUsername;

  @NonNull
  public final RecyclerView rcvProfile;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  /**
   * Filled from slot 3 in the subclass, the view in which the footer layout is included.
   */
  @NonNull
  public final LinearLayout viwMain;

  /**
   * A nested binding, so its own views are reached through it and it keeps its own pending-binding
   * state.
   */
  @NonNull
  public final RecyclerviewCardFooterBinding viwTotalPoint;

  /**
   * Stores the views and the nested binding as given; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgProfileImage, TextView lblAddress, TextView lblEmail, TextView lblFullName,
      TextView lblUsername, RecyclerView rcvProfile, ExceptionView viwException,
      IndicatorView viwIndicator, LinearLayout viwMain,
      RecyclerviewCardFooterBinding viwTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfileImage = imgProfileImage;
    this.lblAddress = lblAddress;
    this.lblEmail = lblEmail;
    this.lblFullName = lblFullName;
    this.lblUsername = lblUsername;
    this.rcvProfile = rcvProfile;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
    this.viwMain = viwMain;
    this.viwTotalPoint = viwTotalPoint;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root, when present, only supplies layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_profile; the base result is cast to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
