/*
 * Runs a lucky-draw redemption while an animated GIF plays. initialView starts the GIF download, a
 * two-second polling timer and the redemption request together. The request's success callback
 * stores the response in a field. The timer task waits for a minimum number of ticks and a
 * non-null response, then on the UI thread shows either RedeemCompleteDialog or WarningDialog. The
 * dialog registers itself as the static listener of both follow-up dialogs in onActivityCreated,
 * and their callbacks go back in the activity and dismiss it. onDestroy cancels the request and
 * the timer.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dmap.tmex.R;

import java.io.IOException;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.DialogRedeemLuckyBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.soap.tmex.PromotionInfo;
import th.taldazo.toyota.soap.tmex.Redemption;
import th.taldazo.toyota.soap.tmex.RedemptionResponse;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.GifDataDownloader;

public class RedeemLuckyDialog extends DialogFragment implements WarningDialog.WarningListener, RedeemCompleteDialog.RedeemCompleteListener {

    /**
     * Static and shared by all instances. It is notified once the GIF bytes arrive, before they
     * are decoded.
     */
    private static RedeemLuckyListener listener;
    private DialogRedeemLuckyBinding binding;
    /**
     * Stays null until onSuccess runs. The timer task polls it to decide when the result can be
     * shown.
     */
    private RedemptionResponse response;
    /**
     * Set in onBegin and passed to SOAPCancel in onDestroy. It stays null if the call never began.
     */
    private BHSoapService.SOAPHandler handler;

    /**
     * Number of timer runs so far, read and written inside the timer task.
     */
    private int count = 0;
    private Timer timer;

    /**
     * The two flags are passed to WarningDialog and compared in onWarningSubmit to tell which path
     * raised the warning.
     */
    private String submit_flag_redeem_success = "SUCCESS";
    private String submit_flag_redeem_fail = "FAIL";
    private GifDrawable gifFromBytes;

    public static void RegisterListener(RedeemLuckyListener listener) {
        RedeemLuckyDialog.listener = listener;
    }

    private static RedeemLuckyDialog Builder() {
        return new RedeemLuckyDialog();
    }

    /**
     * The promotion is stored under "REDEEM_INFO". redeemPoint and redeemType are unboxed by
     * putInt, so a null value throws here. A second call while "LUCKY_DIALOG" is attached does
     * nothing.
     */
    public static <T extends FragmentActivity> void show(T activity, Integer redeemType, final PromotionInfo promotionInfo, Integer redeemPoint) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("LUCKY_DIALOG") == null) {
            final Bundle piped = new Bundle();
            piped.putSerializable("REDEEM_INFO", promotionInfo);
            piped.putInt("REDEEM_POINT", redeemPoint);
            piped.putInt("REDEEM_TYPE", redeemType);
            RedeemLuckyDialog dialog = RedeemLuckyDialog.Builder();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.setArguments(piped);
            dialog.show(ft, "LUCKY_DIALOG");
        }
    }

    private void initialView() {
        if (this.getArguments() != null) {
            if (this.getArguments().containsKey("REDEEM_INFO")) {
                final PromotionInfo info = (PromotionInfo) this.getArguments().getSerializable("REDEEM_INFO");
                if (info != null) {
                    // Only onPostExecute is overridden. It receives the downloaded bytes, notifies
                    // the listener, then tries to build the animation.
                    new GifDataDownloader() {
                        @Override
                        protected void onPostExecute(byte[] bytes) {
                            if (listener != null) {
                                listener.onRedeemLuckyComplete();
                            }
                            try {
                                // GifDrawable throws IOException on bytes it cannot decode. The
                                // exception is printed and the image view is left without a
                                // drawable, while the redemption continues.
                                gifFromBytes = new GifDrawable(bytes);
                                // A loop count of 0 makes the animation repeat without end. The
                                // timer hides the view once the result is ready.
                                gifFromBytes.setLoopCount(0);
                                binding.imageGif.setImageDrawable(gifFromBytes);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }.execute(info.luckyImage);
                    // The download is started, not awaited, so the timer, the request and the
                    // download proceed at the same time.
                    runSchedule(info);
                    procRedemption(info);
                }
            }
        }
    }

    // Ticks every 2 seconds; the result is shown once at least 5 ticks have passed and the response has arrived.
    private void runSchedule(PromotionInfo info) {
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // count rises by one after each check. Runs happen at 0, 2, 4, 6 and 8 seconds
                // with count 0 to 4, so the run at 10 seconds is the first that can show a result.
                // After that, every later tick checks again until a response exists.
                if (count >= 5) {
                    if (response != null) {
                        // The Runnable is a TimerTask instance used only for its run method. It is
                        // never scheduled. runOnUiThread moves the view and dialog work onto the
                        // main thread.
                        getActivity().runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                binding.imageGif.setVisibility(View.GONE);

                                // On success the session points are updated and a profile-update
                                // event is posted before any dialog is chosen. This happens for
                                // every resultStatus, including non-SUCCESS ones.
                                if (response.redemptionResult != null && response.redemptionResult.isSuccess) {
                                    AppController.Session.getInstance(getContext()).setPoint(response.redemptionResult.info.totalPoint);
                                    EventBus.post(new MainActivity.UpdateUserProfileEvent());
                                    // Only the exact string "SUCCESS" leads to the completion
                                    // dialog. Any other status shows a warning instead.
                                    switch (response.redemptionResult.info.messageResult.resultStatus) {
                                        case "SUCCESS": {
                                            String message = getString(R.string.label_dialog_redeem_complete);
                                            // The promotion's own success text replaces the
                                            // default title only when it is non-empty.
                                            if (info.messageSuccess != null && !info.messageSuccess.isEmpty()) {
                                                message = info.messageSuccess;
                                            }
                                            // The completion dialog gets the point amount passed
                                            // to show, plus the account info from the response for
                                            // the remaining total.
                                            RedeemCompleteDialog.show(getActivity(), getArguments().getInt("REDEEM_POINT"),
                                                    info, response.redemptionResult.info, message,
                                                    getString(R.string.label_dialog_redeem_code_result), response.redemptionResult.info.remark);
                                        }
                                        break;
                                        default: {
                                            String message = response.redemptionResult.info.messageResult.messageTitle;
                                            // A non-empty messageFail from the promotion replaces
                                            // the server's title. The body still comes from the
                                            // server message.
                                            if (info.messageFail != null && !info.messageFail.isEmpty()) {
                                                message = info.messageFail;
                                            }
                                            // The success flag is passed here, so closing this
                                            // warning goes back and dismisses like the other
                                            // paths.
                                            WarningDialog.show(getActivity(),
                                                    message, response.redemptionResult.info.messageResult.message,
                                                    submit_flag_redeem_success);
                                        }
                                    }
                                } else if (response.redemptionResult == null) {
                                    // Triggered when the response exists but carries no
                                    // redemptionResult.
                                    WarningDialog.show(getActivity(), R.string.label_service_unavailable, submit_flag_redeem_success);
                                } else {
                                    // Triggered when redemptionResult exists but isSuccess is
                                    // false. The server's messageTitle is the title and
                                    // resultDescription is the body.
                                    WarningDialog.show(getActivity(),
                                            response.redemptionResult.info.messageResult.messageTitle, response.redemptionResult.resultDescription,
                                            submit_flag_redeem_success);
                                }
                            }
                        });
                        // The UI work is only posted, so cancelling here stops further ticks
                        // without affecting the posted block.
                        timer.cancel();
                        timer.purge();
                        // After the reset, the increment below still runs once, leaving count at
                        // 1.
                        count = 0;
                    }
                }
                count += 1;
            }
        }, 0, 2000);
    }

    /**
     * Builds the request from the promotion's point cost and id plus the session's user id. The
     * request is then sent through ServiceController.TMEX with a callback that only records state.
     */
    private void procRedemption(PromotionInfo info) {
        Redemption redemption = new Redemption();
        redemption.pointuse = info.promotionPoint;
        redemption.accessKey = "ACCESS_KEY_PLACEHOLDER";
        redemption.redemptionFrom = "TmexAppAndroid";
        redemption.userInfoid = AppController.Session.getInstance(getActivity()).getUserInfoID();
        redemption.promotionId = info.promotionId;
        ServiceController.TMEX
                .call()
                .redemption(redemption, BHSoapService
                        .SOAPAction
                        .Callback(getContext(), RedemptionResponse.class, new BHSoapService
                                .SOAPAction.SOAPInterface<RedemptionResponse>() {
                            @Override
                            public void onBegin(BHSoapService.SOAPHandler handler) {
                                RedeemLuckyDialog.this.handler = handler;
                            }

                            @Override
                            public void onSuccess(final RedemptionResponse result) {
                                // Only stores the result. Showing it is left to the timer, which
                                // enforces the minimum wait.
                                response = result;
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // On failure the response stays null, so the timer never shows a
                                // result. This warning carries the fail flag instead, and closing it
                                // closes this dialog, which stops the timer.
                                WarningDialog.show(
                                        RedeemLuckyDialog.this.getActivity(),
                                        R.string.label_service_unavailable, submit_flag_redeem_fail);
                            }

                            @Override
                            public void onFinally() {

                            }
                        }));
    }

    @Override
    public void onRedeemComplete(PromotionInfo promotionInfo) {
        getActivity().onBackPressed();
        dismiss();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Looks up the fragment tagged "REDEEM_COMPLETE_DIALOG", not this dialog's own tag.
        // commitAllowingStateLoss lets the removal commit after state has been saved.
        super.onCancel(dialog);
        FragmentTransaction ft = this.getActivity().getSupportFragmentManager()
                .beginTransaction();
        Fragment fragment = this
                .getActivity()
                .getSupportFragmentManager()
                .findFragmentByTag("REDEEM_COMPLETE_DIALOG");
        if (fragment != null) {
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_redeem_lucky, container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getDialog().getWindow().setDimAmount(0.3f);
        }
        initialView();
        // The user cannot close the dialog while waiting. It ends through one of the follow-up
        // dialogs' callbacks.
        this.setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both listeners are static, so registering here replaces any earlier listener. Callbacks
        // from the follow-up dialogs reach the most recently created RedeemLuckyDialog.
        WarningDialog.RegisterListener(this);
        RedeemCompleteDialog.RegisterListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onWarningSubmit(String flag) {
        // Both flags leave the screen and close this dialog.
        if (Objects.equals(submit_flag_redeem_success, flag)) {
            getActivity().onBackPressed();
            dismiss();
        } else if (Objects.equals(submit_flag_redeem_fail, flag)) {
            getActivity().onBackPressed();
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the pending SOAP call and the timer before the fragment is destroyed, so neither
        // runs afterwards.
        BHSoapService.SOAPCancel.Cancellation(handler);
        // The timer is null when initialView did not start it, that is, when there were no
        // arguments or no promotion info.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Implemented by the caller that wants to know when the lucky animation has finished
     * downloading.
     */
    public interface RedeemLuckyListener {
        void onRedeemLuckyComplete();
    }
}
