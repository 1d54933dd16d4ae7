/*
 * Shows a sign-out confirmation dialog. The static show methods create the fragment, optionally
 * put the title and button texts into its arguments, and do nothing if a fragment tagged
 * "LOGOUT_DIALOG" is already present. onCreateView inflates the layout and wires both buttons.
 * Confirm clears the session's authentication and the SOAP cache's hash code, then restarts the
 * app process through ProcessPhoenix. Cancel only dismisses.
 */
package th.taldazo.toyota.utility.dialog;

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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dmap.tmex.R;
import com.jakewharton.processphoenix.ProcessPhoenix;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.databinding.DialogLogoutBinding;

public final class LogoutDialog extends DialogFragment {

    /**
     * Argument keys written by the four-argument show and read back in onCreateView, so the two
     * places must use the same constants.
     */
    private class Bundles {
        private static final String TITLE = "txt_title";
        private static final String CONFIRM = "txt_confirm";
        private static final String CANCEL = "txt_cancel";
    }

    private static LogoutDialog Builder() {
        return new LogoutDialog();
    }

    /**
     * Shows the dialog with the layout's own texts. The tag lookup makes a second call while one
     * is attached a no-op.
     */
    public static <T extends FragmentActivity> void show(T activity) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("LOGOUT_DIALOG") == null) {
            LogoutDialog dialog = LogoutDialog.Builder();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.show(ft, "LOGOUT_DIALOG");
        }
    }

    /**
     * Any of the three strings may be null. onCreateView then keeps the layout's default text for
     * that view, so callers can override just one label.
     */
    public static <T extends FragmentActivity> void show(T activity, String title, String confirm, String cancel) {
        final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag("LOGOUT_DIALOG") == null) {
            final Bundle piped = new Bundle();
            piped.putString(Bundles.TITLE, title);
            piped.putString(Bundles.CONFIRM, confirm);
            piped.putString(Bundles.CANCEL, cancel);
            LogoutDialog dialog = LogoutDialog.Builder();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.setArguments(piped);
            dialog.show(ft, "LOGOUT_DIALOG");
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final DialogLogoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_logout, container, false);
        // The window adjustments only run when the fragment is hosted in a dialog that has a
        // window. They give a transparent background and a light 30% dim.
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getDialog().getWindow().setDimAmount(0.3f);
        }
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The session and cache are cleared before the rebirth call. The restarted process
                // therefore starts without the stored login. Reversing the order would restart
                // before the state is gone.
                AppController.Session.getInstance(LogoutDialog.this.getActivity()).clearAuthentication();
                BHSoapService.SOAPCache.getInstance(LogoutDialog.this.getActivity(), BHSoapService.class).clearHashCode();
                ProcessPhoenix.triggerRebirth(LogoutDialog.this.getActivity());
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                LogoutDialog.this.dismiss();
            }
        });
        // Each label is replaced only when its argument exists and is non-null. With the
        // one-argument show there are no arguments, so all three keep the layout defaults.
        if (this.getArguments() != null && this.getArguments().getString(Bundles.TITLE) != null) {
            binding.txtTitle.setText(this.getArguments().getString(Bundles.TITLE));
        }
        if (this.getArguments() != null && this.getArguments().getString(Bundles.CONFIRM) != null) {
            binding.btnLogout.setText(this.getArguments().getString(Bundles.CONFIRM));
        }
        if (this.getArguments() != null && this.getArguments().getString(Bundles.CANCEL) != null) {
            binding.btnCancel.setText(this.getArguments().getString(Bundles.CANCEL));
        }
        // Unlike the redemption dialogs, this one may be closed by back press or by touching
        // outside.
        this.setCancelable(true);
        return binding.getRoot();
    }
}
