package th.taldazo.toyota.utility.dialog;

import android.content.Intent;
import android.graphics.Color;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dmap.tmex.R;

import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.databinding.DialogConfirmBinding;

/**
 * Asks before leaving the app for a web page. Confirm opens the URL in the browser, cancel only
 * closes the dialog.
 */
public final class ConfirmDialog extends DialogFragment {

    private static ConfirmDialog Builder() {
        return new ConfirmDialog();
    }

    /**
     * Public method
     */
    public static <T extends FragmentActivity> void show(T activity, int messageResId, String url) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.CONFIRM_DIALOG) == null) {
            Bundle bundle = new Bundle();
            bundle.putString("MESSAGE", activity.getString(messageResId));
            bundle.putString("URL", url);
            ConfirmDialog dialog = ConfirmDialog.Builder();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.setArguments(bundle);
            dialog.show(transaction, Application.Ops.DIALOG_TAG_NAME.CONFIRM_DIALOG);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DialogConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getDialog().getWindow().setDimAmount(0.3f);
        }
        binding.txtMessage.setText(this.getArguments().getString("MESSAGE"));
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getArguments().getString("URL"))));
                ConfirmDialog.this.dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss();
            }
        });
        this.setCancelable(true);
        return binding.getRoot();
    }
}
