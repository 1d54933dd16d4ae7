/*
 * Exposes the views of the dialog_editprofile layout, including the profile image, name, contact
 * and password fields and their containers, as final fields. It offers static ways to inflate that
 * layout or bind an existing view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload passes
 * R.layout.dialog_editprofile to ViewDataBinding.inflateInternal or bind, which builds the
 * concrete subclass that fills these fields through the protected constructor.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import th.taldazo.toyota.application.R;

public abstract class DialogEditprofileBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so callers handle it only through plain View and TextView
   * methods.
   */
  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView btnChangePicture;

  @NonNull
  public final TextView btnChangingPassword;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSave;

  /**
   * A CircleImageView from the hdodenhof library, so only that type or a subclass can be passed
   * for it.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView txtBirthDate;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtLastname;

  @NonNull
  public final EditText txtName;

  /**
   * This field and txtReNewPassword are EditText like the other text fields, so the compiler
   * cannot catch a swap between any of them.
   */
  @NonNull
  public final EditText txtNewPassword;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final EditText txtReNewPassword;

  @NonNull
  public final EditText txtUsername;

  @NonNull
  public final LinearLayout viwBirthDay;

  /**
   * A plain LinearLayout container; its children are exposed only through the separate fields.
   */
  @NonNull
  public final LinearLayout viwChangingPassword;

  @NonNull
  public final LinearLayout viwMain;

  /**
   * The parameters follow the field names in alphabetical order. Eleven of them share the types
   * TextView and EditText, so passing two views of one type in swapped order still compiles but
   * binds each field to the wrong view.
   */
  protected DialogEditprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChangePassword, TextView btnChangePicture, TextView btnChangingPassword,
      ImageView btnClose, Button btnSave, CircleImageView imgProfile, TextView txtBirthDate,
      EditText txtEmail, EditText txtLastname, EditText txtName, EditText txtNewPassword,
      EditText txtPhone, EditText txtReNewPassword, EditText txtUsername, LinearLayout viwBirthDay,
      LinearLayout viwChangingPassword, LinearLayout viwMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.btnChangePicture = btnChangePicture;
    this.btnChangingPassword = btnChangingPassword;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.imgProfile = imgProfile;
    this.txtBirthDate = txtBirthDate;
    this.txtEmail = txtEmail;
    this.txtLastname = txtLastname;
    this.txtName = txtName;
    this.txtNewPassword = txtNewPassword;
    this.txtPhone = txtPhone;
    this.txtReNewPassword = txtReNewPassword;
    this.txtUsername = txtUsername;
    this.viwBirthDay = viwBirthDay;
    this.viwChangingPassword = viwChangingPassword;
    this.viwMain = viwMain;
  }

  @NonNull
  public static DialogEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a component set later through DataBindingUtil
    // is still used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<DialogEditprofileBinding>inflateInternal(inflater, R.layout.dialog_editprofile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<DialogEditprofileBinding>inflateInternal(inflater, R.layout.dialog_editprofile, null, false, component);
  }

  public static DialogEditprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditprofileBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_editprofile, since the result is cast to this
    // type.
    return (DialogEditprofileBinding)bind(component, view, R.layout.dialog_editprofile);
  }
}
