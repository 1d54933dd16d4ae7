/*
 * Shows the terms and conditions fetched from the TMEX SOAP service and, on acceptance, either
 * registers and then logs in or logs in directly, depending on which argument the dialog was
 * opened with. Login starts a nested chain of calls: login OTP, then member profile, then total
 * car points, then member card. Each call starts only inside the previous one's success callback,
 * so earlier responses stay in scope for the final session write. A progress indicator is shown
 * when the chain begins, and each failure branch hides it before showing a warning. The dialog
 * registers itself as the WarningDialog listener so that pressing OK on the post-registration
 * message finishes the activity.
 */
package th.taldazo.toyota.utility.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dmap.tmex.R;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Objects;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.controller.common.AnalyticsController;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.DialogTermBinding;
import th.taldazo.toyota.soap.tmex.GetMemberCard;
import th.taldazo.toyota.soap.tmex.GetMemberCardResponse;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.GetTermAndCondition;
import th.taldazo.toyota.soap.tmex.GetTermAndConditionResponse;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPoint;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPointResponse;
import th.taldazo.toyota.soap.tmex.LoginInfo;
import th.taldazo.toyota.soap.tmex.LoginOtp;
import th.taldazo.toyota.soap.tmex.LoginOtpResponse;
import th.taldazo.toyota.soap.tmex.RegisterOtp;
import th.taldazo.toyota.soap.tmex.RegisterOtpResponse;
import th.taldazo.toyota.soap.tmex.ToyotaAppRegisterInputInfo;
import th.taldazo.toyota.soap.tmex.UserInfo;

/**
 * Implements WarningListener only to react to the TERM_SUCCESS flag raised after a
 * registration-driven login completes.
 */
public class TermDialog extends DialogFragment implements WarningDialog.WarningListener  {


    /**
     * Inflated in onCreateView before initialView and initialContent run, both of which depend on
     * it being set.
     */
    private DialogTermBinding binding;
    /**
     * Action flag attached to the post-registration message; onWarningSubmit compares against it
     * to decide whether to finish the activity.
     */
    private String term_success = "TERM_SUCCESS";

    /**
     * Private factory, so instances come only from the show overloads, which always set the
     * arguments that initialView reads.
     */
    private static TermDialog Builder() {
        return new TermDialog();
    }

    /**
     * Registration entry point: stores REGISTER_INFO so that submit runs onRegister first; if a
     * fragment tagged TERM_DIALOG already exists, the call does nothing.
     */
    public static <T extends FragmentActivity> void show(T context, ToyotaAppRegisterInputInfo info) {
        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        if (context.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") == null) {
            Bundle bundle = new Bundle();
            TermDialog newFragment = TermDialog.Builder();
            bundle.putSerializable("REGISTER_INFO", info);
            newFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            newFragment.setArguments(bundle);
            newFragment.show(ft, "TERM_DIALOG");
        }
    }

    /**
     * Login-only entry point: stores USER_INFO so that submit goes straight to onLoginOtp with no
     * registration message.
     */
    public static <T extends FragmentActivity> void show(T context, UserInfo info) {
        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        if (context.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") == null) {
            Bundle bundle = new Bundle();
            TermDialog newFragment = TermDialog.Builder();
            bundle.putSerializable("USER_INFO", info);
            newFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            newFragment.setArguments(bundle);
            newFragment.show(ft, "TERM_DIALOG");
        }
    }

    /**
     * Picks the submit action from the argument key, and REGISTER_INFO is checked first. With
     * neither key present, submit gets no listener. getArguments() must be non-null, which the
     * show overloads guarantee.
     */
    private void initialView() {
        if(getArguments().containsKey("REGISTER_INFO")) {
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The argument is read at click time rather than captured, so it comes from
                    // the fragment's current arguments bundle.
                    onRegister((ToyotaAppRegisterInputInfo)getArguments().getSerializable("REGISTER_INFO"));
                }
            });
        } else if(getArguments().containsKey("USER_INFO")) {
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLoginOtp((UserInfo)getArguments().getSerializable("USER_INFO"));
                }
            });
        }


        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() still reaches onCancel below even though setCancelable(false) was
                // called, because that flag only blocks the back key and outside touches.
                getDialog().cancel();
            }
        });
    }

    /**
     * Overwritten by the onBegin of every SOAP call made here, so it holds the handler of
     * whichever request started last.
     */
    BHSoapService.SOAPHandler handler;
    /**
     * Sends RegisterOtp. On success it passes the returned user info and the server's
     * returnMessage into onLoginOtp, so that message is shown only after the whole login chain
     * succeeds.
     */
    private void onRegister(ToyotaAppRegisterInputInfo registerInfo) {
        RegisterOtp request = new RegisterOtp();
        request.accessKey = "ACCESS_KEY_PLACEHOLDER";
        request.input = registerInfo;
        ServiceController.TMEX.call().registerOtp(request, BHSoapService.SOAPAction.Callback(getActivity(), RegisterOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<RegisterOtpResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler SOAPHandler) {
                handler = SOAPHandler;
                IndicatorDialog.show(TermDialog.this.getActivity());
            }

            @Override
            public void onSuccess(RegisterOtpResponse registerOutput) {
                // The indicator is left visible on this path; the login call's onBegin shows it
                // again and the chain hides it later.
                if (registerOutput.registerOtpResult.isSuccess){

                    onLoginOtp(registerOutput.registerOtpResult.info.userInfo, registerOutput.registerOtpResult.info.returnMessage);
                } else {
                    WarningDialog.show(TermDialog.this.getActivity(), registerOutput.registerOtpResult.info.returnMessage);
                    IndicatorDialog.hide(TermDialog.this.getActivity());
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                WarningDialog.show(TermDialog.this.getActivity(), R.string.label_service_unavailable);
                IndicatorDialog.hide(TermDialog.this.getActivity());
            }

            @Override
            public void onFinally() {

            }
        }));
    }

    /**
     * Login without registration: a null message makes the final step finish the activity
     * immediately instead of showing a warning.
     */
    private void onLoginOtp(UserInfo user) {onLoginOtp(user, null);}
    /**
     * Builds LoginInfo from the user, the device ID and the Firebase token, then runs the nested
     * chain. register_message is captured by the innermost callback and decides how the flow ends.
     */
    private void onLoginOtp(UserInfo user, String register_message) {
        LoginOtp request = new LoginOtp();
        request.accessKey = "ACCESS_KEY_PLACEHOLDER";

        LoginInfo loginInfo = new LoginInfo();
        loginInfo.mobileNo = user.mobile;
        loginInfo.userName = user.userName;
        loginInfo.internalId = user.insdid;
        loginInfo.deviceId = AppController.Status.getDeviceID(getActivity());
        loginInfo.firebaseToken = FirebaseInstanceId.getInstance().getToken();
        loginInfo.platform = "ANDROID";

        request.input = loginInfo;

        ServiceController.TMEX.call().loginOtp(request, BHSoapService.SOAPAction.Callback(getActivity(), LoginOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<LoginOtpResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler SOAPHandler) {
                handler = SOAPHandler;
                IndicatorDialog.show(TermDialog.this.getActivity());
            }

            @Override
            public void onSuccess(LoginOtpResponse loginOutput) {
                // A refused login stops the chain and shows the server's own message.
                if (!loginOutput.loginOtpResult.isSuccess) {
                    IndicatorDialog.hide(TermDialog.this.getActivity());
                    WarningDialog.show(TermDialog.this.getActivity(), loginOutput.loginOtpResult.resultDescription);
                    return;
                }
                // The profile is requested by the user name the login response returned, not the
                // one that was sent.
                GetMemberProfile request = new GetMemberProfile();
                request.accessKey = "ACCESS_KEY_PLACEHOLDER";
                request.userName = loginOutput.loginOtpResult.info.userName;
                ServiceController.TMEX.call().getMemberProfile(request, BHSoapService.SOAPAction.Callback(getActivity(), GetMemberProfileResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberProfileResponse>() {
                    // No indicator call here or in the deeper onBegin methods; the one shown by
                    // the login call stays up through all nested requests.
                    @Override
                    public void onBegin(BHSoapService.SOAPHandler SOAPHandler) {
                        handler = SOAPHandler;
                    }

                    @Override
                    public void onSuccess(GetMemberProfileResponse profileOutput) {
                        // Continues only when info is non-null and memberInfo is a non-empty list.
                        // For example, a list with one member proceeds, while an empty list falls
                        // to the else branch and the service-unavailable warning.
                        if (profileOutput.getMemberProfileResult.info != null && profileOutput.getMemberProfileResult.info.memberList.memberInfo != null && !profileOutput.getMemberProfileResult.info.memberList.memberInfo.isEmpty()) {
                            GetTmexTotalCarPoint request = new GetTmexTotalCarPoint();
                            request.accessKey = "ACCESS_KEY_PLACEHOLDER";
                            // Both later calls use userInfoid from the login response, captured
                            // from the outer callback.
                            request.userInfoid = loginOutput.loginOtpResult.info.userInfoid;
                            ServiceController.TMEX.call().getTmexTotalCarPoint(request, BHSoapService.SOAPAction.Callback(getActivity(), GetTmexTotalCarPointResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexTotalCarPointResponse>() {

                                @Override
                                public void onBegin(BHSoapService.SOAPHandler SOAPHandler) {
                                    handler = SOAPHandler;
                                }

                                @Override
                                public void onSuccess(GetTmexTotalCarPointResponse pointOutput) {
                                    // A refused point lookup shows the generic service message
                                    // rather than any server text.
                                    if (!pointOutput.getTmexTotalCarPointResult.isSuccess) {
                                        IndicatorDialog.hide(TermDialog.this.getActivity());
                                        WarningDialog.show(TermDialog.this.getActivity(), R.string.label_service_unavailable);
                                        return;
                                    }
                                    GetMemberCard request = new GetMemberCard();
                                    request.accessKey = "ACCESS_KEY_PLACEHOLDER";
                                    request.userInfoid = loginOutput.loginOtpResult.info.userInfoid;
                                    ServiceController.TMEX.call().getMemberCard(request, BHSoapService.SOAPAction.Callback(getActivity(), GetMemberCardResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberCardResponse>() {
                                        @Override
                                        public void onBegin(BHSoapService.SOAPHandler SOAPHandler) {
                                            handler = SOAPHandler;
                                        }

                                        @Override
                                        public void onSuccess(GetMemberCardResponse response) {

                                            // Stores values from all four responses at once: the
                                            // user name and id from login, the first profile
                                            // member, the card info and the total car points. This
                                            // is why the calls are nested rather than independent.
                                            AppController.Session.getInstance(getActivity()).set(
                                                    loginOutput.loginOtpResult.info.userName,
                                                    loginOutput.loginOtpResult.info.userInfoid,
                                                    profileOutput.getMemberProfileResult.info.memberList.memberInfo.get(0),
                                                    response.getMemberCardResult.info,
                                                    pointOutput.getTmexTotalCarPointResult.info.totalCarpoint
                                            );
                                            // Signals success to whoever started the activity,
                                            // passing back the activity's own intent.
                                            getActivity().setResult(Application.Ops.RESULT_CODE.SUCCESSFUL, getActivity().getIntent());
                                            AnalyticsController.getInstance(TermDialog.this.getActivity()).eventLog("login", loginOutput.loginOtpResult.info.userName);
                                            AppController.Session.getInstance(getActivity()).setIsUnreadTerm(false);

                                            // After registration, the server's message is shown
                                            // with the term_success flag, and onWarningSubmit
                                            // finishes the activity when OK is pressed. Plain
                                            // login finishes right away.
                                            if(register_message != null) {
                                                WarningDialog.show(getActivity(), register_message, term_success);
                                            }else{
                                                getActivity().finish();
                                            }
                                        }

                                        @Override
                                        public void onFail(Throwable throwable) {
                                            // The indicator is not hidden here because onFinally
                                            // below does it for both outcomes.
                                            WarningDialog.show(TermDialog.this.getActivity(), R.string.label_service_unavailable);
                                        }

                                        @Override
                                        public void onFinally() {
                                            IndicatorDialog.hide(TermDialog.this.getActivity());
                                        }
                                    }));
                                }

                                @Override
                                public void onFail(Throwable throwable) {
                                    IndicatorDialog.hide(TermDialog.this.getActivity());
                                    WarningDialog.show(TermDialog.this.getActivity(), R.string.label_service_unavailable);
                                }

                                @Override
                                public void onFinally() {

                                }
                            }));
                        } else {
                            // Reached when the profile has no members; ends the chain with the
                            // generic message.
                            IndicatorDialog.hide(TermDialog.this.getActivity());
                            WarningDialog.show(TermDialog.this.getActivity(), R.string.label_service_unavailable);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        IndicatorDialog.hide(TermDialog.this.getActivity());
                        WarningDialog.show(TermDialog.this.getActivity(), R.string.label_service_unavailable);
                    }

                    @Override
                    public void onFinally() {

                    }
                }));
            }

            @Override
            public void onFail(Throwable throwable) {
                IndicatorDialog.hide(TermDialog.this.getActivity());
                WarningDialog.show(TermDialog.this.getActivity(), R.string.label_service_unavailable);
            }

            @Override
            public void onFinally() {

            }
        }));
    }



    /**
     * Loads the Thai-language terms into labelContent. The indicator is shown in onBegin and
     * hidden in onFinally whatever the outcome, and a failed result shows the server's
     * description.
     */
    private void initialContent(){
        GetTermAndCondition request = new GetTermAndCondition();
        request.accessKey = "ACCESS_KEY_PLACEHOLDER";
        request.language = "TH";

        ServiceController.TMEX.call().getTermAndCondition(request, BHSoapService.SOAPAction.Callback(getActivity(), GetTermAndConditionResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTermAndConditionResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler SOAPHandler) {
                handler = SOAPHandler;
                IndicatorDialog.show(getActivity());
            }

            @Override
            public void onSuccess(GetTermAndConditionResponse response) {
                if(response.getTermAndConditionResult.isSuccess) {
                    binding.labelContent.setText(response.getTermAndConditionResult.info.content);
                } else {
                    WarningDialog.show(TermDialog.this.getActivity(), response.getTermAndConditionResult.resultDescription);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                WarningDialog.show(TermDialog.this.getActivity(), R.string.label_service_unavailable);
            }

            @Override
            public void onFinally() {
                IndicatorDialog.hide(TermDialog.this.getActivity());
            }
        }));
    }

    /**
     * Removing by tag frees TERM_DIALOG so that a later show call can open the dialog again;
     * commitAllowingStateLoss lets this run even after the activity's state was saved.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        //Remove Fragment
        FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = this.getActivity().getSupportFragmentManager().findFragmentByTag("TERM_DIALOG");
        if (currentFragment != null) {
            ft.remove(currentFragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_term, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // requestFeature must come before the dialog's content is set, which DialogFragment
            // does after onCreateView returns.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setDimAmount(0.3f);
        }
        // Order matters: binding is set above, and initialContent starts the terms request as soon
        // as the view is created.
        initialView();
        initialContent();
        // Replaces any earlier listener, so every OK press on any WarningDialog reaches
        // onWarningSubmit while this dialog stays registered.
        WarningDialog.RegisterListener(this);
        // Back and outside touches are ignored, leaving the Cancel button or a completed flow as
        // the ways out.
        this.setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Objects.equals tolerates a null flag, so plain warnings shown during the chain, which carry
     * no flag, are ignored here.
     */
    @Override
    public void onWarningSubmit(String ActionFlag) {
        if(Objects.equals(term_success, ActionFlag)) {
            getActivity().finish();
        }
    }
}
