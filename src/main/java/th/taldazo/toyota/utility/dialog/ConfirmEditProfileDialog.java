package th.taldazo.toyota.utility.dialog;

import android.graphics.Color;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dmap.tmex.R;

import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.databinding.DialogComfirmEditprofileBinding;

/**
 * Asks before the edited profile is saved. Yes tells the registered listener, no only closes the
 * dialog.
 */
public final class ConfirmEditProfileDialog extends DialogFragment {

    /**
     * Static and single: the last registration wins.
     */
    private static ConfirmEditProfileListener listener;

    public static void RegisterListener(ConfirmEditProfileListener listener) {
        ConfirmEditProfileDialog.listener = listener;
    }

    private static ConfirmEditProfileDialog Builder() {
        return new ConfirmEditProfileDialog();
    }

    /**
     * Public method
     */
    public static <T extends FragmentActivity> void show(T activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.CONFIRM_EDIT_PROFILE_DIALOG) == null) {
            ConfirmEditProfileDialog dialog = ConfirmEditProfileDialog.Builder();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.show(transaction, Application.Ops.DIALOG_TAG_NAME.CONFIRM_EDIT_PROFILE_DIALOG);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DialogComfirmEditprofileBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comfirm_editprofile, container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getDialog().getWindow().setDimAmount(0.3f);
        }
        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfirmEditProfileDialog.listener != null) {
                    ConfirmEditProfileDialog.listener.onEditProfileConfirm();
                }
                ConfirmEditProfileDialog.this.dismiss();
            }
        });
        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmEditProfileDialog.this.dismiss();
            }
        });
        this.setCancelable(true);
        return binding.getRoot();
    }

    /**
     * Listener
     */
    public interface ConfirmEditProfileListener {
        void onEditProfileConfirm();
    }
}
