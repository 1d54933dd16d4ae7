/*
 * Base for the app's fragments. Each subclass answers three questions: its page name, whether it
 * needs a session, and whether the tab menu shows. On resume it posts the tab-menu visibility to
 * the main activity over the event bus, and once the activity is created it logs a page-navigation
 * analytics event. Bottom actions are disabled while a transition animation runs and enabled again
 * when it ends.
 */
package th.taldazo.toyota.application.view.fragment;

import android.os.Bundle;
import android.view.animation.Animation;

import th.co.elrimex.context.BHFragment;
import th.taldazo.toyota.application.controller.common.AnalyticsController;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.utility.EventBus;

public abstract class BaseFragment extends BHFragment {

    /**
     * Gives outside callers the subclass's session requirement.
     */
    public boolean isVerifySession() {
        return setRequireSession();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so returning to this fragment restores its own tab-menu
        // visibility.
        EventBus.post(new MainActivity.TabMenuVisibilityEvent(setTabMenuVisibility()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState, Bundle savedState) {
        super.onActivityCreated(savedInstanceState, savedState);
        initAnalyticsEvent();
    }

    private void initAnalyticsEvent() {
        AnalyticsController.getInstance(getActivity()).eventNavigatePage(new AnalyticsController.NavigatePageParams(setPageName()));
    }

    @Override
    protected void onAnimationStarted(Animation animation) {
        super.onAnimationStarted(animation);
        // Disabling the bottom actions during the animation keeps them from being used while the
        // transition is in progress.
        EventBus.post(new MainActivity.BottomActionEnableEvent(false));
    }

    @Override
    protected void onAnimationEnded(Animation animation) {
        super.onAnimationEnded(animation);
        EventBus.post(new MainActivity.BottomActionEnableEvent(true));
    }

    /**
     * Despite the set prefix, these three methods are queried: each returns the value the base
     * class reads.
     */
    protected abstract String setPageName();

    protected abstract boolean setRequireSession();

    protected abstract boolean setTabMenuVisibility();
}
