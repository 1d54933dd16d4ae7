/*
 * Signs a user in with a mobile number and a one-time code, then loads their session data through
 * a chain of SOAP calls before returning a success result to whoever started this screen.
 * Requesting a code and confirming it are separate buttons. Confirming runs check code, look up
 * accounts by mobile, log in, member profile, total car points and member card in that order, and
 * each call is started from the previous call's success callback. Every call in the chain writes
 * its handler to the shared handler field so onDestroy can cancel it, and one indicator dialog
 * stays up across the chain until a step stops it. When several accounts match the number, the
 * choice is handed to AccountActivity, and its success result is passed back up through
 * onActivityResult.
 */
package th.taldazo.toyota.application.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AnalyticsController;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.ActivityLoginBinding;
import th.taldazo.toyota.application.view.activity.BaseActivity;
import th.taldazo.toyota.soap.tmex.CheckOtp;
import th.taldazo.toyota.soap.tmex.CheckOtpResponse;
import th.taldazo.toyota.soap.tmex.GetMemberCard;
import th.taldazo.toyota.soap.tmex.GetMemberCardResponse;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPoint;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPointResponse;
import th.taldazo.toyota.soap.tmex.GetUserByMobile;
import th.taldazo.toyota.soap.tmex.GetUserByMobileResponse;
import th.taldazo.toyota.soap.tmex.LoginInfo;
import th.taldazo.toyota.soap.tmex.LoginOtp;
import th.taldazo.toyota.soap.tmex.LoginOtpResponse;
import th.taldazo.toyota.soap.tmex.OtpInputInfo;
import th.taldazo.toyota.soap.tmex.RequestOtp;
import th.taldazo.toyota.soap.tmex.RequestOtpResponse;
import th.taldazo.toyota.soap.tmex.UserInfo;
import th.taldazo.toyota.utility.dialog.ConfirmDialog;
import th.taldazo.toyota.utility.dialog.IndicatorDialog;
import th.taldazo.toyota.utility.dialog.TermNewDialog;
import th.taldazo.toyota.utility.dialog.WarningDialog;

/**
 * Login screen; all work happens in the click listeners wired by onInitialView, and the outcome
 * reaches the caller only through setResult before finish.
 */
public class LoginActivity extends BaseActivity {


    /**
     * Created from the activity_login layout in onCreate; every view and button in this class is
     * reached through it, so it must be set before onInitialView runs.
     */
    ActivityLoginBinding binding;
    /**
     * Each onBegin in the chain overwrites this, so it holds only the call that began most
     * recently, which is the one onDestroy cancels.
     */
    BHSoapService.SOAPHandler handler;

    /**
     * Plain launch with no extras, so a success result returns an intent with no tab data.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * The extras are not read here, but because success results are set with getIntent(), the
     * caller gets these same three values back in the result intent.
     */
    public static Intent newIntent(Context context, int requestCode, Fragment fragment) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("CLS_TAB", fragment.getClass());
        intent.putExtra("CLS_TAB_MODE", requestCode);
        intent.putExtra("CLS_TAB_ARGS", fragment.getArguments());
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls, including the ones passed to
        // setResult, return the newest launch's extras instead of the first one's.
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // LOGIN comes back from the AccountActivity started below when several accounts match;
        // REGISTER also counts. Only a SUCCESSFUL result from either closes this screen, so a
        // cancelled picker leaves the user here to try again.
        if ((requestCode == Application.Ops.REQUEST_CODE.LOGIN.intValue() || requestCode == Application.Ops.REQUEST_CODE.REGISTER.intValue())
                && resultCode == Application.Ops.RESULT_CODE.SUCCESSFUL.intValue()) {
            // Forwards this screen's own intent rather than the child's data, so the original
            // caller sees the same extras it sent.
            setResult(Application.Ops.RESULT_CODE.SUCCESSFUL.intValue(), getIntent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade transition on entry, matched by the same pair in onBackPressed.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setupUI(binding.rootView, this);
        // Listeners need the binding, so this must follow setContentView.
        onInitialView();
    }

    private void onInitialView() {
        // Checks run in order on the trimmed number: empty first, then length. For example "
        // 0812345678 " trims to 10 characters and passes, while "081234567" has 9 and gets the
        // format warning; only the length is checked, not whether the characters are digits.
        binding.btnRequestOtp.setOnClickListener(v -> {
            if (binding.txtTelNumber.getText().toString().trim().isEmpty()) {
                WarningDialog.show(this, String.format(getString(R.string.message_register_format), getString(R.string.hint_require_otp)));
            } else if (binding.txtTelNumber.getText().toString().trim().length() != 10) {
                WarningDialog.show(this, String.format(getString(R.string.message_register_format), getString(R.string.message_register_mobile_format)));
            } else {
                final RequestOtp input = new RequestOtp();
                input.accessKey = "YOUR_ACCESS_KEY";

                final OtpInputInfo inputInfo = new OtpInputInfo();
                // Trimmed value is sent, matching the value that passed the length check.
                inputInfo.mobileNo = binding.txtTelNumber.getText().toString().trim();

                input.input = inputInfo;

                // The indicator is shown once the call begins and hidden in both success and
                // failure; on success the server's resultDescription is shown as-is, whatever the
                // outcome of the request.
                ServiceController.TMEX.call().requestOtp(input, BHSoapService.SOAPAction.Callback(this, RequestOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<RequestOtpResponse>() {
                    @Override
                    public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                        handler = soapHandler;
                        IndicatorDialog.show(LoginActivity.this);
                    }

                    @Override
                    public void onSuccess(RequestOtpResponse output) {
                        IndicatorDialog.hide(LoginActivity.this);
                        WarningDialog.show(LoginActivity.this, output.requestOtpResult.resultDescription);
                    }

                    @Override
                    public void onFail(Throwable error) {
                        IndicatorDialog.hide(LoginActivity.this);
                        // Transport or parsing failures get the generic service-unavailable text
                        // instead of a server message.
                        WarningDialog.show(LoginActivity.this, R.string.label_service_unavailable);
                    }

                    @Override
                    public void onFinally() {

                    }
                }));
            }
        });

        // Same number checks as the request button and in the same order, so number problems are
        // reported before a missing code.
        binding.btnConfirm.setOnClickListener(v -> {
            if (binding.txtTelNumber.getText().toString().trim().isEmpty()) {
                WarningDialog.show(this, String.format(getString(R.string.message_register_format), getString(R.string.hint_require_otp)));
            } else if (binding.txtTelNumber.getText().toString().trim().length() != 10) {
                WarningDialog.show(this, String.format(getString(R.string.message_register_format), getString(R.string.message_register_mobile_format)));
            } else if (binding.txtOtpCode.getText().toString().trim().isEmpty()) {
                WarningDialog.show(this, String.format(getString(R.string.message_register_format), getString(R.string.hint_comfirm_otp)));
            } else {
                final CheckOtp input = new CheckOtp();
                input.accessKey = "YOUR_ACCESS_KEY";

                final OtpInputInfo inputInfo = new OtpInputInfo();
                inputInfo.mobileNo = binding.txtTelNumber.getText().toString().trim();
                // Both values are trimmed, so stray spaces around a pasted code do not cause a
                // mismatch.
                inputInfo.otpCode = binding.txtOtpCode.getText().toString().trim();

                input.input = inputInfo;

                ServiceController.TMEX.call().checkOtp(input, BHSoapService.SOAPAction.Callback(this, CheckOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<CheckOtpResponse>() {
                    @Override
                    public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                        handler = soapHandler;
                        // This is the only show of the indicator for the whole confirm chain; the
                        // nested calls below do not show it again, and each stopping point hides
                        // it.
                        IndicatorDialog.show(LoginActivity.this);
                    }

                    @Override
                    public void onSuccess(CheckOtpResponse output) {
                        // Only an accepted code moves on to the account lookup; otherwise the
                        // server's description for the rejection is shown.
                        if (output.checkOtpResult.isSuccess) {
                            final GetUserByMobile input = new GetUserByMobile();
                            input.accessKey = "YOUR_ACCESS_KEY";
                            // The lookup uses the typed number, which has just been accepted
                            // together with the code.
                            input.mobile = binding.txtTelNumber.getText().toString().trim();

                            // Runs before the account lookup, so it comes ahead of every later
                            // call in this chain.
                            BHSoapService.SOAPCache.getInstance(LoginActivity.this, BHSoapService.class).clearHashCode();

                            ServiceController.TMEX.call().getUserByMobile(input, BHSoapService.SOAPAction.Callback(LoginActivity.this, GetUserByMobileResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetUserByMobileResponse>() {
                                @Override
                                public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                                    // Indicator is already visible from the code check, so this
                                    // onBegin only records the handler.
                                    handler = soapHandler;
                                }

                                @Override
                                public void onSuccess(GetUserByMobileResponse output) {
                                    if (output.getUserByMobileResult.isSuccess) {
                                        final List<UserInfo> items = output.getUserByMobileResult.info.userInfo;
                                        // Three cases follow: null or empty list shows the
                                        // server's description, more than one account opens the
                                        // picker, and exactly one continues to login here.
                                        if (items != null && items.size() > 0) {
                                            if (items.size() > 1) {
                                                IndicatorDialog.hide(LoginActivity.this);

                                                // The whole info object, with every matched account,
                                                // goes to the picker; its success returns through
                                                // onActivityResult with the LOGIN code.
                                                Intent intent = AccountActivity.newIntent(LoginActivity.this, output.getUserByMobileResult.info);
                                                // Brings an existing AccountActivity instance to the
                                                // front instead of stacking a second one.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                startActivityForResult(intent, Application.Ops.REQUEST_CODE.LOGIN.intValue());
                                            } else {
                                                // When the session flags unread terms, no login call
                                                // is made in this method; the single matched user is
                                                // handed to the terms dialog instead.
                                                if (AppController.Session.getInstance(LoginActivity.this).getIsUnreadTerm()) {
                                                    TermNewDialog.show(LoginActivity.this, items.get(0));
                                                } else {
                                                    final LoginOtp input = new LoginOtp();
                                                    input.accessKey = "YOUR_ACCESS_KEY";

                                                    final LoginInfo inputInfo = new LoginInfo();
                                                    // Login fields come from the matched account record,
                                                    // not the typed field, so the server's stored
                                                    // mobile, userName and insdid are what get sent.
                                                    inputInfo.mobileNo = items.get(0).mobile;
                                                    inputInfo.userName = items.get(0).userName;
                                                    inputInfo.internalId = items.get(0).insdid;
                                                    // Device ID, messaging token and a fixed platform
                                                    // name identify this install to the login service.
                                                    inputInfo.deviceId = AppController.Status.getDeviceID(LoginActivity.this);
                                                    inputInfo.firebaseToken = FirebaseInstanceId.getInstance().getToken();
                                                    inputInfo.platform = "ANDROID";

                                                    input.input = inputInfo;

                                                    ServiceController.TMEX.call().loginOtp(input, BHSoapService.SOAPAction.Callback(LoginActivity.this, LoginOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<LoginOtpResponse>() {
                                                        @Override
                                                        public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                                                            handler = soapHandler;
                                                        }

                                                        @Override
                                                        public void onSuccess(LoginOtpResponse loginOutput) {
                                                            // A refused login stops here and shows the server's own message.
                                                            if (!loginOutput.loginOtpResult.isSuccess) {
                                                                IndicatorDialog.hide(LoginActivity.this);
                                                                WarningDialog.show(LoginActivity.this, loginOutput.loginOtpResult.resultDescription);
                                                                return;
                                                            }
                                                            // From here on, identifiers come from the login
                                                            // response rather than the lookup, so profile,
                                                            // points and card all follow the account the server
                                                            // actually logged in.
                                                            final GetMemberProfile input = new GetMemberProfile();
                                                            input.accessKey = "YOUR_ACCESS_KEY";
                                                            input.userName = loginOutput.loginOtpResult.info.userName;

                                                            ServiceController.TMEX.call().getMemberProfile(input, BHSoapService.SOAPAction.Callback(LoginActivity.this, GetMemberProfileResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberProfileResponse>() {
                                                                @Override
                                                                public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                                                                    handler = soapHandler;
                                                                }

                                                                @Override
                                                                public void onSuccess(GetMemberProfileResponse profileOutput) {
                                                                    // Needs a non-null info and a non-empty member list,
                                                                    // because the first member entry is stored in the
                                                                    // session at the end; any other shape stops the
                                                                    // chain with the generic message.
                                                                    if (profileOutput.getMemberProfileResult.info != null && profileOutput.getMemberProfileResult.info.memberList.memberInfo != null && !profileOutput.getMemberProfileResult.info.memberList.memberInfo.isEmpty()) {
                                                                        final GetTmexTotalCarPoint input = new GetTmexTotalCarPoint();
                                                                        input.accessKey = "YOUR_ACCESS_KEY";
                                                                        // Points are fetched by the userInfoid returned from
                                                                        // login, the same id later used for the card and
                                                                        // stored in the session.
                                                                        input.userInfoid = loginOutput.loginOtpResult.info.userInfoid;

                                                                        ServiceController.TMEX.call().getTmexTotalCarPoint(input, BHSoapService.SOAPAction.Callback(LoginActivity.this, GetTmexTotalCarPointResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexTotalCarPointResponse>() {
                                                                            @Override
                                                                            public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                                                                                handler = soapHandler;
                                                                            }

                                                                            @Override
                                                                            public void onSuccess(GetTmexTotalCarPointResponse pointOutput) {
                                                                                // A points result that reports failure stops the
                                                                                // chain with the generic message, not the server's
                                                                                // description.
                                                                                if (!pointOutput.getTmexTotalCarPointResult.isSuccess) {
                                                                                    IndicatorDialog.hide(LoginActivity.this);
                                                                                    WarningDialog.show(LoginActivity.this, R.string.label_service_unavailable);
                                                                                    return;
                                                                                }
                                                                                // Last call in the chain; its success callback uses
                                                                                // outputs captured from the login, profile and
                                                                                // points callbacks around it.
                                                                                final GetMemberCard card = new GetMemberCard();
                                                                                card.accessKey = "YOUR_ACCESS_KEY";
                                                                                card.userInfoid = loginOutput.loginOtpResult.info.userInfoid;

                                                                                ServiceController.TMEX.call().getMemberCard(card, BHSoapService.SOAPAction.Callback(LoginActivity.this, GetMemberCardResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberCardResponse>() {
                                                                                    @Override
                                                                                    public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                                                                                        handler = soapHandler;
                                                                                    }

                                                                                    @Override
                                                                                    public void onSuccess(GetMemberCardResponse output) {
                                                                                        // Session gets userName and userInfoid from login,
                                                                                        // the first member from the profile, the card info,
                                                                                        // and the point total parsed to an integer, for
                                                                                        // example "150" becoming 150.
                                                                                        AppController.Session.getInstance(LoginActivity.this).set(
                                                                                                loginOutput.loginOtpResult.info.userName,
                                                                                                loginOutput.loginOtpResult.info.userInfoid,
                                                                                                profileOutput.getMemberProfileResult.info.memberList.memberInfo.get(0),
                                                                                                output.getMemberCardResult.info,
                                                                                                Integer.valueOf(pointOutput.getTmexTotalCarPointResult.info.totalCarpoint)
                                                                                        );
                                                                                        // Success result carries this screen's own intent,
                                                                                        // including any tab extras set by the second
                                                                                        // newIntent.
                                                                                        LoginActivity.this.setResult(Application.Ops.RESULT_CODE.SUCCESSFUL.intValue(), LoginActivity.this.getIntent());

                                                                                        // Analytics is logged before finish, keyed by the
                                                                                        // logged-in userName.
                                                                                        initAnalyticsEvent(loginOutput.loginOtpResult.info.userName);

                                                                                        finish();
                                                                                    }

                                                                                    @Override
                                                                                    public void onFail(Throwable error) {
                                                                                        // Failure only shows the message here; unlike the
                                                                                        // earlier steps, hiding the indicator is left to
                                                                                        // onFinally.
                                                                                        WarningDialog.show(LoginActivity.this, R.string.label_service_unavailable);
                                                                                    }

                                                                                    @Override
                                                                                    public void onFinally() {
                                                                                        // Only onFinally in the chain that does work, hiding
                                                                                        // the indicator after either outcome of the card
                                                                                        // call.
                                                                                        IndicatorDialog.hide(LoginActivity.this);
                                                                                    }
                                                                                }));
                                                                            }

                                                                            @Override
                                                                            public void onFail(Throwable t) {
                                                                                // Each step's failure hides the indicator itself,
                                                                                // since the earlier onFinally callbacks are empty.
                                                                                IndicatorDialog.hide(LoginActivity.this);
                                                                                WarningDialog.show(LoginActivity.this, R.string.label_service_unavailable);
                                                                            }

                                                                            @Override
                                                                            public void onFinally() {

                                                                            }
                                                                        }));
                                                                    } else {
                                                                        // Reached when profile info is null or its member
                                                                        // list is missing or empty.
                                                                        IndicatorDialog.hide(LoginActivity.this);
                                                                        WarningDialog.show(LoginActivity.this, R.string.label_service_unavailable);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFail(Throwable t) {
                                                                    IndicatorDialog.hide(LoginActivity.this);
                                                                    WarningDialog.show(LoginActivity.this, R.string.label_service_unavailable);
                                                                }

                                                                @Override
                                                                public void onFinally() {

                                                                }
                                                            }));
                                                        }

                                                        @Override
                                                        public void onFail(Throwable t) {
                                                            IndicatorDialog.hide(LoginActivity.this);
                                                            WarningDialog.show(LoginActivity.this, R.string.label_service_unavailable);
                                                        }

                                                        @Override
                                                        public void onFinally() {

                                                        }
                                                    }));
                                                }
                                            }
                                        } else {
                                            IndicatorDialog.hide(LoginActivity.this);
                                            // Reached when the lookup succeeded but returned no
                                            // accounts; the server's description explains why.
                                            WarningDialog.show(LoginActivity.this, output.getUserByMobileResult.resultDescription);
                                        }
                                    } else {
                                        IndicatorDialog.hide(LoginActivity.this);
                                        WarningDialog.show(LoginActivity.this, output.getUserByMobileResult.resultDescription);
                                    }
                                }

                                @Override
                                public void onFail(Throwable error) {
                                    IndicatorDialog.hide(LoginActivity.this);
                                    WarningDialog.show(LoginActivity.this, R.string.label_service_unavailable);
                                }

                                @Override
                                public void onFinally() {

                                }
                            }));
                        } else {
                            IndicatorDialog.hide(LoginActivity.this);
                            // A rejected code ends the confirm chain here, before any lookup
                            // starts.
                            WarningDialog.show(LoginActivity.this, output.checkOtpResult.resultDescription);
                        }
                    }

                    @Override
                    public void onFail(Throwable error) {
                        IndicatorDialog.hide(LoginActivity.this);
                        WarningDialog.show(LoginActivity.this, R.string.label_service_unavailable);
                    }

                    @Override
                    public void onFinally() {

                    }
                }));
            }
        });

        binding.btnRegister.setOnClickListener(v -> {
            // Registration is not done in this screen; the button only opens a confirmation
            // dialog.
            onRegisterProcess();
        });

        binding.btnBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void onRegisterProcess() {
        // Shows a confirmation with a block-register message and the registration web address as
        // its second value.
        ConfirmDialog.show(this, R.string.label_dialog_block_register, "https://community.example/register");
    }

    private void initAnalyticsEvent(String userName) {
        // Sends a "login" event with the user's name to the analytics controller.
        AnalyticsController.getInstance(LoginActivity.this).eventLog("login", userName);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the call stored in handler; since each step starts the next from its
        // success callback, that is the call still in progress when the screen closes.
        BHSoapService.SOAPCancel.Cancellation(handler);
    }

    public void clearOTP() {
        // Empties only the code field; the typed mobile number stays as it is.
        binding.txtOtpCode.setText("");
    }
}
