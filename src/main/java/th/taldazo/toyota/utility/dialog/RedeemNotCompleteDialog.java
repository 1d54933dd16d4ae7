/*
 * Shows a dialog reporting a failed redemption, with "try again" and "call" buttons. A static show
 * method packs the promotion, the redemption result, a type code and an optional title into the
 * fragment arguments and shows the fragment under a fixed tag. initialView later reads those
 * arguments back to pick the title and to fill the server message. Both button clicks go to the
 * single static listener and then dismiss the dialog. The last class to call RegisterListener
 * receives every instance's callbacks.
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

import java.util.Objects;

import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.databinding.DialogRedeemNotCompleteBinding;
import th.taldazo.toyota.soap.tmex.OutputInfoOfRedemptionInfo;
import th.taldazo.toyota.soap.tmex.PromotionInfo;

public class RedeemNotCompleteDialog extends DialogFragment {

    private        DialogRedeemNotCompleteBinding binding;
    /**
     * Static, so it is shared by every instance. Each RegisterListener call replaces the previous
     * listener.
     */
    private static RedeemNotCompleteListener       listener;

    public static void RegisterListener(RedeemNotCompleteListener listener) {
        RedeemNotCompleteDialog.listener = listener;
    }

    private static RedeemNotCompleteDialog Builder() {
        return new RedeemNotCompleteDialog();
    }

    /**
     * Public method
     */
    public static <T extends FragmentActivity> void show(T activity, PromotionInfo promotionInfo,Integer type, OutputInfoOfRedemptionInfo redemptionInfo) {
        // Passing a null title makes initialView fall back to a string resource for the coupon
        // title.
        show(activity, promotionInfo,type,null,redemptionInfo);
    }

    public static <T extends FragmentActivity> void show(T activity, PromotionInfo promotionInfo,Integer type,String title, OutputInfoOfRedemptionInfo redemptionInfo) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        // The tag check keeps a second copy from stacking while one is already attached. onCancel
        // looks the fragment up by this same tag, so both strings must stay equal.
        if (activity.getSupportFragmentManager().findFragmentByTag("REDEEM_COMPLETE_DIALOG") == null) {
            Bundle bundle = new Bundle();
            RedeemNotCompleteDialog fragment = RedeemNotCompleteDialog.Builder();

            // A null or empty title is never stored, so initialView's containsKey check only sees
            // real custom titles.
            if(title!=null&&!title.isEmpty()){
                bundle.putString("TITLE",title);
            }
            bundle.putSerializable("PROMOTION_INFO", promotionInfo);
            bundle.putSerializable("REDEMPTION_INFO", redemptionInfo);
            // putInt unboxes type, so a null type throws here.
            bundle.putInt("TYPE",type);

            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            fragment.setArguments(bundle);
            fragment.show(transaction, "REDEEM_COMPLETE_DIALOG");
        }
    }

    /**
     * Runs from onActivityCreated, after onCreateView has set binding.
     */
    private void initialView() {
        PromotionInfo promotionInfo               = (PromotionInfo) getArguments().getSerializable("PROMOTION_INFO");
        OutputInfoOfRedemptionInfo redemptionInfo = (OutputInfoOfRedemptionInfo) getArguments().getSerializable("REDEMPTION_INFO");
        // getInt returns 0 when TYPE is absent, and that 0 then only matches a type constant equal
        // to 0.
        Integer type = getArguments().getInt("TYPE");
        if (redemptionInfo != null && promotionInfo != null) {
            // A receive-point promotion always gets its own title, whatever the type. Otherwise
            // the coupon type uses the custom title or the coupon default, and every other type
            // uses the point title.
            if (promotionInfo.redeemDisplayType == Application.Ops.REDEEM_CODE.RECEIVE_POINT) {
                binding.txtTitle.setText(getString(R.string.label_title_redeem_not_comp_rev));
            }else{
                if(Objects.equals(type, Application.Ops.DIALOG_TAG_CODE.DIALOG_CONFIRM_COUPON)){
                    if(this.getArguments().containsKey("TITLE")){
                        binding.txtTitle.setText(this.getArguments().getString("TITLE"));
                    }else {
                        binding.txtTitle.setText(getString(R.string.label_title_redeem_not_comp_coupon));
                    }
                }else {
                    binding.txtTitle.setText(getString(R.string.label_title_redeem_not_comp_point));
                }
            }
            // The subtitle is the message from the server's redemption result.
            binding.txtSubtitle.setText(redemptionInfo.info.messageResult.message);
            binding.btnTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RedeemNotCompleteDialog.listener != null) {
                        RedeemNotCompleteDialog.listener.onRedeemNotCompleteTryAgain(promotionInfo);
                    }

                    RedeemNotCompleteDialog.this.dismiss();
                }
            });

            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RedeemNotCompleteDialog.listener != null) {
                        RedeemNotCompleteDialog.listener.onRedeemNotCompleteCall();
                    }

                    RedeemNotCompleteDialog.this.dismiss();
                }
            });
        } else {
            // If either argument is missing, the dialog closes at once with no content bound.
            RedeemNotCompleteDialog.this.dismiss();
        }
    }

    /**
     * Override
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The fragment is removed by tag. commitAllowingStateLoss lets the removal go through even
        // after the activity has saved its state.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment            fragment    = getActivity().getSupportFragmentManager().findFragmentByTag("REDEEM_COMPLETE_DIALOG");

        if (fragment != null) {
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_redeem_not_complete, container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // The transparent background and 0.3 dim let the layout's own shape show over a
            // lightly darkened screen.
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            this.getDialog().getWindow().setDimAmount(0.3f);
        }
        this.setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initialView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Listener
     */
    public interface RedeemNotCompleteListener {
        void onRedeemNotCompleteTryAgain(PromotionInfo promotionInfo);

        void onRedeemNotCompleteCall();
    }
}
