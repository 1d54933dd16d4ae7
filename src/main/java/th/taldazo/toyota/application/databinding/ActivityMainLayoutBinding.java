/*
 * Declares typed handles for the main screen's views and the static entry points that create a
 * binding for R.layout.activity_main_layout. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that is already inflated.
 * The short forms pass DataBindingUtil's default component. A concrete subclass looks up the views
 * and passes them to the constructor, which stores each one in a public final field, so the
 * handles are set once and never reassigned.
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

import de.hdodenhof.circleimageview.CircleImageView;

import th.taldazo.toyota.application.R;

public abstract class ActivityMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final CircleImageView imgBarProfile;

  @NonNull
  public final ImageView imgTabCard;

  @NonNull
  public final ImageView imgTabHome;

  @NonNull
  public final ImageView imgTabOther;

  @NonNull
  public final ImageView imgTabPromotion;

  @NonNull
  public final ImageView imgTabRedeem;

  /**
   * Each of the five tabs (Card, Home, Other, Promotion, Redeem) is exposed as three handles: a
   * LinearLayout here, plus the matching imgTab ImageView and txtTab TextView.
   */
  @NonNull
  public final LinearLayout tabCard;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabMenu;

  @NonNull
  public final LinearLayout tabOther;

  @NonNull
  public final LinearLayout tabPromotion;

  @NonNull
  public final LinearLayout tabRedeem;

  @NonNull
  public final TextView txtTabCard;

  @NonNull
  public final TextView txtTabHome;

  @NonNull
  public final TextView txtTabOther;

  @NonNull
  public final TextView txtTabPromotion;

  @NonNull
  public final TextView txtTabRedeem;

  @NonNull
  public final FrameLayout viwFragmentContainer;

  @NonNull
  public final FrameLayout viwImageBarProfile;

  @NonNull
  public final LinearLayout viwMain;

  @NonNull
  public final FrameLayout viwParent;

  /**
   * Parameters come in the same alphabetical order as the fields. A subclass must pass them in
   * exactly this order, because many share a type and a swapped pair would still compile.
   */
  protected ActivityMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAction, TextView btnEditProfile, CircleImageView imgBarProfile,
      ImageView imgTabCard, ImageView imgTabHome, ImageView imgTabOther, ImageView imgTabPromotion,
      ImageView imgTabRedeem, LinearLayout tabCard, LinearLayout tabHome, LinearLayout tabMenu,
      LinearLayout tabOther, LinearLayout tabPromotion, LinearLayout tabRedeem, TextView txtTabCard,
      TextView txtTabHome, TextView txtTabOther, TextView txtTabPromotion, TextView txtTabRedeem,
      FrameLayout viwFragmentContainer, FrameLayout viwImageBarProfile, LinearLayout viwMain,
      FrameLayout viwParent) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnEditProfile = btnEditProfile;
    this.imgBarProfile = imgBarProfile;
    this.imgTabCard = imgTabCard;
    this.imgTabHome = imgTabHome;
    this.imgTabOther = imgTabOther;
    this.imgTabPromotion = imgTabPromotion;
    this.imgTabRedeem = imgTabRedeem;
    this.tabCard = tabCard;
    this.tabHome = tabHome;
    this.tabMenu = tabMenu;
    this.tabOther = tabOther;
    this.tabPromotion = tabPromotion;
    this.tabRedeem = tabRedeem;
    this.txtTabCard = txtTabCard;
    this.txtTabHome = txtTabHome;
    this.txtTabOther = txtTabOther;
    this.txtTabPromotion = txtTabPromotion;
    this.txtTabRedeem = txtTabRedeem;
    this.viwFragmentContainer = viwFragmentContainer;
    this.viwImageBarProfile = viwImageBarProfile;
    this.viwMain = viwMain;
    this.viwParent = viwParent;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, no parent layout parameters are applied and nothing is attached, whatever
    // attachToRoot says.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, null, false, component);
  }

  public static ActivityMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_main_layout, without inflating again,
    // and casts the result to this type.
    return (ActivityMainLayoutBinding)bind(component, view, R.layout.activity_main_layout);
  }
}
