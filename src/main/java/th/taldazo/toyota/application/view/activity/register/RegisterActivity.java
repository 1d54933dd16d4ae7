/*
 * Drives a registration screen where the user fills in personal, contact and vehicle fields,
 * requests an OTP, then submits the code and accepts terms. The request-OTP and register buttons
 * both first run DataValidation, which builds the shared info object from the form. They then
 * chain remote SOAP calls through ValidationListener callbacks, and each step starts the next only
 * on success. Requesting an OTP runs validateRegister then getRequestOtp; registering runs
 * validateRegister, then checkOtpCode, and finally shows the terms dialog with info. The calendar
 * field is shared between the birthday picker and the info builder.
 */
package th.taldazo.toyota.application.view.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.layernet.thaidatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.ActivityRegisterBinding;
import th.taldazo.toyota.application.view.activity.BaseActivity;
import th.taldazo.toyota.soap.tmex.CheckOtp;
import th.taldazo.toyota.soap.tmex.CheckOtpResponse;
import th.taldazo.toyota.soap.tmex.OtpInputInfo;
import th.taldazo.toyota.soap.tmex.RequestOtp;
import th.taldazo.toyota.soap.tmex.RequestOtpResponse;
import th.taldazo.toyota.soap.tmex.ToyotaAppRegisterInputInfo;
import th.taldazo.toyota.soap.tmex.ValidateRegisterOtp;
import th.taldazo.toyota.soap.tmex.ValidateRegisterOtpResponse;
import th.taldazo.toyota.utility.Valid;
import th.taldazo.toyota.utility.dialog.IndicatorDialog;
import th.taldazo.toyota.utility.dialog.TermNewDialog;
import th.taldazo.toyota.utility.dialog.WarningDialog;

/**
 * Implements OnFocusChangeListener itself so one handler serves every text field registered in
 * initView.
 */
public class RegisterActivity extends BaseActivity
        implements View.OnFocusChangeListener {

    /**
     * Builds the intent that opens this screen. FLAG_ACTIVITY_CLEAR_TOP means that if an instance
     * is already in the task, the activities above it are closed and that instance is reused
     * instead of stacking another.
     */
    public static Intent newIntent(Context context) {

        Intent i = new Intent(context, RegisterActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    ActivityRegisterBinding binding;
    /**
     * Rebuilt from the form by each successful DataValidation and read by validateRegister,
     * getRequestOtp, checkOtpCode and the terms dialog, so it is null until the first validation
     * passes.
     */
    ToyotaAppRegisterInputInfo info;
    /**
     * Holds the handler passed to onBegin by whichever SOAP call started most recently; each call
     * overwrites it.
     */
    BHSoapService.SOAPHandler handler;

    private String[] arraySpinner;
    /**
     * Birthday source: seeded to 1 January 2007 in onCreate, changed by the date picker and copied
     * into info.birthDay.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        // Parsing the fixed date leaves the formatter's own calendar set to 1 January 2007, which
        // becomes the picker's starting date. This must run before initView, which reads calendar
        // when it builds the picker.
        try {
            sdf.parse("01-01-2007");
            calendar = sdf.getCalendar();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        initView();
    }

    public void initView() {

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Register requires, in order, a valid form, a non-empty OTP code, the terms box ticked, a
        // passing register validation and a matching OTP. Only then does the terms dialog open
        // with the filled info.
        binding.btnRegister.setOnClickListener(view -> {

            DataValidation(() -> {

                if (binding.txtOtpCode.getText().toString().isEmpty()) {
                    WarningDialog.show(RegisterActivity.this,
                            String.format(getString(R.string.message_register_format),
                                    getString(R.string.label_send_otp)));
                } else {
                    if (!binding.cbAcceptTerm.isChecked()) {
                        WarningDialog.show(RegisterActivity.this,
                                getString(R.string.label_warning_accept_term));
                    } else {

                        validateRegister(() -> {

                            checkOtpCode(() -> {
                                TermNewDialog.show(RegisterActivity.this,
                                        info);
                            });
                        });
                    }
                }
            });
        });

        // Request OTP enables the register button only after the server accepts the form, then
        // requests an OTP for info.mobile.
        binding.btnRequestOtp.setOnClickListener(view -> {

            DataValidation(() -> {
                validateRegister(() -> {
                    binding.btnRegister.setEnabled(true);
                    getRequestOtp();
                });
            });
        });

        // The picker opens on the current calendar value, and its callback writes the chosen date
        // back into that same calendar.
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {

                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    final SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM", new Locale("th", "TH"));
                    // Buddhist era year
                    Integer convertYear = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(calendar.getTime())) + 543;

                    // Example: picking 5 March 2007 gives 2007 + 543 = 2550, so the field shows
                    // the day and Thai month name followed by 2550.
                    binding.txtBirthDay.setText(sdf.format(calendar.getTime()) + " " + convertYear.toString());
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after today cannot be picked.
        datePickerDialog.setMaxDate(Calendar.getInstance());

        binding.viwBirthDay.setOnClickListener(view -> {
            // The tag lookup stops a second tap from showing a duplicate dialog while one is
            // already attached.
            if (getFragmentManager().findFragmentByTag("DatePicker") == null)
                datePickerDialog.show(getFragmentManager(), "DatePicker");
        });


        // Positions 0 and 1 of this array map to the codes "0" and "1" in getSpinnerSelectString.
        arraySpinner = new String[]{"ชาย", "หญิง"};


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item,
                R.id.textview_item_text, arraySpinner);

        binding.spnGender.setAdapter(adapter);

        binding.spnGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Mirrors the chosen label into txtGender; DataValidation reads the spinner
                // position, not this text.
                binding.txtGender.setText(arraySpinner[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each view registered here must be an EditText, since onFocusChange casts to it.
        binding.txtName.setOnFocusChangeListener(this);
        binding.txtLastName.setOnFocusChangeListener(this);
        binding.txtMobile.setOnFocusChangeListener(this);
        binding.txtEmail.setOnFocusChangeListener(this);
        binding.txtVinNo.setOnFocusChangeListener(this);
        binding.txtPreLicense.setOnFocusChangeListener(this);
        binding.txtBehindLicense.setOnFocusChangeListener(this);
        binding.txtOtpCode.setOnFocusChangeListener(this);

        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older versions fall back to the
        // single-argument fromHtml. The layout's text is re-parsed as HTML.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.txtReadTerm.setText(Html.fromHtml(binding.txtReadTerm.getText().toString(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.txtReadTerm.setText(Html.fromHtml(binding.txtReadTerm.getText().toString()));
        }

        // Opening the terms from this link passes an empty register info, unlike the register
        // flow, which passes the filled one.
        binding.txtReadTerm.setOnClickListener(v -> {
            TermNewDialog.show(RegisterActivity.this,
                    new ToyotaAppRegisterInputInfo());
        });
    }

    /**
     * Position 1 returns "1". Position 0 returns "0", as does any other position, including -1
     * when nothing is selected.
     */
    private String getSpinnerSelectString() {

        switch (binding.spnGender.getSelectedItemPosition()) {
            case 1:
                return "1";
            default:
                return "0";
        }
    }

    /**
     * Requires info to have been set by DataValidation first. Both branches of onSuccess show the
     * server's return message, and the indicator is hidden in onFinally whatever the outcome.
     */
    private void getRequestOtp() {

        OtpInputInfo otpInput = new OtpInputInfo();
        otpInput.mobileNo = info.mobile;

        RequestOtp requestOtp = new RequestOtp();
        requestOtp.accessKey = "YOUR_ACCESS_KEY";
        requestOtp.input = otpInput;

        ServiceController.TMEX.call().requestOtp(requestOtp, BHSoapService.SOAPAction.Callback(this, RequestOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<RequestOtpResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                RegisterActivity.this.handler = handler;
                IndicatorDialog.show(RegisterActivity.this);
            }

            @Override
            public void onSuccess(RequestOtpResponse response) {
                if (response.requestOtpResult.isSuccess) {
                    WarningDialog.show(RegisterActivity.this, response.requestOtpResult.info.returnMessage);
                } else {
                    WarningDialog.show(RegisterActivity.this, response.requestOtpResult.info.returnMessage);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                WarningDialog.show(RegisterActivity.this, R.string.label_service_unavailable);
            }

            @Override
            public void onFinally() {
                IndicatorDialog.hide(RegisterActivity.this);
            }
        }));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus the cursor moves to the end of the existing text; on losing focus the soft
        // keyboard is hidden for that view's window.
        if (hasFocus) {

            EditText editText = (EditText) v;
            editText.setSelection(editText.getText().length());
        } else {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Checks run as an else-if chain, so only the first failing rule is appended after the header.
     * For example, if name and mobile are both empty, only the name is reported.
     */
    private void DataValidation(ValidationListener listener) {

        Boolean isSuccess = true;
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.string_validate_data_header));
        if (binding.txtName.getText().toString().isEmpty()) {
            builder.append(String.format(getString(R.string.string_format), "ชื่อ"));
            isSuccess = false;
        } else if (binding.txtLastName.getText().toString().isEmpty()) {
            builder.append(String.format(getString(R.string.string_format), "นามสกุล"));
            isSuccess = false;
        } else if (binding.txtBirthDay.getText().toString().isEmpty()) {
            builder.append(String.format(getString(R.string.string_format), "วันเกิด"));
            isSuccess = false;
        } else if (binding.txtMobile.getText().toString().isEmpty()) {
            builder.append(String.format(getString(R.string.string_format), "เบอร์โทรศัพท์มือถือ"));
            isSuccess = false;
        } else if (binding.txtMobile.getText().toString().length() != 10) {
            builder.append(String.format(getString(R.string.string_format), getString(R.string.message_register_mobile_format)));
            isSuccess = false;
        } else if (!binding.txtEmail.getText().toString().isEmpty()
                && !Valid.IsEmail(binding.txtEmail.getText().toString())) {
            builder.append(String.format(getString(R.string.string_format), getString(R.string.message_register_email_format)));
            isSuccess = false;
        } else if (binding.txtVinNo.getText().toString().isEmpty()
                && binding.txtPreLicense.getText().toString().isEmpty()
                && binding.txtBehindLicense.getText().toString().isEmpty()) {
            builder.append(String.format(getString(R.string.string_format), getString(R.string.message_register_vinno_or_license_empty)));
            isSuccess = false;
        } else if (!((binding.txtPreLicense.getText().toString().isEmpty()
                && binding.txtBehindLicense.getText().toString().isEmpty())
                || (!binding.txtPreLicense.getText().toString().isEmpty()
                && !binding.txtBehindLicense.getText().toString().isEmpty()))) {
            // both license plate parts must be filled in, or both left empty
            builder.append(String.format(getString(R.string.string_format), getString(R.string.message_register_vinno_or_license_empty)));
            isSuccess = false;
        }

        // On success info is replaced with a new object each time, so edits made after an earlier
        // validation are picked up. birthDay comes from calendar, not from the text field.
        if (isSuccess) {
            info = new ToyotaAppRegisterInputInfo() ;
            info.firstName = binding.txtName.getText().toString();
            info.lastName = binding.txtLastName.getText().toString();
            info.gender = getSpinnerSelectString();
            info.mobile = binding.txtMobile.getText().toString();
            info.email = binding.txtEmail.getText().toString();
            info.birthDay = calendar.getTime();
            info.vin = binding.txtVinNo.getText().toString();
            // The plate is built as the front part, a hyphen, then the back part passed through
            // the string_format resource, even when both parts are empty.
            info.licensePlate = binding.txtPreLicense.getText().toString() + "-" + String.format(getString(R.string.string_format), binding.txtBehindLicense.getText().toString());
            info.otp = binding.txtOtpCode.getText().toString();
            info.registerFrom = "TmexAppAndroid" ;
            // The listener runs synchronously here. On failure it is never called, and the warning
            // shows the single problem found.
            listener.onSuccessful();
        } else {
            WarningDialog.show(RegisterActivity.this, builder.toString());
        }
    }

    /**
     * Sends the whole info, including its OTP field, to the server. On success the indicator stays
     * up and the listener is called; both callers then start another SOAP call whose onFinally
     * hides it. Failures hide the indicator here because this onFinally does nothing.
     */
    private void validateRegister(ValidationListener listener) {

        ValidateRegisterOtp registerOtp = new ValidateRegisterOtp();
        registerOtp.accessKey = "YOUR_ACCESS_KEY";
        registerOtp.input = info;

        ServiceController.TMEX.call().validateRegisterOtp(registerOtp, BHSoapService.SOAPAction.Callback(this, ValidateRegisterOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<ValidateRegisterOtpResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                RegisterActivity.this.handler = handler;
                IndicatorDialog.show(RegisterActivity.this);
            }

            @Override
            public void onSuccess(ValidateRegisterOtpResponse response) {

                if (response.validateRegisterOtpResult.isSuccess) {
                    listener.onSuccessful();
                } else {
                    WarningDialog.show(RegisterActivity.this, response.validateRegisterOtpResult.info.returnMessage);
                    IndicatorDialog.hide(RegisterActivity.this);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                WarningDialog.show(RegisterActivity.this, R.string.label_service_unavailable);
                IndicatorDialog.hide(RegisterActivity.this);
            }

            @Override
            public void onFinally() {
            }
        }));
    }

    /**
     * Sends info.mobile and info.otp to the server. In the register flow this runs after
     * validateRegister, and only a success opens the terms dialog.
     */
    private void checkOtpCode(ValidationListener listener) {

        OtpInputInfo otpInfo = new OtpInputInfo();
        otpInfo.mobileNo = info.mobile;
        otpInfo.otpCode = info.otp;

        CheckOtp otp = new CheckOtp();
        otp.accessKey = "YOUR_ACCESS_KEY";
        otp.input = otpInfo;

        ServiceController.TMEX.call().checkOtp(otp, BHSoapService.SOAPAction.Callback(this, CheckOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<CheckOtpResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                RegisterActivity.this.handler = handler;
                IndicatorDialog.show(RegisterActivity.this);
            }

            @Override
            public void onSuccess(CheckOtpResponse response) {
                if (response.checkOtpResult.isSuccess) {
                    listener.onSuccessful();
                } else {
                    WarningDialog.show(RegisterActivity.this, response.checkOtpResult.info.returnMessage);
                    IndicatorDialog.hide(RegisterActivity.this);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                WarningDialog.show(RegisterActivity.this, R.string.label_service_unavailable);
                IndicatorDialog.hide(RegisterActivity.this);
            }

            @Override
            public void onFinally() {

                IndicatorDialog.hide(RegisterActivity.this);
            }
        }));
    }

    /**
     * One-shot continuation used to chain steps. It is called only when a step passes, so any
     * failure ends the chain after its warning.
     */
    private interface ValidationListener {
        void onSuccessful();
    }
}
