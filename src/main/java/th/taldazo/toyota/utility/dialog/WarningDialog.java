/*
 * Shows a single message dialog with an optional title and a configurable OK button. The static
 * show overloads resolve resource IDs and the default button text, then all funnel into the
 * five-argument show, which passes everything through the arguments Bundle. Pressing OK hands the
 * stored action flag to the one static listener, if any, and then dismisses the dialog.
 */
package th.taldazo.toyota.utility.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dmap.tmex.R;

import th.taldazo.toyota.application.databinding.DialogWarningBinding;

public final class WarningDialog extends DialogFragment {
    /**
     * Receives the ActionFlag that was passed to show, which is null for the overloads that take
     * no flag.
     */
    public interface WarningListener {
        void onWarningSubmit(String ActionFlag);
    }
    /**
     * Static and single: the last registration wins. A registered fragment or activity is
     * released when it is destroyed, unless a later registration replaced it.
     */
    private static WarningListener listener;
    /**
     * When the listener has a lifecycle, an observer clears the field on ON_DESTROY only if that
     * owner is still current. For example, if TermDialog registers and then another listener
     * replaces it, destroying TermDialog leaves the newer listener in place.
     */
    public static void RegisterListener(WarningListener listener) {
        WarningDialog.listener = listener;
        if (listener instanceof LifecycleOwner) {
            ((LifecycleOwner) listener).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY && WarningDialog.listener == owner) {
                        WarningDialog.listener = null;
                    }
                }
            });
        }
    }
    private static WarningDialog Builder() {
        return new WarningDialog();
    }
    /**
     * Resource-ID overloads resolve the text through the activity, pass a null title and use
     * btn_ok as the button label.
     */
    public static <T extends FragmentActivity> void show(T context, Integer txt_resId) {
        WarningDialog.show(context, null, context.getString(txt_resId), context.getString(R.string.btn_ok), null);
    }
    public static <T extends FragmentActivity> void show(T context, Integer txt_resId, String ActionFlag) {
        WarningDialog.show(context, null, context.getString(txt_resId), context.getString(R.string.btn_ok), ActionFlag);
    }
    public static <T extends FragmentActivity> void show(T context, String message) {
        WarningDialog.show(context, null, message, context.getString(R.string.btn_ok), null);
    }
    public static <T extends FragmentActivity> void show(T context, String title, String message, String ActionFlag) {
        WarningDialog.show(context, title, message, context.getString(R.string.btn_ok), ActionFlag);
    }
    public static <T extends FragmentActivity> void show(T context, String message, String ActionFlag) {
        WarningDialog.show(context, null, message, context.getString(R.string.btn_ok), ActionFlag);
    }
    public static <T extends FragmentActivity> void show(T context, String message, Integer submit_text_resId, String ActionFlag) {
        WarningDialog.show(context, null, message, context.getString(submit_text_resId), ActionFlag);
    }
    /**
     * If a WARNING_DIALOG is already attached, the new message is dropped rather than queued, so
     * two failures in quick succession show only the first. Null title and flag values are stored
     * as null.
     */
    public static <T extends FragmentActivity> void show(T context, String title, String message, String submit_text, String ActionFlag) {

        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        if(context.getSupportFragmentManager().findFragmentByTag("WARNING_DIALOG") == null) {
            WarningDialog dialog = WarningDialog.Builder();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", title);
            bundle.putString("MESSAGE", message);
            bundle.putString("MSG_SUBMIT", submit_text);
            bundle.putString("ACTION_FLAG", ActionFlag);
            dialog.setArguments(bundle);
            dialog.show(ft, "WARNING_DIALOG");
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final DialogWarningBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_warning, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // remove title
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setDimAmount(0.3f);
        }
        // The title view is made visible only when a title was supplied; otherwise it keeps
        // whatever visibility the layout gives it.
        if(getArguments().getString("TITLE") != null) {
            binding.txtTitle.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(getArguments().getString("TITLE"));
        }
        binding.txtMessage.setText(getArguments().getString("MESSAGE"));
        binding.btnOK.setText(getArguments().getString("MSG_SUBMIT"));
        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it can finish the activity from inside this
                // click.
                if(WarningDialog.listener != null) {
                    WarningDialog.listener.onWarningSubmit(getArguments().getString("ACTION_FLAG"));
                }
                WarningDialog.this.dismiss();
            }
        });
        // With cancel disabled, the OK button is the only way to close the dialog, so the listener
        // sees every closing of it.
        this.setCancelable(false);
        return binding.getRoot();
    }
}
