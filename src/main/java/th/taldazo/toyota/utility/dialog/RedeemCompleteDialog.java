/*
 * Presents the outcome of a redemption: code, date, points used, points remaining, and three
 * caller-supplied texts. For lucky redemptions it also shows the promotion image. The static show
 * methods pack all inputs into the arguments bundle. onCreateView inflates the layout, and
 * initialView reads the bundle back into the views. The submit button reports the promotion to the
 * single static listener set through RegisterListener and then dismisses. The dialog is not
 * cancelable, so that button is its normal way out.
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

import java.text.DecimalFormat;

import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.databinding.DialogRedeemCompleteBinding;
import th.taldazo.toyota.soap.tmex.PromotionInfo;
import th.taldazo.toyota.soap.tmex.RedemptionInfo;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.Utility;

public class RedeemCompleteDialog extends DialogFragment {

    /**
     * Static, so there is one listener for every instance: each RegisterListener call replaces the
     * previous one. The reference is kept after the dialog closes.
     */
    private static RedeemCompleteListener listener;
    private DialogRedeemCompleteBinding binding;

    public static void RegisterListener(RedeemCompleteListener listener) {
        RedeemCompleteDialog.listener = listener;
    }

    private static RedeemCompleteDialog Builder() {
        return new RedeemCompleteDialog();
    }

    /**
     * putInt takes an int, so a null redeemPoint is unboxed and throws NullPointerException before
     * anything is shown. An already attached "REDEEM_COMPLETE_DIALOG" makes the call a no-op.
     */
    public static <T extends FragmentActivity> void show(T activity, Integer redeemPoint, final PromotionInfo promotionInfo, final RedemptionInfo info, String title, String subtitle, String remark) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("REDEEM_COMPLETE_DIALOG") == null) {
            final Bundle piped = new Bundle();
            piped.putInt("REDEEM_POINT", redeemPoint);
            piped.putSerializable("REDEEM_INFO", info);
            piped.putSerializable("PROMOTION_INFO", promotionInfo);
            piped.putString("TITLE", title);
            piped.putString("SUBTITLE", subtitle);
            piped.putString("REMARK", remark);
            RedeemCompleteDialog dialog = RedeemCompleteDialog.Builder();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.setArguments(piped);
            dialog.show(ft, "REDEEM_COMPLETE_DIALOG");
        }
    }

    /**
     * Same as the other show, plus IS_LUCKY. Without that key, getBoolean returns false in
     * initialView, so the image stays hidden.
     */
    public static <T extends FragmentActivity> void show(T activity, Integer redeemPoint, final PromotionInfo promotionInfo, final RedemptionInfo info, String title, String subtitle, String remark, boolean isLucky) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("REDEEM_COMPLETE_DIALOG") == null) {
            final Bundle piped = new Bundle();
            piped.putInt("REDEEM_POINT", redeemPoint);
            piped.putSerializable("REDEEM_INFO", info);
            piped.putSerializable("PROMOTION_INFO", promotionInfo);
            piped.putString("TITLE", title);
            piped.putString("SUBTITLE", subtitle);
            piped.putString("REMARK", remark);
            piped.putBoolean("IS_LUCKY", isLucky);
            RedeemCompleteDialog dialog = RedeemCompleteDialog.Builder();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.setArguments(piped);
            dialog.show(ft, "REDEEM_COMPLETE_DIALOG");
        }
    }

    private void initialView() {
        // Relies on show having set the arguments. An instance created without them would make
        // getArguments() null, and this line would throw.
        if (this.getArguments().containsKey("REDEEM_INFO") && this.getArguments().containsKey
                ("REDEEM_POINT")) {
            final RedemptionInfo info = (RedemptionInfo) this.getArguments().getSerializable("REDEEM_INFO");
            final PromotionInfo promotionInfo = (PromotionInfo) this.getArguments().getSerializable("PROMOTION_INFO");
            // The value comes from getInt. If PROMOTION_INFO is absent or null, only the
            // display-type branches are skipped.
            final Integer redeemPoint = this.getArguments().getInt("REDEEM_POINT");
            if (info != null) {
                if (promotionInfo != null) {
                    // RECEIVE_POINT only swaps the label to the received-points text. The number
                    // shown is still redeemPoint.
                    if (promotionInfo.redeemDisplayType == Application.Ops.REDEEM_CODE.RECEIVE_POINT.intValue()) {
                        binding.lblPointUsed.setText(R.string.label_dialog_redeem_complete_point_rev);
                    }
                }
                binding.txtResultCode.setText(info.redeemCode);
                binding.txtRedeemDate.setText(Utility.Format.getDateFormat(info.redeemEntrydataDate, true));
                // The "#,###" pattern groups thousands, for example 12500 becomes "12,500".
                binding.txtPointUsed.setText(new DecimalFormat("#,###").format(redeemPoint));
                binding.txtPointRemain.setText(new DecimalFormat("#,###").format(info.totalPoint));

                // The submit handler is attached only inside this non-null info branch.
                binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is called before dismiss, so it runs while this dialog is
                        // still attached.
                        if (listener != null) {
                            listener.onRedeemComplete(promotionInfo);
                        }
                        dismiss();
                    }
                });
            }

            // These texts are set whether or not info was present. TextView shows a null string as
            // empty text.
            binding.txtTitle.setText(this.getArguments().getString("TITLE"));
            binding.txtSubtitle.setText(this.getArguments().getString("SUBTITLE"));
            binding.txtRemark.setText(this.getArguments().getString("REMARK"));

            // The image loads only when all three hold: IS_LUCKY was passed as true, info exists,
            // and its promotionImage is non-empty. Otherwise the view keeps its layout visibility.
            if (this.getArguments().getBoolean("IS_LUCKY") && info != null && !info.promotionImage.isEmpty()) {
                Picasso.getInstance(getContext(), info.promotionImage).into(binding.imgProductImage);
                binding.imgProductImage.setVisibility(View.VISIBLE);
            }

            if (promotionInfo != null) {
                // GET_PRIVILEGE hides the whole point section, including the used and remaining
                // values filled in above.
                if (promotionInfo.redeemDisplayType == Application.Ops.REDEEM_CODE.GET_PRIVILEGE.intValue()) {
                    binding.viwPoint.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Removes the fragment registered under this dialog's tag. commitAllowingStateLoss lets that
     * removal commit even after the activity has saved its state, where a plain commit would
     * throw.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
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
        // Kept in a field because initialView writes to its views after inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_redeem_complete, container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getDialog().getWindow().setDimAmount(0.3f);
        }
        initialView();
        // Back press and outside touches do not close the dialog.
        this.setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by the caller that must react once the user confirms the result.
     * RedeemLuckyDialog implements it.
     */
    public interface RedeemCompleteListener {
        void onRedeemComplete(PromotionInfo promotionInfo);
    }
}
