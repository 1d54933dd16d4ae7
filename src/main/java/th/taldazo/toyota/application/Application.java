/*
 * Watches activity lifecycles to detect when the app returns to the foreground, which is when the
 * count of started non-splash activities rises to one outside a configuration change. At that
 * moment it asks the web service whether a fixed popup is active. If so, it replaces the current
 * activity with the deactivation screen; otherwise it checks whether the signed-in member has new
 * terms and shows a dialog when there are any. Both follow-up steps act on the static
 * currentActivity, which is set on every start. The nested Ops class holds shared request codes,
 * keys and dialog tags.
 */
package th.taldazo.toyota.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import th.co.elrimex.condition.BHApplication;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.view.activity.BaseActivity;
import th.taldazo.toyota.application.view.activity.splash.DeActiveActivity;
import th.taldazo.toyota.application.view.activity.splash.SplashActivity;
import th.taldazo.toyota.rest.ApiClient;
import th.taldazo.toyota.rest.Subscribe;
import th.taldazo.toyota.rest.term.TermServices;
import th.taldazo.toyota.rest.term.models.CheckTermInfo;
import th.taldazo.toyota.rest.term.models.TermInputInfo;
import th.taldazo.toyota.rest.web.WebServices;
import th.taldazo.toyota.rest.web.models.ShowFixPopupInfo;
import th.taldazo.toyota.utility.context.Contextor;
import th.taldazo.toyota.utility.dialog.TermNewDialog;

public class Application extends BHApplication implements android.app.Application.ActivityLifecycleCallbacks {
    /**
     * Set in each onActivityStarted, including for splash screens; onDeActive and onCheckNewTerm
     * act on whichever activity started last.
     */
    public static Activity currentActivity = null;
    /**
     * Counts started minus stopped non-splash activities; a rise from 0 to 1 marks the app coming
     * to the foreground.
     */
    private int activityReferences = 0;
    /**
     * Taken from the most recently stopped activity. True means that stop was part of a rotation
     * or other configuration change, so the restart that follows must not run the foreground
     * check. The value holds until the next stop.
     */
    private boolean isActivityChangingConfigurations = false;
    /**
     * Result of the last fixed-popup check. It starts false and keeps its old value when a
     * response has no data, so a failed request falls back to the previous answer.
     */
    boolean isShowPopup = false;
    /**
     * Passes the string resource id of the regular font to the superclass hook.
     */
    @Override
    public Integer setFontPath() {
        return R.string.font_regular;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize Services
        Contextor.getInstance().init(this);
        // Registering this object routes every activity's lifecycle events to the methods below.
        registerActivityLifecycleCallbacks(this);
    }
    //=============================================================================================================================================================================================
    // Override Methods : android.app.Application.ActivityLifecycleCallbacks
    //=============================================================================================================================================================================================
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }
    @Override
    public void onActivityStarted(final Activity activity) {
        Application.currentActivity = activity;
        // Splash screens update currentActivity but stay out of the count, so they never start the
        // popup check.
        if (!(Application.currentActivity instanceof SplashActivity)) {
            // Android starts the next activity before it stops the previous one, so going from A
            // to B moves the count to 2 and never lands on 1. Only a start from 0 reaches 1, for
            // example a return from the home screen. After a rotation, the stop has set the flag,
            // so the restarted activity skips the request.
            ++activityReferences;
            // call when open,show or resume
            if ((activityReferences  == 1) && !isActivityChangingConfigurations) {
                // Runs the request on the default subscribe scheduler and delivers every callback
                // on the main thread.
                ApiClient
                        .getInstance(activity)
                        .create(WebServices.class)
                        .checkShowFixPopup()
                        .subscribeOn(Subscribe.getInstance().defaultSubscribeScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ShowFixPopupInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                            @Override
                            public void onNext(ShowFixPopupInfo info) {
                                // Leaves isShowPopup unchanged when the response or its data is
                                // null.
                                if(info != null && info.getData() != null){
                                    isShowPopup = info.getData().isShow();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                // An error skips onNext, so the choice uses isShowPopup from the
                                // previous check, or false on the first check. The same branch as
                                // onComplete lets either outcome continue the flow.
                                if(isShowPopup){
                                    //DeActive
                                    onDeActive();
                                }else{
                                    //ActiveService
                                    onCheckNewTerm();
                                }
                            }
                            @Override
                            public void onComplete() {
                                // Runs after onNext, so the flag reflects this response whenever
                                // it carried data.
                                if(isShowPopup){
                                    //DeActive
                                    onDeActive();
                                }else{
                                    //ActiveService
                                    onCheckNewTerm();
                                }
                            }
                        });
            }
        }
    }
    /**
     * Posting to the main looper runs the switch after the current callback returns. The intent is
     * built from whatever currentActivity is at that moment, and that activity is then finished.
     */
    public void onDeActive(){
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                Application.this.startActivity(DeActiveActivity.newIntent(Application.currentActivity));
                Application.currentActivity.finish();
            }
        };
        mainHandler.post(myRunnable);
    }
    /**
     * Does anything only when the session holds member info with a non-empty userInfoid; otherwise
     * no request is sent.
     */
    public void onCheckNewTerm() {
        if (AppController.Session.getInstance(currentActivity).getMemberInfo() != null && AppController.Session.getInstance(currentActivity).getMemberInfo().userInfoid != null && !AppController.Session.getInstance(currentActivity).getMemberInfo().userInfoid.isEmpty()) {
            String userInfoId = AppController.Session.getInstance(currentActivity).getMemberInfo().userInfoid;

            ApiClient
                    .getInstance(currentActivity)
                    .create(TermServices.class)
                    .checkNewTerm(new TermInputInfo.CheckNewTermInputInfo(userInfoId))
                    .subscribeOn(Subscribe.getInstance().defaultSubscribeScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CheckTermInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                        @Override
                        public void onNext(CheckTermInfo info) {
                            if (info != null) {
                                if (info.hasNewTerm()) {
                                    // The cast requires the current activity to be a BaseActivity;
                                    // any other activity type throws ClassCastException here.
                                    TermNewDialog.show((BaseActivity) currentActivity, info);
                                }
                            }
                        }
                        // Failures are dropped and no dialog appears.
                        @Override
                        public void onError(Throwable e) {

                        }
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
    @Override
    public void onActivityResumed(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivityStopped(Activity activity) {
        // Recorded before the decrement, so the next onActivityStarted can tell a configuration
        // restart from a real return to the foreground.
        this.isActivityChangingConfigurations = activity.isChangingConfigurations();
        // Matches the splash exclusion in onActivityStarted, so every increment has a matching
        // decrement.
        if (!(activity instanceof SplashActivity)) {
            --this.activityReferences;
        }
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Holds constants shared by screens and dialogs. The codes are boxed Integer objects, and ==
     * between two boxed values compares identity, which is only reliable inside the -128 to 127
     * cache; SUCCESSFUL, at 200, lies outside it.
     */
    public static class Ops {
        //************************************************************************************************
        // GENERAL
        //************************************************************************************************
        public static final class REQUEST_CODE {
            public static final Integer LOGIN = 101;
            public static final Integer REGISTER = 102;
        }
        public static final class RESULT_CODE {
            public static final Integer SUCCESSFUL = 200;
        }
        public static final class FRAGMENT_CONTAINER_MODE {
            public static final String ROOT = "ROOT";
            public static final String CHILD = "CHILD";
        }
        public static final class EXTRA_KEY {
            public static final String CLS_TAB = "CLS_TAB";
            public static final String CLS_TAB_ARGS = "CLS_TAB_ARGS";
            public static final String CLS_TAB_MODE = "CLS_TAB_MODE";
            public static final String USERINFO_LIST = "USERINFO_LIST";
            public static final String PUSH_NOTIFICATION_INFO = "PUSH_NOTIFICATION_INFO";
        }
        public static final class ARG_KEY {
            public static final String PROMOTION_INFO_ID = "PROMOTION_INFO_ID";
            public static final String PROMOTION_INFO = "PROMOTION_INFO";
            public static final String PROMOTION_CATEGORY_INFO = "PROMOTION_CATEGORY_INFO";
            public static final String NEWS_INFO_ID = "NEWS_INFO_ID";
            public static final String NEWS_INFO = "NEWS_INFO";
            public static final String DETAIL_HEADER = "DETAIL_HEADER";
            public static final String REDEEM_TYPE = "REDEEM_TYPE";
            public static final String REDEEM_POINT = "REDEEM_POINT";
            public static final String REDEEM_ID = "REDEEM_ID";
            public static final String REDEEM_INFO = "REDEEM_INFO";
        }
        public static final class SAVE_STATE {
            public static final String INFO = "INFO";
            public static final String TITLE = "TITLE";
            public static final String FIRST_HILIGHT = "FIRST_HILIGHT";
            public static final String SECOND_HILIGHT = "SECOND_HILIGHT";
            public static final String THIRD_HILIGHT = "THIRD_HILIGHT";
        }
        public static final class SHORTCUT_CODE {
            public static final Integer NEWS = 1;
            public static final Integer PROMOTION = 2;
            public static final Integer REDEEM = 3;
            public static final Integer EXTERNAL_LINK = 4;
            public static final Integer CARD = 5;
            public static final Integer NOTIFICATION = 6;
        }
        public static final class REDEEM_CODE {
            public static final Integer CALL = 1;
            public static final Integer FIX_POINT = 2;
            public static final Integer DYNAMIC_POINT = 3;
            public static final Integer RECEIVE_POINT = 4;
            public static final Integer GET_PRIVILEGE = 5;
        }

        public static final class NOTIFICATION_ARG_KEY {
            public static final String NOTIFICATION = "NOTIFICATION";
            public static final String ALL = "ALL";
        }
        public static final class NOTIFICATION_TYPE_KEY {
            public static final String NEWSFEED = "NEWSFEED";
            public static final String ANDROID = "ANDROID";
        }
        //************************************************************************************************
        // DIALOG TAG
        //************************************************************************************************
        public static final class DIALOG_TAG_CODE {
            public static final Integer DIALOG_CONFIRM_REDEEM = 0;
            public static final Integer DIALOG_CONFIRM_COUPON = 1;
        }
//------------------------------------------------------------------------------------------------------------------------------------------------
        public static final class DIALOG_TAG_NAME {
            public static final String WARNING_DIALOG = "WARNING_DIALOG";
            public static final String CONFIRM_DIALOG = "CONFIRM_DIALOG";
            public static final String TERM_DIALOG = "TERM_DIALOG";
            public static final String LOGOUT_DIALOG = "LOGOUT_DIALOG";
            public static final String LUCKY_DIALOG = "LUCKY_DIALOG";
            public static final String INDICATOR_DIALOG = "INDICATOR_DIALOG";
            public static final String CONTENT_POPUP_DIALOG = "CONTENT_POPUP_DIALOG";
            public static final String CONFIRM_EDIT_PROFILE_DIALOG = "CONFIRM_EDIT_PROFILE_DIALOG";
            public static final String EDIT_PROFILE_POPUP_DIALOG = "EDIT_PROFILE_POPUP_DIALOG";

            public static final String FORGOT_PASSWORD_DIALOG = "EDIT_PROFILE_POPUP_DIALOG";
            public static final String REDEEM_COMPLETE_DIALOG = "REDEEM_COMPLETE_DIALOG";
            public static final String REDEEM_CODE_DIALOG = "REDEEM_CODE_DIALOG";
            public static final String REDEEM_RECEIVEPOINT_DIALOG = "REDEEM_RECEIVEPOINT_DIALOG";
            public static final String REDEEM_PHONE_DIALOG = "REDEEM_PHONE_DIALOG";
        }
        //************************************************************************************************
        // ANALYTIC
        //************************************************************************************************
        public static final class FIREBASE_EVENT_LOG{
            // Default Event
            public  static final String LOGIN = "login";
        }
    }

}
