/*
 * Typed handle onto the activity_main_drawer layout, which activity_main includes as its viwDrawer
 * binding. Twelve views are public final fields set once through the protected constructor. Among
 * them are a RecyclerView menu, a CircleImageView profile picture, an IndicatorView, and the login
 * and profile containers. The static inflate and bind overloads reach ViewDataBinding's internal
 * helpers with R.layout.activity_main_drawer, and the short forms use DataBindingUtil's default
 * component.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.IndicatorView;

public abstract class ActivityMainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView drwLogout;

  @NonNull
  public final LinearLayout drwProfile;

  @NonNull
  public final CircleImageView imgDrawerProfile;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblTmexNo;

  @NonNull
  public final TextView lblTmexPoint;

  /**
   * Typed as androidx's RecyclerView; Jetify rewrites references to the support library's
   * RecyclerView in a jar to this name.
   */
  @NonNull
  public final RecyclerView rcvMenu;

  /**
   * A view class of the app, not a platform widget.
   */
  @NonNull
  public final IndicatorView viwIndicator;

  @NonNull
  public final LinearLayout viwLogin;

  /**
   * Parameters follow field-name order, from btnLogin to viwLogin. A subclass must pass each view
   * in its position, because the types alone cannot tell apart the four TextViews, the two
   * LinearLayouts or the two Buttons.
   */
  protected ActivityMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnRegister, TextView drwLogout, LinearLayout drwProfile,
      CircleImageView imgDrawerProfile, TextView lblEmail, TextView lblName, TextView lblTmexNo,
      TextView lblTmexPoint, RecyclerView rcvMenu, IndicatorView viwIndicator,
      LinearLayout viwLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.drwLogout = drwLogout;
    this.drwProfile = drwProfile;
    this.imgDrawerProfile = imgDrawerProfile;
    this.lblEmail = lblEmail;
    this.lblName = lblName;
    this.lblTmexNo = lblTmexNo;
    this.lblTmexPoint = lblTmexPoint;
    this.rcvMenu = rcvMenu;
    this.viwIndicator = viwIndicator;
    this.viwLogin = viwLogin;
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component, null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the drawer tree unattached.
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, null, false, component);
  }

  public static ActivityMainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so the view must be the root of an inflated
    // activity_main_drawer layout for the cast to this type to hold.
    return (ActivityMainDrawerBinding)bind(component, view, R.layout.activity_main_drawer);
  }
}
