/*
 * Wraps Firebase Analytics for one activity, so that callers can tag the user and log events
 * without building Bundles themselves. Each event carries a single string parameter. Page
 * navigation events get their event name from the page name, so every page is logged as its own
 * event.
 */
package th.taldazo.toyota.application.controller.common;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsController {

    private FirebaseAnalytics analytics;

    private AnalyticsController(Activity activity) {
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    /**
     * Builds a new wrapper on every call and caches nothing; the underlying FirebaseAnalytics
     * instance is obtained from the given activity.
     */
    public static AnalyticsController getInstance(Activity activity) {
        return new AnalyticsController(activity);
    }

    public void setUserProperty(String memberCode) {
        analytics.setUserProperty("username", memberCode);
    }

    public void eventNavigatePage(NavigatePageParams param) {
        Bundle bundle = new Bundle();
        bundle.putString("page_name", param.page_name);
        // For example, page_name "home" logs the event "navigate_page_home" with page_name "home"
        // in the bundle.
        String eventName = "navigate_page_"+param.page_name;
        analytics.logEvent(eventName, bundle);
    }

    public void eventLog(String eventName, String data) {
        Bundle bundle = new Bundle();
        bundle.putString("param", data);
        analytics.logEvent(eventName, bundle);
    }

    public static class NavigatePageParams {
        String page_name;
        public NavigatePageParams(String page_name) {
            this.page_name = page_name;
        }
    }
}
