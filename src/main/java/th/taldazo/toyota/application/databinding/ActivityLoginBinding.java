/*
 * Typed handle onto the activity_login layout. Seven views are exposed as public final fields: the
 * root ScrollView, the two EditTexts, three Buttons and the back ImageView. The concrete binding
 * fills them once through the protected constructor. The static inflate and bind overloads pass
 * R.layout.activity_login to ViewDataBinding's internal helpers, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnRequestOtp;

  /**
   * The root of the layout, which the concrete binding takes from slot 0 of the mapped array.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText txtOtpCode;

  @NonNull
  public final EditText txtTelNumber;

  /**
   * Views arrive in field-name order, btnBack through txtTelNumber, not in the order of their
   * slots in the mapped array. A subclass must match them by name, because the three Buttons and
   * two EditTexts share types and a swap would still compile.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnConfirm, Button btnRegister, Button btnRequestOtp,
      ScrollView rootView, EditText txtOtpCode, EditText txtTelNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnRegister = btnRegister;
    this.btnRequestOtp = btnRequestOtp;
    this.rootView = rootView;
    this.txtOtpCode = txtOtpCode;
    this.txtTelNumber = txtTelNumber;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component, null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so the view must be the root of an inflated activity_login
    // layout for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
