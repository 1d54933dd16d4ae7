/*
 * Declares typed handles for the registration form's views and the static entry points that create
 * a binding for R.layout.activity_register. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that is already inflated,
 * and the short forms use DataBindingUtil's default component. A concrete subclass resolves the
 * seventeen views and passes them to the constructor, which stores each one in a public final
 * field.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnRequestOtp;

  @NonNull
  public final CheckBox cbAcceptTerm;

  /**
   * Gender has two handles: this Spinner and the txtGender TextView.
   */
  @NonNull
  public final Spinner spnGender;

  @NonNull
  public final EditText txtBehindLicense;

  @NonNull
  public final TextView txtBirthDay;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final EditText txtLastName;

  @NonNull
  public final EditText txtMobile;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtOtpCode;

  @NonNull
  public final EditText txtPreLicense;

  @NonNull
  public final TextView txtReadTerm;

  @NonNull
  public final EditText txtVinNo;

  @NonNull
  public final LinearLayout viwBirthDay;

  /**
   * Parameters follow the fields' alphabetical order. Many are EditText, so a subclass that swaps
   * two of them still compiles but wires the wrong inputs.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnRegister, Button btnRequestOtp, CheckBox cbAcceptTerm,
      Spinner spnGender, EditText txtBehindLicense, TextView txtBirthDay, EditText txtEmail,
      TextView txtGender, EditText txtLastName, EditText txtMobile, EditText txtName,
      EditText txtOtpCode, EditText txtPreLicense, TextView txtReadTerm, EditText txtVinNo,
      LinearLayout viwBirthDay) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.btnRequestOtp = btnRequestOtp;
    this.cbAcceptTerm = cbAcceptTerm;
    this.spnGender = spnGender;
    this.txtBehindLicense = txtBehindLicense;
    this.txtBirthDay = txtBirthDay;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtLastName = txtLastName;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtOtpCode = txtOtpCode;
    this.txtPreLicense = txtPreLicense;
    this.txtReadTerm = txtReadTerm;
    this.txtVinNo = txtVinNo;
    this.viwBirthDay = viwBirthDay;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated form is added to root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_register and casts the result to this type,
    // without inflating again.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
