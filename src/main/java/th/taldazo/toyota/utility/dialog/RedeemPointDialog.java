/*
 * Shows a confirmation dialog for spending or receiving points on a promotion. On submit it either
 * hands the result straight to the static RedeemPointListener (lucky draw) or sends a SOAP
 * redemption request. That request then opens either RedeemCompleteDialog or
 * RedeemNotCompleteDialog on the activity. onCreateView registers this instance as the listener of
 * both of those dialogs, so their callbacks come back here. From here they are forwarded to
 * RedeemPointListener or posted as EventBus events. All inputs travel through fragment arguments,
 * which the callbacks read again after this dialog is dismissed.
 */
package th.taldazo.toyota.utility.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dmap.tmex.R;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import java.text.DecimalFormat;
import java.util.Objects;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.DialogRedeemCodeBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.redeem.RedeemInfoFragment;
import th.taldazo.toyota.soap.tmex.PromotionInfo;
import th.taldazo.toyota.soap.tmex.Redemption;
import th.taldazo.toyota.soap.tmex.RedemptionResponse;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;

public class RedeemPointDialog extends DialogFragment implements RedeemNotCompleteDialog.RedeemNotCompleteListener, RedeemCompleteDialog.RedeemCompleteListener {

    private        DialogRedeemCodeBinding binding;
    /**
     * Static and shared by all instances. Whichever caller registered last gets
     * onRedeemPointComplete.
     */
    private static RedeemPointListener     listener;

    public static void RegisterListener(RedeemPointListener listener) {
        RedeemPointDialog.listener = listener;
    }

    private static RedeemPointDialog Builder() {
        return new RedeemPointDialog();
    }

    /**
     * Public method
     */
    public static <T extends FragmentActivity> void show(T activity, PromotionInfo promotionInfo,Integer type, int redeemPoint,String completeFlag) {
        // This overload is the non-lucky-draw path, so submit always goes through procRedemption.
        show(activity,promotionInfo,type,redeemPoint,false, completeFlag);
    }

    public static <T extends FragmentActivity> void show(T activity, PromotionInfo promotionInfo,Integer type, int redeemPoint,boolean luckyDraw,String completeFlag) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("REDEEM_CODE_DIALOG") == null) {
            Bundle         bundle = new Bundle();
            RedeemPointDialog fragment = RedeemPointDialog.Builder();

            bundle.putSerializable("PROMOTION_INFO", promotionInfo);
            // Stored as a boxed Integer through putSerializable. The later getInt calls still read
            // it because the stored value is an Integer.
            bundle.putSerializable("REDEEM_POINT", redeemPoint);
            bundle.putString("COMPLETE_FLAG", completeFlag);
            bundle.putBoolean("IS_LUCKY",luckyDraw);
            // putInt unboxes type, so callers must not pass null.
            bundle.putInt("TYPE",type);

            fragment.setArguments(bundle);
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            fragment.show(transaction, "REDEEM_CODE_DIALOG");
        }
    }

    private void initialView() {
        PromotionInfo promotionInfo = (PromotionInfo) this.getArguments().getSerializable("PROMOTION_INFO");
        Boolean isLucky = this.getArguments().getBoolean("IS_LUCKY",false);
        if (promotionInfo != null) {
            // The code title is used unless the promotion is a privilege or a lucky draw. A
            // receive-point promotion overrides the title again a few lines below.
            if(promotionInfo.redeemDisplayType != Application.Ops.REDEEM_CODE.GET_PRIVILEGE&&!isLucky) {
                binding.txtTitle.setText(R.string.label_dialog_redeem_code);
            }else{
                binding.txtTitle.setText(R.string.label_dialog_redeem_point);
            }

            // Non-receive promotions show the product panel with the points used. Receive-point
            // promotions show only the points to be received.
            if (promotionInfo.redeemDisplayType != Application.Ops.REDEEM_CODE.RECEIVE_POINT) {
                binding.viwPointRedeem.setVisibility(View.VISIBLE);
                binding.lblProductName.setText(promotionInfo.productName);
                // "&nbsp;" is stripped first, so a model name made only of "&nbsp;" and spaces
                // hides the code label.
                if(promotionInfo.productModelname==null||promotionInfo.productModelname.replace("&nbsp;","").trim().isEmpty()) {
                    binding.lblProductCode.setVisibility(View.GONE);
                }else{
                    binding.lblProductCode.setText(promotionInfo.productModelname.replace("&nbsp;",""));
                }
                Picasso.getInstance(getActivity(), promotionInfo.wsProductImage)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformationBuilder().cornerRadiusDp(0, 5).cornerRadiusDp(1, 5).build())
                        .into(binding.imgRedeemImage);
                // "#,###" groups thousands, so a REDEEM_POINT of 12500 shows as "12,500".
                binding.lblPointUsed.setText(new DecimalFormat("#,###").format(this.getArguments().getInt("REDEEM_POINT")));
            } else {
                binding.viwReceivePointRedeem.setVisibility(View.VISIBLE);
                binding.txtTitle.setText(this.getString(R.string.label_title_redeem_rev));
                binding.lblReceivePoint.setText(new DecimalFormat("#,###").format(this.getArguments().getInt("REDEEM_POINT")));
            }
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Lucky draw skips the service call. Without a registered listener the click
                    // does nothing and the dialog stays open.
                    if(isLucky) {
                        if (RedeemPointDialog.listener != null) {
                            dismiss();
                            listener.onRedeemPointComplete(promotionInfo,getArguments().getString("COMPLETE_FLAG"));
                        }
                    }else{
                        procRedemption(promotionInfo);
                    }
                }
            });
            // Privilege promotions hide the points row, even though the product panel was shown
            // above.
            if(promotionInfo.redeemDisplayType == Application.Ops.REDEEM_CODE.GET_PRIVILEGE) {
                binding.viwPoint.setVisibility(View.GONE);
            }

        }
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling instead of dismissing makes onCancel remove the tagged fragment.
                RedeemPointDialog.this.getDialog().cancel();
            }
        });


    }

    /**
     * Builds the request from the promotion id, REDEEM_POINT and the session's user id, then calls
     * the redemption service. onBegin shows the indicator. onSuccess or onFail picks the follow-up
     * dialog, and onFinally hides the indicator and dismisses this dialog in every case.
     */
    private void procRedemption(PromotionInfo promotionInfo) {
        Integer type = this.getArguments().getInt("TYPE");

        Redemption redemption = new Redemption();
        redemption.accessKey = "YOUR_ACCESS_KEY";
        redemption.redemptionFrom = "TmexAppAndroid";
        redemption.promotionId = promotionInfo.promotionId;
        redemption.pointuse = this.getArguments().getInt("REDEEM_POINT");
        redemption.userInfoid = AppController.Session.getInstance(this.getActivity()).getUserInfoID();

        ServiceController.TMEX.call()
                .redemption(redemption, BHSoapService.SOAPAction.Callback(this.getActivity()
                        , RedemptionResponse.class, new BHSoapService.SOAPAction.SOAPInterface<RedemptionResponse>() {
                    @Override
                    public void onBegin(BHSoapService.SOAPHandler handler) {
                        IndicatorDialog.show(RedeemPointDialog.this.getActivity());
                    }

                    @Override
                    public void onSuccess(RedemptionResponse result) {
                        if (result.redemptionResult != null && result.redemptionResult.isSuccess) {
                            // Only the "SUCCESS" status leads to the complete dialog. Any other
                            // status is shown as a failed redemption with the server's message.
                            switch (result.redemptionResult.info.messageResult.resultStatus) {
                                case "SUCCESS":

                                    // Precedence, last write wins: the type sets the defaults,
                                    // receive-point replaces the message, and privilege replaces
                                    // both. A coupon type with a non-empty messageSuccess replaces
                                    // the message last. For example, a coupon-type privilege
                                    // promotion with messageSuccess "Done" shows "Done" with the
                                    // coupon subtitle.
                                    String message = Objects.equals(type, Application.Ops.DIALOG_TAG_CODE.DIALOG_CONFIRM_COUPON)?RedeemPointDialog.this.getString(R.string.label_dialog_coupon_complete):RedeemPointDialog.this.getString(R.string.label_dialog_redeem_complete);
                                    String subtitle = Objects.equals(type, Application.Ops.DIALOG_TAG_CODE.DIALOG_CONFIRM_COUPON)?RedeemPointDialog.this.getString(R.string.label_dialog_redeem_coupon_result):RedeemPointDialog.this.getString(R.string.label_dialog_redeem_code_result);
                                    if(promotionInfo.redeemDisplayType == Application.Ops.REDEEM_CODE.RECEIVE_POINT){
                                        message = RedeemPointDialog.this.getString(R.string.label_dialog_rec_point_complete);
                                    }
                                    if(promotionInfo.redeemDisplayType == Application.Ops.REDEEM_CODE.GET_PRIVILEGE){
                                        message = RedeemPointDialog.this.getString(R.string.label_dialog_coupon_complete);
                                        subtitle = RedeemPointDialog.this.getString(R.string.label_dialog_redeem_coupon_result);

                                    }
                                    if(Objects.equals(type, Application.Ops.DIALOG_TAG_CODE.DIALOG_CONFIRM_COUPON) && (promotionInfo.messageSuccess!=null&&!promotionInfo.messageSuccess.isEmpty())){
                                        message =promotionInfo.messageSuccess;
                                    }
                                    RedeemCompleteDialog.show(RedeemPointDialog.this.getActivity(), RedeemPointDialog.this.getArguments().getInt("REDEEM_POINT"), promotionInfo, result.redemptionResult.info,message,subtitle,result.redemptionResult.info.remark);
                                    // Stores the new point total from the server in the session.
                                    // The posted event then lets the main screen refresh the
                                    // profile.
                                    AppController.Session.getInstance(getContext()).setPoint(result.redemptionResult.info.totalPoint);
                                    EventBus.post(new MainActivity.UpdateUserProfileEvent());
                                    break;
                                default:
                                    // Leaving the title null lets RedeemNotCompleteDialog choose
                                    // its default title.
                                    String title = null;
                                    if(Objects.equals(type, Application.Ops.DIALOG_TAG_CODE.DIALOG_CONFIRM_COUPON) && (promotionInfo.messageFail!=null&&!promotionInfo.messageFail.isEmpty())){
                                        title = promotionInfo.messageFail;
                                    }
                                    RedeemNotCompleteDialog.show(RedeemPointDialog.this.getActivity(),promotionInfo,type,title, result.redemptionResult);
                                    break;
                            }
                        } else if (result.redemptionResult == null) {
                            WarningDialog.show(RedeemPointDialog.this.getActivity(), R.string.label_service_unavailable);
                        } else {
                            WarningDialog.show(RedeemPointDialog.this.getActivity(), result.redemptionResult.resultDescription);
                        }
                    }

                    @Override
                    public void onFail(Throwable error) {
                        WarningDialog.show(RedeemPointDialog.this.getActivity(), R.string.label_service_unavailable);
                    }

                    @Override
                    public void onFinally() {
                        IndicatorDialog.hide(RedeemPointDialog.this.getActivity());
                        // The follow-up dialogs are shown on the activity, so they stay up after
                        // this one closes.
                        RedeemPointDialog.this.dismiss();
                    }
                }));
    }

    /**
     * Override
     */
    @Override
    public void onRedeemComplete(PromotionInfo promotionInfo) {
        // Forwards the completion from RedeemCompleteDialog with the COMPLETE_FLAG passed to show.
        RedeemPointDialog.listener.onRedeemPointComplete(promotionInfo,this.getArguments().getString("COMPLETE_FLAG"));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Same tag-based removal as in show, committed with state loss allowed.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment            fragment    = getActivity().getSupportFragmentManager().findFragmentByTag("REDEEM_CODE_DIALOG");

        if (fragment != null) {
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_redeem_code, container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            this.getDialog().getWindow().setDimAmount(0.3f);
        }
        this.initialView();

        // Points the static listeners of both result dialogs at this instance. This has to happen
        // before procRedemption can open them, and a later RedeemPointDialog replaces it.
        RedeemNotCompleteDialog.RegisterListener(this);
        RedeemCompleteDialog.RegisterListener(this);

        this.setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onRedeemNotCompleteTryAgain(PromotionInfo promotionInfo) {
        // Re-reads the point amount from this instance's arguments, so the try-again event carries
        // the same promotion and points as the failed attempt.
        Integer point = this.getArguments().getInt("REDEEM_POINT");
        EventBus.post(new RedeemInfoFragment.RedeemTryAgainEvent(promotionInfo,point));
    }

    @Override
    public void onRedeemNotCompleteCall() {
        // The call request is not handled here. It is posted for RedeemInfoFragment to act on.
        EventBus.post(new RedeemInfoFragment.RedeemTelEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Listener
     */
    public interface RedeemPointListener {
        void onRedeemPointComplete(PromotionInfo promotionInfo, String completeFlag);
    }
}
