/*
 * Shows the terms and privacy texts in a dialog and records the user's acceptance, through one of
 * three flows picked by which argument key the bundle holds: REGISTER_INFO, USER_INFO or
 * TERM_INFO. onCreateView builds the binding and the REST term service, and then calls
 * initialView, which wires the buttons, and initialContent, which loads the text. The root view
 * starts GONE and is made visible only when there are terms to read, so some flows run entirely
 * behind a hidden dialog. Login is a chain of nested SOAP calls (login, profile, car points,
 * member card), each started only when the previous one succeeds, followed by fetching the terms,
 * updating acceptance and filling the session. The shared handler field and the static termVersion
 * carry state between these steps.
 */
package th.taldazo.toyota.utility.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.controller.common.AnalyticsController;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.DialogTermNewBinding;
import th.taldazo.toyota.application.view.activity.login.LoginActivity;
import th.taldazo.toyota.rest.ApiClient;
import th.taldazo.toyota.rest.Subscribe;
import th.taldazo.toyota.rest.term.TermServices;
import th.taldazo.toyota.rest.term.models.CheckTermInfo;
import th.taldazo.toyota.rest.term.models.TermInfo;
import th.taldazo.toyota.rest.term.models.TermInputInfo;
import th.taldazo.toyota.soap.tmex.GetMemberCard;
import th.taldazo.toyota.soap.tmex.GetMemberCardResponse;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPoint;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPointResponse;
import th.taldazo.toyota.soap.tmex.LoginInfo;
import th.taldazo.toyota.soap.tmex.LoginOtp;
import th.taldazo.toyota.soap.tmex.LoginOtpResponse;
import th.taldazo.toyota.soap.tmex.RegisterOtp;
import th.taldazo.toyota.soap.tmex.RegisterOtpResponse;
import th.taldazo.toyota.soap.tmex.ToyotaAppRegisterInputInfo;
import th.taldazo.toyota.soap.tmex.UserInfo;
import th.taldazo.toyota.utility.context.Contextor;

/**
 * Implements WarningListener so that submitting the success warning from the registration path,
 * which carries the term_success tag, can finish the host activity.
 */
public class TermNewDialog extends DialogFragment implements WarningDialog.WarningListener {

    /**
     * Each SOAP onBegin in this class overwrites this field, so it holds the handler of whichever
     * request started last.
     */
    BHSoapService.SOAPHandler handler;
    /**
     * Created in onCreateView before initialView and initialContent run, because both of them, and
     * the click listeners they install, call it.
     */
    TermServices termService;
    /**
     * Inflated in onCreateView. Its root's visibility also acts as the shown or hidden state that
     * cancelIfHidden reads.
     */
    private DialogTermNewBinding binding;
    private static TermNewDialog Builder() {
        return new TermNewDialog();
    }
    private static FragmentTransaction transaction;
    /**
     * Tag passed with the registration message warning. onWarningSubmit compares against it to
     * tell that warning apart from the untagged failure warnings.
     */
    private String term_success =  "TERM_SUCCESS";
    /**
     * Static, so every instance shares one value, and the last load that wrote it wins. The login
     * chain reads it when it builds the acceptance update. If getTerm emits no version, the value
     * left by an earlier load is sent instead.
     */
    private static String termVersion = "";


    /**
     * Adds a dialog only when no fragment tagged TERM_DIALOG is attached, so a repeated call while
     * one is showing does nothing. The transaction begun before the check is then never used.
     */
    public static <T extends FragmentActivity> void show(T activity, ToyotaAppRegisterInputInfo info) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") == null) {
            Bundle bundle = new Bundle();
            TermNewDialog dialog = Builder();
            bundle.putSerializable("REGISTER_INFO", info);
            dialog.setStyle(STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.setArguments(bundle);
            dialog.show(transaction, "TERM_DIALOG");
        }
    }

    /**
     * Same guard and style as the other overloads. Only the bundle key differs, and that key is
     * what initialView and initialContent branch on.
     */
    public static <T extends FragmentActivity> void show(T activity, CheckTermInfo info) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") == null) {
            Bundle bundle = new Bundle();
            TermNewDialog dialog = Builder();
            bundle.putSerializable("TERM_INFO", info);
            dialog.setStyle(STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.setArguments(bundle);
            dialog.show(transaction, "TERM_DIALOG");
        }
    }

    /**
     * USER_INFO selects the login flow: a new-terms check first, then OTP login either directly or
     * after the user accepts.
     */
    public static <T extends FragmentActivity> void show(T activity, UserInfo info) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") == null) {
            Bundle bundle = new Bundle();
            TermNewDialog dialog = Builder();
            bundle.putSerializable("USER_INFO", info);
            dialog.setStyle(STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.setArguments(bundle);
            dialog.show(transaction, "TERM_DIALOG");
        }
    }


    /**
     * Checks the keys in the same order as initialContent, so each dialog's buttons match the
     * content it loads. The underline and expand wiring at the end applies to all three flows.
     */
    private void initialView() {
        if (this.getArguments().containsKey("REGISTER_INFO")) {
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In the registration flow, submit only closes the dialog. The registration
                    // request itself is sent from initialContent, not from this button.
                    if (getDialog() != null) {
                        getDialog().cancel();
                    }
                }
            });


            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getDialog() != null) {
                        getDialog().cancel();
                    }
                    // clearOTP is called only when the host is a LoginActivity. Under any other
                    // host, cancel just closes the dialog.
                    if(getActivity() != null && getActivity() instanceof LoginActivity)
                        ((LoginActivity)getActivity()).clearOTP();
                }
            });
        } else if (this.getArguments().containsKey("USER_INFO")){
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepting here starts the full login chain, whose last step sends the
                    // acceptance update with termVersion for this user.
                    onLoginOtp((UserInfo) getArguments().getSerializable("USER_INFO"));
                }
            });


            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getDialog() != null) {
                        getDialog().cancel();
                    }
                    if(getActivity() != null && getActivity() instanceof LoginActivity)
                        ((LoginActivity)getActivity()).clearOTP();
                }
            });
        } else if (this.getArguments().containsKey("TERM_INFO")) {
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only has an effect when the session has a member with a non-empty
                    // userInfoid. Otherwise nothing is sent and the dialog stays open.
                    if (AppController.Session.getInstance(getActivity()).getMemberInfo() != null
                            && AppController.Session.getInstance(getActivity()).getMemberInfo().userInfoid != null
                            && !AppController.Session.getInstance(getActivity()).getMemberInfo().userInfoid.isEmpty()) {
                        CheckTermInfo term = (CheckTermInfo) getArguments().getSerializable("TERM_INFO");
                        String userInfoid = AppController.Session.getInstance(getActivity()).getMemberInfo().userInfoid;

                        // Uses the version carried in the TERM_INFO argument rather than the
                        // static termVersion.
                        TermInputInfo.UpdateTermAcceptanceInputInfo inputInfo = new TermInputInfo.UpdateTermAcceptanceInputInfo(userInfoid, true, term.getTermVersionNumber());

                        // All four callbacks are empty, so the user sees the same thing whether
                        // this request succeeds or fails.
                        termService.updateTermAcceptance(inputInfo)
                                .subscribeOn(Subscribe.getInstance().defaultSubscribeScheduler())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<TermInfo>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(TermInfo termInfo) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                        // Runs right after subscribing, without waiting for the update's response.
                        if (getDialog() != null)
                            getDialog().cancel();
                    }
                }
            });

            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining here does not close the dialog. It opens the logout confirmation
                    // instead, and since the dialog is not cancelable, logging out or accepting
                    // are the ways out.
                    LogoutDialog.show(getActivity(),
                            Contextor.getInstance().getContext().getResources().getString(R.string.dialog_logout_title_term),
                            Contextor.getInstance().getContext().getResources().getString(R.string.dialog_logout_confirm_term),
                            Contextor.getInstance().getContext().getResources().getString(R.string.dialog_logout_cancel_term));
                }
            });
        }

        // The flags overload of Html.fromHtml exists only from API 24 (N), so older devices take
        // the single-argument form. Both wrap the layout's label text in u tags to underline the
        // expand link.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.labelMore1.setText(Html.fromHtml("<u>" + binding.labelMore1.getText().toString() + "</u>", Html.FROM_HTML_MODE_COMPACT));
            binding.labelMore2.setText(Html.fromHtml("<u>" + binding.labelMore2.getText().toString() + "</u>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.labelMore1.setText(Html.fromHtml("<u>" + binding.labelMore1.getText().toString() + "</u>"));
            binding.labelMore2.setText(Html.fromHtml("<u>" + binding.labelMore2.getText().toString() + "</u>"));
        }
        binding.labelMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the line count to the number of lines the text lays out into opens the
                // clause in place. INVISIBLE rather than GONE keeps the link's space, so the views
                // below do not shift.
                binding.labelContent1.setLines(binding.labelContent1.getLineCount());
                binding.labelMore1.setVisibility(View.INVISIBLE);
                binding.labelMore1.requestLayout();
                binding.labelContent1.requestLayout();
            }
        });
        binding.labelMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same expansion as the first clause, applied to the privacy text and its link.
                binding.labelContent2.setLines(binding.labelContent2.getLineCount());
                binding.labelMore2.setVisibility(View.INVISIBLE);
                binding.labelMore2.requestLayout();
                binding.labelContent2.requestLayout();

            }
        });

    }

    /**
     * Reached only when the registration info carries a non-empty OTP. The dialog stays hidden
     * during this call, so the user only ever sees the indicator and the resulting warnings.
     */
    private void onRegister(ToyotaAppRegisterInputInfo registerInfo) {
        RegisterOtp input = new RegisterOtp();
        input.accessKey = "YOUR_ACCESS_KEY";
        input.input = registerInfo;

        ServiceController.TMEX.call().registerOtp(input, BHSoapService.SOAPAction.Callback(getActivity(), RegisterOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<RegisterOtpResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                TermNewDialog.this.handler = handler;
                // The indicator shown here stays up through the chained login steps until a
                // failure branch or the card step hides it.
                IndicatorDialog.show(getActivity());
            }

            @Override
            public void onSuccess(RegisterOtpResponse registerOutput) {
                if (registerOutput.registerOtpResult.isSuccess) {
                    // Passes the server's returnMessage along as register_message. Because it is
                    // non-null, a successful login ends by showing that message instead of
                    // finishing the activity at once.
                    onLoginOtp(registerOutput.registerOtpResult.info.userInfo, registerOutput.registerOtpResult.info.returnMessage);

                } else {
                    // A refused registration shows the server's message, hides the indicator and
                    // closes the dialog.
                    WarningDialog.show(getActivity(), registerOutput.registerOtpResult.info.returnMessage);
                    IndicatorDialog.hide(getActivity());
                    if (getDialog() != null)
                        getDialog().cancel();
                }
            }

            // Empty, so hiding the indicator is left to each outcome branch.
            @Override
            public void onFinally() {

            }

            @Override
            public void onFail(Throwable throwable) {
                // A transport failure shows the generic unavailable message and closes the dialog.
                WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                IndicatorDialog.hide(getActivity());
                if (getDialog() != null)
                    getDialog().cancel();
            }
        }));
    }

    /**
     * A null register_message makes a successful chain finish the activity directly rather than
     * show a message first.
     */
    private void onLoginOtp(final UserInfo user) {
        onLoginOtp(user, null);
    }

    /**
     * Builds the login request from the user's mobile, username and internal id, plus the device
     * id, the current Firebase token and a fixed platform. On success it continues with the
     * profile request, and every failure along the chain hides the indicator, warns and calls
     * cancelIfHidden.
     */
    private void onLoginOtp(final UserInfo user, String register_message) {
        LoginOtp input = new LoginOtp();
        input.accessKey = "YOUR_ACCESS_KEY";

        LoginInfo loginInfo = new LoginInfo();
        loginInfo.mobileNo = user.mobile;
        loginInfo.userName = user.userName;
        loginInfo.internalId = user.insdid;
        loginInfo.deviceId = AppController.Status.getDeviceID(getActivity());
        loginInfo.firebaseToken = FirebaseInstanceId.getInstance().getToken();
        loginInfo.platform = "ANDROID";
        input.input = loginInfo;

        ServiceController.TMEX.call().loginOtp(input, BHSoapService.SOAPAction.Callback(getActivity(), LoginOtpResponse.class, new BHSoapService.SOAPAction.SOAPInterface<LoginOtpResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                // Shows the indicator when login starts, and only this first step does so. The
                // nested steps reuse the same indicator.
                TermNewDialog.this.handler = handler;
                IndicatorDialog.show(getActivity());
            }

            @Override
            public void onSuccess(final LoginOtpResponse loginOutput) {
                // A refused login stops the chain and shows the server's own message.
                if (!loginOutput.loginOtpResult.isSuccess) {
                    IndicatorDialog.hide(getActivity());
                    WarningDialog.show(getActivity(), loginOutput.loginOtpResult.resultDescription);
                    cancelIfHidden();
                    return;
                }
                GetMemberProfile memberProfileInput = new GetMemberProfile();
                memberProfileInput.accessKey = "YOUR_ACCESS_KEY";
                // Uses the username returned by login, not the one in the argument.
                memberProfileInput.userName = loginOutput.loginOtpResult.info.userName;
                ServiceController.TMEX.call().getMemberProfile(memberProfileInput, BHSoapService.SOAPAction.Callback(getActivity(), GetMemberProfileResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberProfileResponse>() {
                    @Override
                    public void onBegin(BHSoapService.SOAPHandler handler) {
                        TermNewDialog.this.handler = handler;
                    }

                    @Override
                    public void onSuccess(final GetMemberProfileResponse profileOutput) {
                        // The chain continues only when the profile has info and a non-empty
                        // memberInfo list. Only the first entry of that list is later stored in
                        // the session.
                        if (profileOutput.getMemberProfileResult.info != null
                                && profileOutput.getMemberProfileResult.info.memberList.memberInfo != null
                                && !profileOutput.getMemberProfileResult.info.memberList.memberInfo.isEmpty()) {
                            GetTmexTotalCarPoint totalCarPointInput = new GetTmexTotalCarPoint();
                            totalCarPointInput.accessKey = "YOUR_ACCESS_KEY";
                            // The car-point request and the card request both use the userInfoid
                            // returned by login.
                            totalCarPointInput.userInfoid = loginOutput.loginOtpResult.info.userInfoid;
                            ServiceController.TMEX.call().getTmexTotalCarPoint(totalCarPointInput, BHSoapService.SOAPAction.Callback(getActivity(), GetTmexTotalCarPointResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexTotalCarPointResponse>() {
                                @Override
                                public void onBegin(BHSoapService.SOAPHandler handler) {
                                    TermNewDialog.this.handler = handler;
                                }

                                @Override
                                public void onSuccess(final GetTmexTotalCarPointResponse pointOutput) {
                                    // A result with isSuccess false stops the chain here, just as
                                    // a transport failure does.
                                    if (!pointOutput.getTmexTotalCarPointResult.isSuccess) {
                                        IndicatorDialog.hide(getActivity());
                                        WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                                        cancelIfHidden();
                                        return;
                                    }
                                    GetMemberCard memberCardInput = new GetMemberCard();
                                    memberCardInput.accessKey = "YOUR_ACCESS_KEY";
                                    memberCardInput.userInfoid = loginOutput.loginOtpResult.info.userInfoid;
                                    ServiceController.TMEX.call().getMemberCard(memberCardInput, BHSoapService.SOAPAction.Callback(getActivity(), GetMemberCardResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberCardResponse>() {
                                        @Override
                                        public void onBegin(BHSoapService.SOAPHandler handler) {
                                            TermNewDialog.this.handler = handler;
                                        }

                                        @Override
                                        public void onSuccess(final GetMemberCardResponse cardOutput) {
                                            // An error from getTerm means onComplete never runs,
                                            // so the acceptance update and the session setup below
                                            // are skipped, and onError shows the warning.
                                            termService.getTerm()
                                                    .subscribeOn(Subscribe.getInstance().defaultSubscribeScheduler())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<TermInfo>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(TermInfo t) {
                                                            // A missing TermInfo or version leaves the static
                                                            // termVersion unchanged rather than clearing it.
                                                            if (t != null && t.getTermVersionNumber() != null)
                                                                termVersion = t.getTermVersionNumber();
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // Uses cancelIfHidden, so a USER_INFO dialog that
                                                            // the user has already seen stays open for another
                                                            // try, while a hidden one closes.
                                                            WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                                                            cancelIfHidden();
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                            // Marks the terms as accepted for the logged-in
                                                            // user, using the version fetched just before.
                                                            TermInputInfo.UpdateTermAcceptanceInputInfo inputUpdateTerm = new TermInputInfo.UpdateTermAcceptanceInputInfo(loginOutput.loginOtpResult.info.userInfoid, true, termVersion);

                                                            // The session, the activity result and the finish
                                                            // run only in onComplete. If this request errors,
                                                            // the flow stops here with no login, and onError
                                                            // shows the warning.
                                                            termService.updateTermAcceptance(inputUpdateTerm)
                                                                    .subscribeOn(Subscribe.getInstance().defaultSubscribeScheduler())
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .subscribe(new Observer<TermInfo>() {
                                                                        @Override
                                                                        public void onSubscribe(Disposable d) {

                                                                        }

                                                                        @Override
                                                                        public void onNext(TermInfo t) {

                                                                        }

                                                                        @Override
                                                                        public void onError(Throwable e) {
                                                                            WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                                                                            cancelIfHidden();
                                                                        }

                                                                        @Override
                                                                        public void onComplete() {
                                                                            // Stores the username, userInfoid, first member
                                                                            // profile, card info and total car points in the
                                                                            // session. All four responses stay reachable here
                                                                            // because the callbacks are nested.
                                                                            AppController.Session.getInstance(getActivity()).set(loginOutput.loginOtpResult.info.userName, loginOutput.loginOtpResult.info.userInfoid, profileOutput.getMemberProfileResult.info.memberList.memberInfo.get(0), cardOutput.getMemberCardResult.info, pointOutput.getTmexTotalCarPointResult.info.totalCarpoint);
                                                                            // Reports success to the caller with the activity's
                                                                            // own intent before the activity is finished.
                                                                            getActivity().setResult(Application.Ops.RESULT_CODE.SUCCESSFUL, getActivity().getIntent());
                                                                            AnalyticsController.getInstance(getActivity())
                                                                                    .eventLog("login", loginOutput.loginOtpResult.info.userName);
                                                                            // Clears the unread-terms flag, since the user has
                                                                            // just accepted the current version.
                                                                            AppController.Session.getInstance(getActivity()).setIsUnreadTerm(false);
                                                                            if (register_message != null) {
                                                                                // The registration path waits for the user to submit
                                                                                // this warning. onWarningSubmit then sees the
                                                                                // term_success tag and finishes the activity.
                                                                                WarningDialog.show(getActivity(), register_message, term_success);
                                                                            } else {
                                                                                getActivity().finish();
                                                                            }

                                                                        }
                                                                    });
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onFinally() {
                                            // The card step's onFinally is where the indicator
                                            // shown at login start is hidden once the chain gets
                                            // this far.
                                            IndicatorDialog.hide(getActivity());
                                        }

                                        @Override
                                        public void onFail(Throwable throwable) {
                                            // A card failure warns and calls cancelIfHidden. The
                                            // indicator is hidden by the onFinally above rather
                                            // than here.
                                            WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                                            cancelIfHidden();
                                        }
                                    }));
                                }

                                @Override
                                public void onFinally() {

                                }

                                @Override
                                public void onFail(Throwable throwable) {
                                    // A car-point transport failure hides the indicator itself,
                                    // because this step's onFinally is empty.
                                    IndicatorDialog.hide(getActivity());
                                    WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                                    cancelIfHidden();
                                }
                            }));
                        } else {
                            // A profile with no info or no members is treated like a service
                            // failure.
                            IndicatorDialog.hide(getActivity());
                            WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                            cancelIfHidden();
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // A profile transport failure ends the chain the same way as the other
                        // failures.
                        IndicatorDialog.hide(getActivity());
                        WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                        cancelIfHidden();
                    }

                    @Override
                    public void onFinally() {

                    }
                }));
            }

            @Override
            public void onFail(Throwable throwable) {
                // A login transport failure is handled like the other steps: hide the indicator,
                // warn, then cancel only if the dialog is still hidden.
                IndicatorDialog.hide(getActivity());
                WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                cancelIfHidden();
            }

            @Override
            public void onFinally() {

            }
        }));
    }

    /**
     * Loads what the dialog shows. Registration with an OTP goes straight to onRegister.
     * Registration without one fetches the current terms to display. USER_INFO asks the server
     * whether this user has new terms. TERM_INFO uses the data already passed in.
     */
    private void initialContent() {
        if (this.getArguments().containsKey("REGISTER_INFO")) {
            ToyotaAppRegisterInputInfo registerInfo = (ToyotaAppRegisterInputInfo) this.getArguments().getSerializable("REGISTER_INFO");
            // A null OTP and an empty OTP both take the display branch.
            if (registerInfo.otp != null && !registerInfo.otp.isEmpty()) { //register
                onRegister(registerInfo);
            } else {
                termService.getTerm()
                        .subscribeOn(Subscribe.getInstance().defaultSubscribeScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TermInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Shows the indicator as soon as the subscription starts, before
                                // any response arrives.
                                IndicatorDialog.show(getActivity());
                            }

                            @Override
                            public void onNext(TermInfo t) {
                                // Stores the fetched version in the static field and fills both
                                // text views. Making the root visible turns cancelIfHidden into a
                                // no-op for this dialog.
                                termVersion = t.getTermVersionNumber();
                                binding.labelContent1.setText(t.getTermAndCondition());
                                binding.labelContent2.setText(t.getPrivacyPolicy());
                                binding.getRoot().setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("onApiError:", e.getLocalizedMessage());
                                IndicatorDialog.hide(getActivity());
                                // On failure the dialog closes whatever its visibility, since
                                // nothing useful can be shown.
                                WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                                if (getDialog() != null)
                                    getDialog().cancel();
                            }

                            @Override
                            public void onComplete() {
                                // Re-layout runs once the stream completes, so the new text is
                                // measured before the expand links are used.
                                binding.labelContent1.requestLayout();
                                binding.labelContent2.requestLayout();
                                IndicatorDialog.hide(getActivity());
                            }
                        });

            }
        } else if (this.getArguments().containsKey("USER_INFO")) {
            String userInfoid = ((UserInfo) this.getArguments().getSerializable("USER_INFO")).userInfoid;
            // Checks whether this user has terms newer than the ones accepted.
            termService.checkNewTerm(new TermInputInfo.CheckNewTermInputInfo(userInfoid))
                    .subscribeOn(Subscribe.getInstance().defaultSubscribeScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CheckTermInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            IndicatorDialog.show(getActivity());
                        }

                        @Override
                        public void onNext(CheckTermInfo t) {
                            // Records the version even when there is nothing new, so a later
                            // acceptance update in this chain can use it.
                            termVersion = t.getTermVersionNumber();
                            if (t.hasNewTerm()) {
                                // Hides the indicator because the terms are now on screen and the
                                // user must act.
                                IndicatorDialog.hide(getActivity());
                                binding.labelContent1.setText(t.getTermAndCondition());
                                binding.labelContent2.setText(t.getPrivacyPolicy());
                                binding.labelContent1.requestLayout();
                                binding.labelContent2.requestLayout();
                                binding.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                // With no new terms, login runs at once behind the still-hidden
                                // dialog, so the user never sees the terms. A failure then closes
                                // it through cancelIfHidden.
                                onLoginOtp((UserInfo) getArguments().getSerializable("USER_INFO"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("onApiError:", e.getLocalizedMessage());
                            IndicatorDialog.hide(getActivity());
                            WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                            if (getDialog() != null)
                                getDialog().cancel();
                        }

                        // Empty, because the indicator is handled in onNext or by the login chain.
                        @Override
                        public void onComplete() {
                        }
                    });

        } else if (this.getArguments().containsKey("TERM_INFO")) {
            CheckTermInfo term = (CheckTermInfo) this.getArguments().getSerializable("TERM_INFO");
            // Copies the passed version into the shared static field, even though this flow's
            // submit reads the version from the argument.
            termVersion = term.getTermVersionNumber();
            // Content comes from the argument, so no request is made and no indicator is needed
            // before showing it.
            if (term.hasNewTerm()) {
                binding.labelContent1.setText(term.getTermAndCondition());
                binding.labelContent2.setText(term.getPrivacyPolicy());
                binding.labelContent1.requestLayout();
                binding.labelContent2.requestLayout();
                binding.getRoot().setVisibility(View.VISIBLE);
            } else {
                // With no new terms there is nothing to accept, so the dialog closes while still
                // hidden.
                IndicatorDialog.hide(getActivity());
                if (getDialog() != null)
                    getDialog().cancel();
            }
        }
    }

    /**
     * Removes the fragment tagged TERM_DIALOG with commitAllowingStateLoss, so the removal is not
     * refused after the activity's state is saved. Once it is gone, the guard in show can add a
     * new dialog later.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        FragmentTransaction transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = this.getActivity().getSupportFragmentManager().findFragmentByTag("TERM_DIALOG");
        if (prev != null) {
            transaction.remove(prev);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The order matters: the binding must exist before initialView touches its views, and
     * termService before initialView and initialContent call it. The root starts GONE so that
     * nothing shows until content arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_term_new, container, false);
        binding.getRoot().setVisibility(View.GONE);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A transparent window background with 0.3 dim lets the layout's own shape show over a
            // lightly darkened screen.
            getDialog().getWindow().setDimAmount(0.3f);
        }
        termService = ApiClient.getInstance(getActivity()).create(TermServices.class);
        initialView();
        initialContent();
        // Hands this instance to WarningDialog, so that a warning's submit can reach
        // onWarningSubmit with its tag.
        WarningDialog.RegisterListener(TermNewDialog.this);
        // Back presses and outside touches do not cancel, so the buttons and the code paths that
        // call cancel are the only ways the dialog closes.
        setCancelable(false);
        return this.binding.getRoot();
    }

    /**
     * Cancels the dialog while it is still hidden (no new terms, or a registration), so a failed
     * step no longer leaves it over the screen; a shown one stays for another try.
     */
    private void cancelIfHidden() {
        // Only VISIBLE counts as shown. GONE, the starting state, lets the cancel go ahead.
        if (getDialog() != null && binding.getRoot().getVisibility() != View.VISIBLE)
            getDialog().cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Called for any warning submit. Only the term_success tag finishes the activity, and
     * Objects.equals also tolerates a null tag.
     */
    @Override
    public void onWarningSubmit(String transactionTag) {
        if (Objects.equals(term_success, transactionTag)) {
            getActivity().finish();
        }
    }
}
