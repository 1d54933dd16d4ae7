/*
 * Shows a small dialog with a fixed phone number, a call button and a cancel button. show adds the
 * fragment under a fixed tag only if none is attached. onCreateView binds the layout and wires the
 * buttons straight away. The call button opens the dialer, dismisses the dialog and then notifies
 * the static listener. Cancel goes through onCancel, which removes the fragment by the same tag.
 */
package th.taldazo.toyota.utility.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import th.taldazo.toyota.application.databinding.DialogRedeemPhoneBinding;

public class RedeemPhoneDialog extends DialogFragment {

    private        DialogRedeemPhoneBinding binding;
    /**
     * Static and shared by all instances. The last RegisterListener call wins.
     */
    private static RedeemPhoneListener      listener;

    public static void RegisterListener(RedeemPhoneListener listener) {
        RedeemPhoneDialog.listener = listener;
    }

    private static RedeemPhoneDialog Builder() {
        return new RedeemPhoneDialog();
    }

    /**
     * Public method
     */
    public static <T extends FragmentActivity> void show(T activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Skips showing when a fragment with this tag is already present, so repeated taps open
        // only one dialog.
        if (activity.getSupportFragmentManager().findFragmentByTag("REDEEM_PHONE_DIALOG") == null) {
            RedeemPhoneDialog fragment = RedeemPhoneDialog.Builder();
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            fragment.show(transaction, "REDEEM_PHONE_DIALOG");
        }
    }

    /**
     * Called inside onCreateView right after binding is inflated, so the views exist here.
     */
    private void initialView() {

        binding.txtTelNumber.setText("02-555-0100");

        binding.btnTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open the dialer with the number
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02-555-0100"));
                startActivity(intent);
                RedeemPhoneDialog.this.dismiss();
                // The listener runs after dismiss. It is skipped silently when none is registered.
                if (RedeemPhoneDialog.listener != null) {
                    RedeemPhoneDialog.listener.onRedeemPhoneComplete();
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel, rather than dismiss, makes onCancel run, and onCancel removes the tagged
                // fragment.
                RedeemPhoneDialog.this.getDialog().cancel();
            }
        });
    }

    /**
     * Override
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Looks up the fragment by the tag used in show and removes it with
        // commitAllowingStateLoss, so it also works after state was saved.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment            fragment    = getActivity().getSupportFragmentManager().findFragmentByTag("REDEEM_PHONE_DIALOG");

        if (fragment != null) {
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_redeem_phone, container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            this.getDialog().getWindow().setDimAmount(0.3f);
        }
        this.initialView();
        this.setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Listener
     */
    public interface RedeemPhoneListener {
        void onRedeemPhoneComplete();
    }
}
