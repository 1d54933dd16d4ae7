/*
 * Gives the app's activities two shared behaviours on top of BHActivity. On every resume it sends
 * the logged-in username to analytics as a user property. setupUI walks a view tree and makes taps
 * outside text fields hide the soft keyboard. Views added after setupUI runs get no listener, so
 * it needs the finished layout.
 */
package th.taldazo.toyota.application.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import th.co.elrimex.context.BHActivity;
import th.taldazo.toyota.application.controller.common.AnalyticsController;
import th.taldazo.toyota.application.controller.common.AppController;

public abstract class BaseActivity extends BHActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume, not just on creation, so a session started in another screen
        // is picked up as soon as the user comes back here.
        initAnalyticsProperties();
    }

    /**
     * Analytics is skipped when the session check fails, so no user property is set while logged
     * out.
     */
    private void initAnalyticsProperties() {
        if (AppController.Session.getInstance(this).check()) {
            AnalyticsController.getInstance(this).setUserProperty(AppController.Session.getInstance(this).getUsername());
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide against, so the call does nothing.
        if (view != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public void setupUI(View view, final Activity activity) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // Any touch listener already set on this view is replaced.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    // Returning false leaves the touch unconsumed, so the view's own click and
                    // scroll handling still runs after the keyboard is hidden.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // The walk is depth-first. EditText views are still visited but get no listener, so
            // tapping into a field keeps the keyboard open.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView, activity);
            }
        }
    }
}
