/*
 * Lets the user pick one account from a list and log in with it. The account list arrives as a
 * serializable extra set by newIntent. onInitial inflates one row per entry, and tapping a row
 * records the chosen UserInfo, highlights that row and shows the action button. Pressing the
 * button runs getLogin, which chains four SOAP calls: OTP login, member profile, car point total
 * and member card, each started from the previous call's success callback. The session is stored,
 * a SUCCESSFUL result set and the activity finished only when all four succeed; any failure shows
 * a warning and leaves the user on this screen.
 */
package th.taldazo.toyota.application.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AnalyticsController;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.ActivityUseraccountBinding;
import th.taldazo.toyota.application.databinding.ViewitemUseraccountBinding;
import th.taldazo.toyota.application.view.activity.BaseActivity;
import th.taldazo.toyota.soap.tmex.ArrayOfUserInfo;
import th.taldazo.toyota.soap.tmex.GetMemberCard;
import th.taldazo.toyota.soap.tmex.GetMemberCardResponse;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPoint;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPointResponse;
import th.taldazo.toyota.soap.tmex.LoginInfo;
import th.taldazo.toyota.soap.tmex.LoginOtp;
import th.taldazo.toyota.soap.tmex.LoginOtpResponse;
import th.taldazo.toyota.soap.tmex.UserInfo;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.dialog.IndicatorDialog;
import th.taldazo.toyota.utility.dialog.WarningDialog;

public class AccountActivity extends BaseActivity {

    /**
     * The screen's own binding. The row loop declares a local variable with the same name, so that
     * code reaches this field through AccountActivity.this.
     */
    ActivityUseraccountBinding binding;

    /**
     * The account chosen by the last row tap. It is null until a row is tapped, and the action
     * button's click listener reads it.
     */
    private UserInfo userInfo;

    /**
     * The extra key here must match the one onInitial reads back with getSerializableExtra.
     */
    public static Intent newIntent(Context context, ArrayOfUserInfo arrayOfUserInfo) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("USERINFO_LIST", arrayOfUserInfo);
        return intent;
    }

    /**
     * Holds the handler passed to onBegin by the most recent call; each step of getLogin
     * overwrites it.
     */
    BHSoapService.SOAPHandler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_useraccount);

        onInitial();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void onInitial() {

        // Read with the same key newIntent writes. The row loop and the label below use it without
        // a null check, so the extra has to be present.
        final ArrayOfUserInfo arrayOfUserInfo = (ArrayOfUserInfo) getIntent().getSerializableExtra("USERINFO_LIST");


        binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs in with the last chosen row. The button is made visible only from a row
                // tap, and that tap sets userInfo first.
                getLogin(userInfo.userName, userInfo.mobile, userInfo.insdid);
            }
        });

        // Rows are added in list order, so a row's child index in liniarList equals its position
        // in arrayOfUserInfo.userInfo.
        for (final UserInfo info : arrayOfUserInfo.userInfo) {
            // attachToRoot is false because the row root is added to liniarList explicitly further
            // down.
            final ViewitemUseraccountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.viewitem_useraccount, AccountActivity.this.binding.liniarList, false);

            binding.txtUsername.setText(info.userName);
            binding.viwAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // indexOfChild finds the list position only when the clicked view is the row
                    // root, since the root is what was added to liniarList.
                    Integer index = AccountActivity.this.binding.liniarList.indexOfChild(v);
                    userInfo = arrayOfUserInfo.userInfo.get(index);
                    onAccountItemSelected(index);
                    AccountActivity.this.binding.btnAction.setVisibility(View.VISIBLE);
                }
            });

            AccountActivity.this.binding.liniarList.addView(binding.getRoot());
            // Falls back to the avatar drawable when the profile image fails to load.
            Picasso.getInstance(AccountActivity.this, info.profileImg)
                    .error(R.drawable.avatar)
                    .into(binding.imgDrawerProfile);
        }

        // The label uses the first entry's mobile number, so the list must hold at least one entry
        // or get(0) throws.
        AccountActivity.this.binding.lblContent.setText(String.format(getString(R.string.label_user_account_content), arrayOfUserInfo.userInfo.get(0).mobile));

        binding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Rebinds every row from its view to set the selection state. Example: with three rows and
     * index 1, row 1 is selected with its check shown, while rows 0 and 2 are deselected with the
     * check INVISIBLE, which keeps its space in the layout.
     */
    private void onAccountItemSelected(Integer index) {
        for (int i = 0; i < this.binding.liniarList.getChildCount(); i++) {
            ViewitemUseraccountBinding binding = DataBindingUtil.bind(this.binding.liniarList.getChildAt(i));
            binding.viwAccount.setSelected(index == i);
            binding.imgCheck.setVisibility(index == i ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Each call is issued only from the previous call's onSuccess, so the steps always run in
     * order and no later step starts after an earlier failure. The nested callbacks capture
     * loginOutput, profileOutput and pointOutput, and all three are used together only at the last
     * step.
     */
    private void getLogin(final String userName, final String mobileNo, final String internalId) {
        LoginOtp loginOtp = new LoginOtp();
        loginOtp.accessKey = "YOUR_ACCESS_KEY";

        LoginInfo loginInfo = new LoginInfo();
        loginInfo.mobileNo = mobileNo;
        loginInfo.userName = userName;
        loginInfo.internalId = internalId;
        loginInfo.deviceId = AppController.Status.getDeviceID(this);
        // Sends the device's Firebase messaging token along with the login.
        loginInfo.firebaseToken = FirebaseInstanceId.getInstance().getToken();
        loginInfo.platform = "ANDROID";

        loginOtp.input = loginInfo;

        ServiceController.TMEX.call().loginOtp(loginOtp, BHSoapService.SOAPAction.Callback(this, LoginOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<LoginOtpResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                AccountActivity.this.handler = handler;
            }

            @Override
            public void onSuccess(final LoginOtpResponse loginOutput) {

                GetMemberProfile getMemberProfile = new GetMemberProfile();
                getMemberProfile.accessKey = "YOUR_ACCESS_KEY";
                // The profile is looked up by the username the login response returns, not by the
                // one passed in.
                getMemberProfile.userName = loginOutput.loginOtpResult.info.userName;

                ServiceController.TMEX.call().getMemberProfile(getMemberProfile, BHSoapService.SOAPAction.Callback(AccountActivity.this, GetMemberProfileResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberProfileResponse>() {
                    @Override
                    public void onBegin(BHSoapService.SOAPHandler handler) {
                        AccountActivity.this.handler = handler;
                    }

                    @Override
                    public void onSuccess(final GetMemberProfileResponse profileOutput) {

                        // A profile with no member entries is treated like a service failure. Only
                        // the first member is stored in the session later.
                        if (profileOutput.getMemberProfileResult.info != null
                                && profileOutput.getMemberProfileResult.info.memberList.memberInfo != null
                                && !profileOutput.getMemberProfileResult.info.memberList.memberInfo.isEmpty()) {

                            GetTmexTotalCarPoint carPoint = new GetTmexTotalCarPoint();
                            carPoint.accessKey = "YOUR_ACCESS_KEY";
                            // The point total and the member card are both keyed by the userInfoid
                            // from the login response.
                            carPoint.userInfoid = loginOutput.loginOtpResult.info.userInfoid;

                            ServiceController.TMEX.call().getTmexTotalCarPoint(carPoint, BHSoapService.SOAPAction.Callback(AccountActivity.this, GetTmexTotalCarPointResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexTotalCarPointResponse>() {
                                @Override
                                public void onBegin(BHSoapService.SOAPHandler handler) {
                                    AccountActivity.this.handler = handler;
                                }

                                @Override
                                public void onSuccess(final GetTmexTotalCarPointResponse pointOutput) {
                                    // A reply whose isSuccess flag is false counts as a failure
                                    // even though the call itself succeeded.
                                    if (!pointOutput.getTmexTotalCarPointResult.isSuccess) {
                                        // The first three calls have empty onFinally bodies, so
                                        // each of their failure paths hides the indicator itself.
                                        // Only the last call hides it in onFinally.
                                        IndicatorDialog.hide(AccountActivity.this);
                                        WarningDialog.show(AccountActivity.this, R.string.label_service_unavailable);
                                        return;
                                    }

                                    GetMemberCard getMemberCard = new GetMemberCard();
                                    getMemberCard.accessKey = "YOUR_ACCESS_KEY";
                                    getMemberCard.userInfoid = loginOutput.loginOtpResult.info.userInfoid;

                                    ServiceController.TMEX.call().getMemberCard(getMemberCard, BHSoapService.SOAPAction.Callback(AccountActivity.this, GetMemberCardResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberCardResponse>() {
                                        @Override
                                        public void onBegin(BHSoapService.SOAPHandler handler) {
                                            AccountActivity.this.handler = handler;
                                        }

                                        @Override
                                        public void onSuccess(GetMemberCardResponse response) {

                                            // This is the only place the session is written. It
                                            // stores the username and id from login, the first
                                            // member profile, the card info and the point total
                                            // converted to an Integer.
                                            AppController.Session.getInstance(AccountActivity.this).set(loginOutput.loginOtpResult.info.userName, loginOutput.loginOtpResult.info.userInfoid, profileOutput.getMemberProfileResult.info.memberList.memberInfo.get(0), response.getMemberCardResult.info, Integer.valueOf(pointOutput.getTmexTotalCarPointResult.info.totalCarpoint));

                                            // Hands the launching intent back with the SUCCESSFUL
                                            // code before finishing, so the caller can tell the
                                            // login completed.
                                            AccountActivity.this.setResult(Application.Ops.RESULT_CODE.SUCCESSFUL, getIntent());
                                            AnalyticsController.getInstance(AccountActivity.this).eventLog("login", loginOutput.loginOtpResult.info.userName);
                                            AccountActivity.this.finish();
                                        }

                                        @Override
                                        public void onFail(Throwable error) {
                                            // No explicit hide here, because onFinally below runs
                                            // after this failure as well.
                                            WarningDialog.show(AccountActivity.this, R.string.label_service_unavailable);
                                        }

                                        @Override
                                        public void onFinally() {
                                            // Runs after either outcome, so the indicator is
                                            // hidden both after success and after a failure
                                            // warning.
                                            IndicatorDialog.hide(AccountActivity.this);
                                        }
                                    }));
                                }

                                @Override
                                public void onFail(Throwable error) {
                                    IndicatorDialog.hide(AccountActivity.this);
                                    WarningDialog.show(AccountActivity.this, R.string.label_service_unavailable);
                                }

                                // Left empty; the failure branches of this step and the nested
                                // card call hide the indicator.
                                @Override
                                public void onFinally() {

                                }
                            }));

                        } else {
                            IndicatorDialog.hide(AccountActivity.this);
                            WarningDialog.show(AccountActivity.this, R.string.label_service_unavailable);
                        }
                    }

                    @Override
                    public void onFail(Throwable error) {
                        IndicatorDialog.hide(AccountActivity.this);
                        WarningDialog.show(AccountActivity.this, R.string.label_service_unavailable);
                    }

                    @Override
                    public void onFinally() {

                    }
                }));
            }

            @Override
            public void onFail(Throwable error) {
                IndicatorDialog.hide(AccountActivity.this);
                WarningDialog.show(AccountActivity.this, R.string.label_service_unavailable);
            }

            @Override
            public void onFinally() {

            }
        }));
    }
}
