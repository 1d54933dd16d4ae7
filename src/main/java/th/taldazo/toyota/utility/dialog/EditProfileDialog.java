/*
 * Lets a signed-in member edit their profile (name, phone, email, birth date), optionally pick and
 * crop a new picture, and optionally change the password. The form is filled from the session's
 * member info. Save checks the fields and then opens a confirmation dialog. When the confirm
 * callback fires, three service calls run in a fixed chain: profile, then picture, then password.
 * Each step starts the next only on success, and any failure stops the chain with a warning. A
 * shared progress indicator is shown when the first call begins and hidden when the chain ends. On
 * success the weakly held static listener is notified and a completion warning is shown;
 * submitting that warning closes this dialog.
 */
package th.taldazo.toyota.utility.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.DialogEditprofileBinding;
import th.taldazo.toyota.utility.Valid;

public final class EditProfileDialog extends DialogFragment implements View.OnFocusChangeListener, WarningDialog.WarningListener, ConfirmEditProfileDialog.ConfirmEditProfileListener {
    /**
     * Inflated in onCreateView and used by every handler below, so nothing may touch it before the
     * view exists.
     */
    private DialogEditprofileBinding binding;
    /**
     * Holds the birth date that onEditProfileConfirm sends. It starts as the parsed default date,
     * is then replaced by the member's stored date, and is then replaced by any date picked.
     */
    private Calendar calendar;
    /**
     * Passed as the flag of the completion warning so onWarningSubmit can tell that warning from
     * error warnings, which carry no flag.
     */
    private String warning_edit_complete = "EDIT_COMPLETE";
    private static EditProfileDialog Builder() {
        return new EditProfileDialog();
    }
    /**
     * One picker shared by all instances. onActivityResult and onRequestPermissionsResult forward
     * to it, so its crop callback reaches the dialog that started it.
     */
    private static ImagePicker picker = new ImagePicker();

    /**
     * The fragment tag check makes repeated calls a no-op while a copy of the dialog is already
     * attached to the activity.
     */
    public static <T extends FragmentActivity> void show(T activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("EDIT_PROFILE_POPUP_DIALOG") == null) {
            EditProfileDialog dialog = EditProfileDialog.Builder();
            // The style must be set before show, because it is applied when the dialog is created.
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, com.dmap.tmex.R.style.theme_dialog);
            dialog.show(transaction, "EDIT_PROFILE_POPUP_DIALOG");
        }
    }

    /**
     * Static, so it outlives any one dialog instance. It starts empty, so procUpdateComplete
     * notifies nobody until RegisterListener is called.
     */
    private static WeakReference<EditProfileListener> listener = new WeakReference<>(null);
    public interface EditProfileListener {
        void onEditProfileComplete();
    }
    /**
     * A null argument is ignored, so the last non-null listener stays registered after the dialog
     * closes. It is held weakly, so a destroyed screen is not kept in memory.
     */
    public static void RegisterListener(EditProfileListener listener) {
        if (listener != null) {
            EditProfileDialog.listener = new WeakReference<>(listener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, com.dmap.tmex.R.layout.dialog_editprofile, container, false);

        // The window is made transparent with a light dim so only the inflated layout's own
        // background shows.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setDimAmount(0.3f);
        }
        this.initView(bundle);

        // This dialog receives the confirm callback (which starts the save chain) and the
        // warning-submit callback (which closes it after success).
        ConfirmEditProfileDialog.RegisterListener(this);
        WarningDialog.RegisterListener(this);

        // Back press and outside taps do nothing; only btnClose or a submitted completion warning
        // dismisses the dialog.
        setCancelable(false);
        return  binding.getRoot();
    }

    private void initView(Bundle bundle) {
        // The member info read here only seeds the form; the values actually sent come from the
        // fields and from calendar.
        th.taldazo.toyota.application.controller.common.AppController.Session session =th.taldazo.toyota.application.controller.common.AppController.Session.getInstance(getContext());
        th.taldazo.toyota.soap.tmex.MemberInfo info = session.getMemberInfo();

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Opening the password section hides its own button and pushes the main view down 100 dp,
        // presumably to make room for the section. btnChangingPassword undoes both changes.
        binding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                binding.viwChangingPassword.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, th.co.elrimex.utility.BHUtility.Density.convertDpToPixels(100), 0, 0);
                binding.viwMain.setLayoutParams(params);
            }
        });
        // Closing the section only hides it and keeps any typed passwords. procValidation and
        // procUpdatePassword skip the password step while the section is hidden.
        binding.btnChangingPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viwChangingPassword.setVisibility(View.GONE);
                binding.btnChangePassword.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                binding.viwMain.setLayoutParams(params);
            }
        });

        // After recreation, the picture the user picked but has not saved is restored from the
        // bundle. Its tag is set again so procUpdatePicture still uploads it.
        if (bundle != null && bundle.containsKey("INFO")) {
            th.taldazo.toyota.utility.Picasso.getInstance(getActivity(), bundle.getString("INFO")).error(com.dmap.tmex.R.drawable.img_iph_ico_user).into(binding.imgProfile);
            binding.imgProfile.setTag(com.dmap.tmex.R.id.imgProfile, bundle.getString("INFO"));
        }
        else {
            // No tag is set here, so procUpdatePicture skips the upload unless a new picture is
            // picked.
            th.taldazo.toyota.utility.Picasso.getInstance(getActivity(), info.profilePicture).error(com.dmap.tmex.R.drawable.img_iph_ico_user).into(binding.imgProfile);
        }
        binding.txtUsername.setText(info.userName);
        binding.txtName.setText(info.nameName);
        binding.txtLastname.setText(info.nameSurName);
        binding.txtPhone.setText(info.contactMobile);
        binding.txtEmail.setText(info.contactEmail);
        // Every field gets the same handler: on focus the cursor moves to the end, and on focus
        // loss the keyboard closes.
        binding.txtUsername.setOnFocusChangeListener(this);
        binding.txtNewPassword.setOnFocusChangeListener(this);
        binding.txtReNewPassword.setOnFocusChangeListener(this);
        binding.txtName.setOnFocusChangeListener(this);
        binding.txtLastname.setOnFocusChangeListener(this);
        binding.txtPhone.setOnFocusChangeListener(this);
        binding.txtEmail.setOnFocusChangeListener(this);

        // The parse is only used to give the format's internal calendar a default date. That
        // calendar object itself becomes the shared field, and it is kept only if parsing
        // succeeds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        try {
            dateFormat.parse("01-01-2007");
            calendar = dateFormat.getCalendar();
            // A member with no stored birth date keeps the parsed default as the picker's starting
            // date and as the date sent on save.
            if (info.birthDateD != null) {
                calendar.setTime(info.birthDateD);
            }

            final com.layernet.thaidatetimepicker.date.DatePickerDialog datePickerDialog = com.layernet.thaidatetimepicker.date.DatePickerDialog.newInstance(new com.layernet.thaidatetimepicker.date.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(com.layernet.thaidatetimepicker.date.DatePickerDialog view, int year, int month, int day) {

                    // The picked date is written into the shared calendar, so the value saved is
                    // the last one picked even if the field text is not updated.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    SimpleDateFormat format = new SimpleDateFormat("dd MMMM", new Locale("th", "TH"));
                    // Buddhist era year
                    Integer y =  Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(calendar.getTime()))+543;
                    // The field is filled only for years above 1000, as "dd MMMM" in Thai followed
                    // by the Buddhist year; for example, 5 March 2000 shows day, Thai month and
                    // 2543 (2000 + 543).
                    if(year>1000)
                        binding.txtBirthDate.setText(format.format(calendar.getTime()) + " " + y.toString());
                }
            },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Today is the latest selectable date, so no future birth date can be picked.
            datePickerDialog.setMaxDate(Calendar.getInstance());
            datePickerDialog.notifyOnDateListener();
            binding.viwBirthDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker is a platform fragment and lives in the activity's platform
                    // fragment manager. The tag check stops a second copy from opening on a fast
                    // double tap.
                    if (getActivity().getFragmentManager().findFragmentByTag("DatePicker") == null) {
                        datePickerDialog.show(getActivity().getFragmentManager(), "DatePicker");
                    }
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.btnChangePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                procChangePicture();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                procSave();
            }
        });
        // The soft keyboard is kept hidden when the window gains focus, so it opens only when a
        // field is tapped.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Only a picked-but-unsaved picture is stored; the member's current picture is loaded from
        // session info again on recreation.
        if (binding.imgProfile.getTag(com.dmap.tmex.R.id.imgProfile) != null) {
            bundle.putString("INFO", (String)binding.imgProfile.getTag(com.dmap.tmex.R.id.imgProfile));
        }
        super.onSaveInstanceState(bundle);
    }

    private void procChangePicture() {
        // Cropping is enabled, so the result arrives through onCropImage rather than onPickImage.
        picker.setCropImage(true);

        // pick image
        picker.startChooser(this, new ImagePicker.Callback() {
            @Override
            public void cropConfig(CropImage.ActivityBuilder builder) {
            }

            @Override
            public void onPickImage(Uri imageUri) {
                // Do nothing, only the crop callback is used
            }

            @Override
            public void onCropImage(Uri imageUri) {
                // show the cropped image
                th.taldazo.toyota.utility.Picasso.getInstance(getActivity(), imageUri.toString()).error(com.dmap.tmex.R.drawable.img_iph_ico_user).into(binding.imgProfile);
                // The tag records the cropped URI string; it survives through onSaveInstanceState
                // and tells procUpdatePicture to upload.
                binding.imgProfile.setTag(com.dmap.tmex.R.id.imgProfile, imageUri.toString());
            }
        });
    }
    private void procSave() {
        // Validation failures show a warning themselves; only valid input reaches the confirmation
        // dialog, whose confirm callback is onEditProfileConfirm.
        if (this.procValidation()) {
            ConfirmEditProfileDialog.show(getActivity());
        }
    }
    @Override
    public void onEditProfileConfirm() {
        // 1.UpdateProfile

        th.taldazo.toyota.soap.tmex.SetMemberProfile soap = new th.taldazo.toyota.soap.tmex.SetMemberProfile();
        soap.accesskey = "ACCESS_KEY_PLACEHOLDER";

        th.taldazo.toyota.soap.tmex.MobileUpdateMemberInfo info = new th.taldazo.toyota.soap.tmex.MobileUpdateMemberInfo();
        // The user is identified by the session's username, not by the username field, so edits to
        // that field are not sent.
        info.userID = th.taldazo.toyota.application.controller.common.AppController.Session.getInstance(getActivity()).getUsername();
        // The date comes from calendar, not from the birth-date text, which only proves to
        // procValidation that a date was chosen.
        info.birthDate = calendar.getTime() ;
        info.email = binding.txtEmail.getText().toString().trim();
        info.firstName = binding.txtName.getText().toString().trim();
        info.lastName = binding.txtLastname.getText().toString().trim();
        info.telephone = binding.txtPhone.getText().toString().trim();

        soap.infoInput = info;

        this.procUpdateProfile(soap);
    }
    private void procUpdateProfile(th.taldazo.toyota.soap.tmex.SetMemberProfile soap) {
        // First link of the chain. The indicator shown in onBegin stays up through the picture and
        // password steps, which do not show it again.
        th.taldazo.toyota.application.controller.service.ServiceController.TMEX.call().setMemberProfile(soap, th.co.elrimex.service.BHSoapService.SOAPAction.Callback(getActivity(), th.taldazo.toyota.soap.tmex.SetMemberProfileResponse.class, new th.co.elrimex.service.BHSoapService.SOAPAction.SOAPInterface<th.taldazo.toyota.soap.tmex.SetMemberProfileResponse>() {
            @Override
            public void onSuccess(th.taldazo.toyota.soap.tmex.SetMemberProfileResponse response) {
                if (response.setMemberProfileResult.isSuccess) {

                    // The server's returned info replaces the session's member info before the
                    // next step runs, so the profile stays saved even if a later step fails.
                    th.taldazo.toyota.application.controller.common.AppController.Session.getInstance(getActivity()).set(response.setMemberProfileResult.info);

                    procUpdatePicture();

                }
                else {
                    // A server-side rejection stops the chain and shows the server's own
                    // description.
                    WarningDialog.show(getActivity(), response.setMemberProfileResult.resultDescription);
                    IndicatorDialog.hide(getActivity());
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                WarningDialog.show(getActivity(), com.dmap.tmex.R.string.label_service_unavailable);
                IndicatorDialog.hide(getActivity());
            }

            @Override
            public void onBegin(th.co.elrimex.service.BHSoapService.SOAPHandler callback) {
                IndicatorDialog.show(getActivity());
            }

            @Override
            public void onFinally() {

            }
        }));

    }
    private void procUpdatePicture() {
        // The tag is present only when a picture was picked in this dialog or restored from saved
        // state; otherwise the chain goes straight to the password step.
        if (binding.imgProfile.getTag(com.dmap.tmex.R.id.imgProfile) != null) {

            String url = (String) binding.imgProfile.getTag(com.dmap.tmex.R.id.imgProfile);

            th.taldazo.toyota.soap.tmex.SetProfileImage soap = new th.taldazo.toyota.soap.tmex.SetProfileImage();
            soap.accessKey = "ACCESS_KEY_PLACEHOLDER";

            th.taldazo.toyota.soap.tmex.SetProfileImageInputInfo info = new th.taldazo.toyota.soap.tmex.SetProfileImageInputInfo();
            info.userName = th.taldazo.toyota.application.controller.common.AppController.Session.getInstance(getContext()).getUsername();
            info.userInfoId = th.taldazo.toyota.application.controller.common.AppController.Session.getInstance(getContext()).getUserInfoID();
            try {
                Bitmap bmp;
                // The image is read back from its URL and decoded into a bitmap before it is
                // resized for upload.
                try (InputStream in = (InputStream) new URL(url).getContent()) {
                    bmp = BitmapFactory.decodeStream(in);
                }
                // Both sides are scaled to the same configured size, so a non-square crop is
                // stretched to a square.
                bmp = Bitmap.createScaledBitmap(bmp, th.taldazo.toyota.application.BuildConfig.APP_IMAGE_UPLOADSIZE, th.taldazo.toyota.application.BuildConfig.APP_IMAGE_UPLOADSIZE, true);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();

                // PNG is lossless, so the quality value 100 has no effect on the bytes produced.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                info.fileByte = bs.toByteArray();

                soap.info = info;
                ServiceController.TMEX.call().setProfileImage(soap, th.co.elrimex.service.BHSoapService.SOAPAction.Callback(getActivity(), th.taldazo.toyota.soap.tmex.SetProfileImageResponse.class, new th.co.elrimex.service.BHSoapService.SOAPAction.SOAPInterface<th.taldazo.toyota.soap.tmex.SetProfileImageResponse>() {
                    @Override
                    public void onSuccess(th.taldazo.toyota.soap.tmex.SetProfileImageResponse response) {
                        if (response.setProfileImageResult.isSuccess) {

                            // Only a successful upload continues to the password step. A rejection
                            // shows the server's description and hides the indicator.
                            procUpdatePassword();


                        }
                        else {
                            WarningDialog.show(getActivity(), response.setProfileImageResult.resultDescription);
                            IndicatorDialog.hide(getActivity());
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        WarningDialog.show(getActivity(), com.dmap.tmex.R.string.label_service_unavailable);
                        IndicatorDialog.hide(getActivity());
                    }

                    @Override
                    public void onBegin(th.co.elrimex.service.BHSoapService.SOAPHandler callback) {

                    }

                    @Override
                    public void onFinally() {


                    }
                }));
            } catch (IOException e) {
                // The chain stops here with the indicator hidden and a warning shown. The profile
                // step has already been saved.
                e.printStackTrace();
                WarningDialog.show(getActivity(), com.dmap.tmex.R.string.label_service_unavailable);
                IndicatorDialog.hide(getActivity());
            }


        }
        else {
            this.procUpdatePassword();
        }

    }
    private void procUpdatePassword() {
        // The password step runs only while the password section is shown, as procValidation
        // checks it, and the new-password field has trimmed text.
        if (binding.viwChangingPassword.getVisibility() == View.VISIBLE && !binding.txtNewPassword.getText().toString().trim().isEmpty()) {
            th.taldazo.toyota.soap.tmex.ChangePassword soap = new th.taldazo.toyota.soap.tmex.ChangePassword();
            soap.accessKey = "ACCESS_KEY_PLACEHOLDER";
            soap.userInfoid = th.taldazo.toyota.application.controller.common.AppController.Session.getInstance(getActivity()).getUserInfoID();
            // The old password is taken from the session's stored member info, not typed by the
            // user.
            soap.oldPassword = th.taldazo.toyota.application.controller.common.AppController.Session.getInstance(getActivity()).getMemberInfo().password;
            soap.newPassword = binding.txtNewPassword.getText().toString().trim();

            th.taldazo.toyota.application.controller.service.ServiceController.TMEX.call().changePassword(soap, th.co.elrimex.service.BHSoapService.SOAPAction.Callback(getActivity(), th.taldazo.toyota.soap.tmex.ChangePasswordResponse.class, new th.co.elrimex.service.BHSoapService.SOAPAction.SOAPInterface<th.taldazo.toyota.soap.tmex.ChangePasswordResponse>() {
                @Override
                public void onBegin(th.co.elrimex.service.BHSoapService.SOAPHandler callback) {

                }

                @Override
                public void onSuccess(th.taldazo.toyota.soap.tmex.ChangePasswordResponse response) {
                    if (response.changePasswordResult.isSuccess) {
                        procUpdateComplete();
                    }
                    else {
                        WarningDialog.show(getActivity(), response.changePasswordResult.resultDescription);
                        th.taldazo.toyota.utility.dialog.IndicatorDialog.hide(getActivity());
                    }
                }

                @Override
                public void onFail(Throwable throwable) {
                    // This warning is not followed by a hide here, because onFinally below hides
                    // the indicator.
                    WarningDialog.show(getActivity(), com.dmap.tmex.R.string.label_service_unavailable);

                }

                @Override
                public void onFinally() {
                    // The indicator is hidden here after success or failure. On success,
                    // procUpdateComplete has already run by this point.
                    th.taldazo.toyota.utility.dialog.IndicatorDialog.hide(getActivity());
                }
            }));

        }
        else {
            // When no password step is needed, the indicator is hidden here before the completion
            // message is shown.
            IndicatorDialog.hide(getActivity());
            this.procUpdateComplete();
        }

    }
    private void procUpdateComplete() {
        // The listener may have been collected or never set; in either case only the completion
        // warning is shown.
        EditProfileListener registered = EditProfileDialog.listener.get();
        if (registered != null) {
            registered.onEditProfileComplete();
        }

        // The flag makes onWarningSubmit close this dialog once the user acknowledges the message.
        WarningDialog.show(getActivity(), "การแก้ไขข้อมูลเสร็จสมบูรณ์", warning_edit_complete);
    }

    private boolean procValidation() {
        // Checks run top to bottom, and only the first failing field is reported, with its own
        // message.
        if (binding.txtUsername.getText().toString().trim().isEmpty()) {
            WarningDialog.show(getActivity(), getString(com.dmap.tmex.R.string.label_edit_validation_usename));
            return false;
        }
        if (binding.txtName.getText().toString().trim().isEmpty()) {
            WarningDialog.show(getActivity(), getString(com.dmap.tmex.R.string.label_edit_validation_name));
            return false;
        }
        if (binding.txtLastname.getText().toString().trim().isEmpty()) {
            WarningDialog.show(getActivity(), getString(com.dmap.tmex.R.string.label_edit_validation_lastname));
            return false;
        }
        // The raw, untrimmed text must be at least 10 characters; for example, "0812345678" passes
        // and "081234567" fails.
        if (binding.txtPhone.getText().toString().trim().isEmpty() || binding.txtPhone.getText().toString().length() <= 9 ) {
            WarningDialog.show(getActivity(), getString(com.dmap.tmex.R.string.label_edit_validation_phone));
            return false;
        }

        // Email is optional: empty text passes, and only non-empty text must match Valid.IsEmail.
        if (!binding.txtEmail.getText().toString().isEmpty() && !Valid.IsEmail(binding.txtEmail.getText().toString())) {
            WarningDialog.show(getActivity(), String.format(getString(com.dmap.tmex.R.string.string_format), getString(com.dmap.tmex.R.string.message_register_email_format)));
            return false;
        }
        if (binding.txtBirthDate.getText().toString().trim().isEmpty()) {
            WarningDialog.show(getActivity(), getString(com.dmap.tmex.R.string.label_edit_validation_birthdate));
            return false;
        }
        if (binding.viwChangingPassword.getVisibility() == View.VISIBLE) {
            if (binding.txtNewPassword.getText().toString().trim().isEmpty()) {
                WarningDialog.show(getActivity(), getString(com.dmap.tmex.R.string.label_edit_validation_pasword));
                return false;
            }
            // The trimmed new password needs at least 6 characters; for example, "abc12" (5) fails
            // and "abc123" passes.
            if (binding.txtNewPassword.getText().toString().trim().length() <= 5) {
                WarningDialog.show(getActivity(), getString(com.dmap.tmex.R.string.label_edit_validation_check_pasword));
                return false;
            }
            // The two entries are compared untrimmed, so a trailing space in only one of them
            // fails the check.
            if (!binding.txtNewPassword.getText().toString().equals(binding.txtReNewPassword.getText().toString())) {
                WarningDialog.show(getActivity(), getString(com.dmap.tmex.R.string.label_edit_validation_same_pasword));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the picker never receives the chooser or crop result, and
        // onCropImage is never called.
        picker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picker can continue the chooser after the user answers its permission
        // request.
        picker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The cast holds because this handler is registered only on the seven EditText fields in
        // initView.
        if (hasFocus) {
            ((EditText)view).setSelection(((EditText)view).getText().length());
        }
        else {
            // Hides the keyboard for the window of the field that lost focus, so moving between
            // fields briefly closes it.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onWarningSubmit(String flag) {
        // Objects.equals tolerates a null flag.
        if (Objects.equals(flag, warning_edit_complete)) {
            // Goes through the close button's handler, so the dialog is dismissed the same way as
            // a manual close.
            binding.btnClose.performClick();
        }
    }
}
