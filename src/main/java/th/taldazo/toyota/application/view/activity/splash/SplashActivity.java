/*
 * Runs the startup checks, then opens the main screen. With no active network it fails at once;
 * otherwise it requests a checksum and hands any returned checksum to the SOAP cache. If a session
 * is stored, three calls run in strict sequence (member profile, total car points, member card),
 * and their combined results are written into the session. Without a session the app moves on
 * directly. Every failure ends in a service-unavailable warning whose dismissal closes this
 * activity, and back presses are ignored while this runs.
 */
package th.taldazo.toyota.application.view.activity.splash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import com.leansoft.nano.ws.SOAPServiceCallback;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.common.MessagingController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.view.activity.BaseActivity;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.soap.tmex.GetCheckSum;
import th.taldazo.toyota.soap.tmex.GetCheckSumResponse;
import th.taldazo.toyota.soap.tmex.GetMemberCard;
import th.taldazo.toyota.soap.tmex.GetMemberCardResponse;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPoint;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPointResponse;
import th.taldazo.toyota.utility.dialog.WarningDialog;

public class SplashActivity extends BaseActivity implements WarningDialog.WarningListener {

    /**
     * Holds the handler of whichever chained call began most recently, since each onBegin
     * overwrites it; onDestroy cancels through it, and the checksum call never stores one here.
     */
    BHSoapService.SOAPHandler soapHandler;
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onProcess();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Registered before any call is made, so onWarningSubmit receives the dismissal of a
        // warning shown by onFail.
        WarningDialog.RegisterListener(this);

        try {

            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network is treated as a failure: the thrown exception lands in the catch
            // below, which shows the warning without trying the call.
            if (connMgr.getActiveNetworkInfo() == null) throw new Exception();

            GetCheckSum getCheckSum = new GetCheckSum();
            getCheckSum.accessKey = "ACCESS_KEY_PLACEHOLDER";

            ServiceController.TMEX.call().getCheckSum(getCheckSum, new SOAPServiceCallback<GetCheckSumResponse>() {
                @Override
                public void onSuccess(GetCheckSumResponse getCheckSumResponse) {
                    // The checksum goes to the cache only when both info and its checksum are
                    // non-null; otherwise this step is skipped and startup still continues.
                    if (getCheckSumResponse.getCheckSumResult.info != null) {
                        if (getCheckSumResponse.getCheckSumResult.info.getCheckSum() != null) {
                            BHSoapService.SOAPCache.getInstance(SplashActivity.this, BHSoapService.class).prove_hashing(getCheckSumResponse.getCheckSumResult.info.getCheckSum());
                        }
                    }
                    // A stored session means there is a signed-in member whose data is refreshed
                    // first; otherwise the main screen opens straight away.
                    if (AppController.Session.getInstance(SplashActivity.this).check()) {
                        initAuthenticate();
                    } else {
                        onProcess();
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String errorMessage) {
                    SplashActivity.this.onFail(throwable);
                }

                @Override
                public void onSOAPFault(Object soapFault) {
                    // A SOAP fault is reported through the same warning as a transport failure.
                    SplashActivity.this.onFail(new Exception("Checksum fault"));
                }
            });

        } catch (Exception exception) {
            onFail(exception);
        }

    }

    /**
     * Every failure path ends here, and the user sees only the fixed service-unavailable text,
     * never the throwable's message.
     */
    private void onFail(Throwable throwable) {
        throwable.fillInStackTrace();
        WarningDialog.show(this, R.string.label_service_unavailable);
    }

    /**
     * The calls are nested in each other's success callbacks because the final session update
     * needs all three responses. The profile and point responses are final so the innermost
     * callback can read them.
     */
    private void initAuthenticate() {
        GetMemberProfile getMemberProfile = new GetMemberProfile();
        getMemberProfile.accessKey = "ACCESS_KEY_PLACEHOLDER";
        // The user name comes from the stored session, which is only reached after Session.check()
        // has passed.
        getMemberProfile.userName = AppController.Session.getInstance(SplashActivity.this).getMemberInfo().userName;
        ServiceController.TMEX.call().getMemberProfile(getMemberProfile, BHSoapService.SOAPAction.Callback(SplashActivity.this, GetMemberProfileResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberProfileResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                soapHandler = handler;
            }

            @Override
            public void onSuccess(final GetMemberProfileResponse getMemberProfileResponse) {
                // The profile counts as found only when info is present and the member list holds
                // at least one entry; the first entry is what gets stored later.
                if (getMemberProfileResponse.getMemberProfileResult.info != null && getMemberProfileResponse.getMemberProfileResult.info.memberList.memberInfo != null && !getMemberProfileResponse.getMemberProfileResult.info.memberList.memberInfo.isEmpty()) {
                    GetTmexTotalCarPoint getTmexTotalCarPoint = new GetTmexTotalCarPoint();
                    getTmexTotalCarPoint.accessKey = "ACCESS_KEY_PLACEHOLDER";
                    getTmexTotalCarPoint.userInfoid = AppController.Session.getInstance(SplashActivity.this).getUserInfoID();
                    ServiceController.TMEX.call().getTmexTotalCarPoint(getTmexTotalCarPoint, BHSoapService.SOAPAction.Callback(SplashActivity.this, GetTmexTotalCarPointResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexTotalCarPointResponse>() {

                        @Override
                        public void onBegin(BHSoapService.SOAPHandler handler) {
                            soapHandler = handler;
                        }

                        @Override
                        public void onSuccess(final GetTmexTotalCarPointResponse getTmexTotalCarPointResponse) {
                            // A point result with isSuccess false stops the chain before the card
                            // call is sent.
                            if (!getTmexTotalCarPointResponse.getTmexTotalCarPointResult.isSuccess) {
                                SplashActivity.this.onFail(new Exception("Point not found"));
                                return;
                            }
                            GetMemberCard getMemberCard = new GetMemberCard();
                            getMemberCard.accessKey = "ACCESS_KEY_PLACEHOLDER";
                            getMemberCard.userInfoid = AppController.Session.getInstance(SplashActivity.this).getUserInfoID();
                            ServiceController.TMEX.call().getMemberCard(getMemberCard, BHSoapService.SOAPAction.Callback(SplashActivity.this, GetMemberCardResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberCardResponse>() {
                                @Override
                                public void onBegin(BHSoapService.SOAPHandler handler) {
                                    soapHandler = handler;
                                }

                                @Override
                                public void onSuccess(GetMemberCardResponse getMemberCardResponse) {
                                    // The session receives the first member, the card info and the
                                    // total points converted through Integer.valueOf, all in one
                                    // call.
                                    AppController.Session.getInstance(SplashActivity.this).set(getMemberProfileResponse.getMemberProfileResult.info.memberList.memberInfo.get(0), getMemberCardResponse.getMemberCardResult.info, Integer.valueOf(getTmexTotalCarPointResponse.getTmexTotalCarPointResult.info.totalCarpoint));
                                    // The main screen opens only after the session holds all three
                                    // results.
                                    onProcess();
                                }

                                @Override
                                public void onFail(Throwable throwable) {
                                    // The card failure is replaced by a fixed exception, but the
                                    // user still sees only the generic warning.
                                    SplashActivity.this.onFail(new Exception("Card not found"));
                                }

                                @Override
                                public void onFinally() {

                                }
                            }));
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            SplashActivity.this.onFail(new Exception("Point not found"));
                        }

                        @Override
                        public void onFinally() {

                        }
                    }));

                } else {
                    SplashActivity.this.onFail(new Exception("Member not found"));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                throwable.fillInStackTrace();
                SplashActivity.this.onFail(throwable);
            }

            @Override
            public void onFinally() {

            }
        }));
    }

    /**
     * The topic subscription comes before the main screen starts, and finish removes the splash so
     * back from the main screen does not return here.
     */
    private void onProcess() {
        MessagingController.subscribeToTopic();
        startActivity(MainActivity.newIntent(SplashActivity.this));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        // Cancels the most recently begun chained call through its stored handler.
        BHSoapService.SOAPCancel.Cancellation(soapHandler);
    }

    @Override
    public void onWarningSubmit(String tag) {
        // Dismissing the warning closes the splash, and since no other screen has been opened,
        // startup ends there.
        finish();
    }

    /**
     * Empty on purpose: back cannot leave while the startup calls are running.
     */
    @Override
    public void onBackPressed() {

    }
}
