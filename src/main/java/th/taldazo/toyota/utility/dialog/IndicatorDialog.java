/*
 * Shows and hides one shared, non-cancelable progress dialog, keyed by a fixed fragment tag in the
 * activity's support fragment manager. show adds it only if none is attached, and hide removes
 * whatever copy is found. Both methods ignore a null activity.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dmap.tmex.R;

public final class IndicatorDialog extends DialogFragment {
    private static IndicatorDialog Builder() {
        return new IndicatorDialog();
    }

    public static <T extends FragmentActivity> void show(T activity) {
        if (activity != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // The tag check means nested or repeated show calls still produce a single indicator,
            // which one hide call removes.
            if (activity.getSupportFragmentManager().findFragmentByTag("INDICATOR_DIALOG") == null) {
                IndicatorDialog dialog = IndicatorDialog.Builder();
                dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
                dialog.show(transaction, "INDICATOR_DIALOG");
            }
        }
    }

    public static <T extends FragmentActivity> void hide(T activity) {
        if (activity != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("INDICATOR_DIALOG");
            if (prev != null) {
                transaction.remove(prev);
                // Committing with state loss allowed lets hide run after the activity has saved
                // its state, such as from a late service callback, without throwing.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viw = inflater.inflate(R.layout.dialog_indicator, container, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setDimAmount(0.3f);
        }

        // The user cannot dismiss the indicator; only hide removes it.
        setCancelable(false);
        return viw;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
