package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import th.taldazo.toyota.application.view.activity.login.LoginActivity;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.NewsDetailFragment;
import th.taldazo.toyota.application.view.fragment.detail.PromotionDetailFragment;
import th.taldazo.toyota.application.view.fragment.main.CardFragment;
import th.taldazo.toyota.application.view.fragment.main.HomeFragment;
import th.taldazo.toyota.application.view.fragment.main.NotificationListFragment;
import th.taldazo.toyota.application.view.fragment.redeem.RedeemInfoFragment;
import th.taldazo.toyota.stubserver.TmexServer;

/** Home's three highlight pagers, and the shortcut links (MainActivity.onShortcutAction) their items open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static ActivityController<MainActivity> controller;

    /**
     * The three lists fill three looping pagers: the top one shows its images with one dot per item and slides on
     * by itself (again once the user leaves the screen and comes back), the middle one alternates single and paired
     * items, the bottom one shows its neighbours beside the centred page. Tapping an item opens what it links to
     * (H101: news N001, fetched by id).
     */
    @Test
    public void homeShowsTheThreeHighlightPagers() {
        Host.server();
        MainActivity main = guestHome();
        ViewPager top = main.findViewById(R.id.vpgTopSlider);
        ViewGroup dots = main.findViewById(R.id.idcTopSlider);
        View shown = page(top, 0);
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        Host.waitWithClock("the top image", () -> loaded(shown.findViewById(R.id.imgItem)));
        int start = top.getCurrentItem();
        Host.waitWithClock("the top pager to slide on", () -> top.getCurrentItem() == start + 1);
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        controller.pause().stop().restart().resume();
        int back = top.getCurrentItem();
        Host.waitWithClock("the top pager to slide on after a return to the screen", () -> top.getCurrentItem() == back + 1);

        ViewPager middle = main.findViewById(R.id.vpgMiddleSlider);
        assertEquals(1, images(page(middle, 0)));
        assertEquals(2, images(page(middle, 1)));
        assertEquals(1, images(page(middle, 2)));

        ViewPager bottom = main.findViewById(R.id.vpgBottomSlider);
        assertEquals(bottom.getWidth() / 2, page(bottom, 1).getLeft() - page(bottom, 0).getLeft());
        assertEquals(bottom.getWidth() / 2, page(bottom, 0).getLeft() - page(bottom, -1).getLeft());

        shown.findViewById(R.id.imgItem).performClick();
        assertEquals("New service centre opens", detailTitle(main, NewsDetailFragment.class));
    }

    /** Turning the device rebuilds Home from its saved lists; the bottom pager still shows its neighbours beside the centred page. */
    @Test
    public void bottomPagerKeepsItsSidePagesAfterRotation() {
        Host.server();
        guestHome();
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        MainActivity main = controller.get();
        waitForHome(main);
        ViewPager bottom = main.findViewById(R.id.vpgBottomSlider);
        Host.waitWithClock("the bottom pages", () -> !bottom.isLayoutRequested() && bottom.getChildCount() > 2);
        assertEquals(bottom.getWidth() / 2, page(bottom, 1).getLeft() - page(bottom, 0).getLeft());
    }

    /** A failed highlight call, or an empty highlight list, shows the retry view instead of the pagers; Try again loads them. */
    @Test
    public void failedOrEmptyHighlightsShowRetry() {
        TmexServer server = Host.server();
        server.failOperation("getHilightSecondList");
        MainActivity main = guestHome(false);
        View retry = main.findViewById(R.id.viwException);
        Host.waitUntil("the retry view", () -> retry.getVisibility() == View.VISIBLE);
        assertEquals(null, ((ViewPager) main.findViewById(R.id.vpgTopSlider)).getAdapter());

        server.reset();
        server.clearThirdHighlights();
        retry.findViewById(R.id.btnTryAgain).performClick();
        Host.waitUntil("the empty list's retry view", () -> server.calls("getHilightThirdList") == 1 && retry.getVisibility() == View.VISIBLE);
        assertEquals(null, ((ViewPager) main.findViewById(R.id.vpgTopSlider)).getAdapter());

        server.reset();
        retry.findViewById(R.id.btnTryAgain).performClick();
        Host.waitUntil("the pagers", () -> ((ViewPager) main.findViewById(R.id.vpgBottomSlider)).getAdapter() != null);
        assertEquals(View.GONE, retry.getVisibility());
    }

    /**
     * A member's taps on highlights run MainActivity.onShortcutAction by link type: 2 the promotion by id, 3 the
     * reward, 4 the web page, 6 the notification list, 5 the card tab (1, news by id, in the test above).
     */
    @Test
    public void highlightLinksOpenTheirScreens() {
        TmexServer server = Host.server();
        MainActivity main = memberHome(server);

        page(top(main), 1).findViewById(R.id.imgItem).performClick();
        assertEquals("Free 30-point check", detailTitle(main, PromotionDetailFragment.class));
        back(main);

        page(top(main), 2).findViewById(R.id.imgItem).performClick();
        Fragment reward = shown(main, RedeemInfoFragment.class);
        Host.waitUntil("the reward", () -> Host.texts(reward.getView()).contains("Car wash voucher"));
        back(main);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page(main.findViewById(R.id.vpgBottomSlider), 3).findViewById(R.id.imgItem).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://www.app.example/"), web.getData());

        page(main.findViewById(R.id.vpgMiddleSlider), 1).findViewById(R.id.imgTopItem).performClick();
        Fragment notifications = shown(main, NotificationListFragment.class);
        Host.waitUntil("the notifications", () -> ((RecyclerView) notifications.getView().findViewById(R.id.rcvNotificationList)).getAdapter() != null);

        main.findViewById(R.id.tabHome).performClick();
        waitForHome(main);
        page(main.findViewById(R.id.vpgMiddleSlider), 0).findViewById(R.id.imgItem).performClick();
        shown(main, CardFragment.class);
        assertTrue(main.findViewById(R.id.imgTabCard).isSelected());
    }

    @After
    public void close() {
        closeMain();
    }

    private static MainActivity guestHome() {
        return guestHome(true);
    }

    private static MainActivity guestHome(boolean wait) {
        MainActivity main = startMain();
        if (wait) {
            waitForHome(main);
        }
        return main;
    }

    /** Starts the main screen; closeMain destroys it, so its subscriptions do not outlive the test. */
    static MainActivity startMain() {
        controller = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        return controller.get();
    }

    static void closeMain() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /** Logs in as the member with two cars (as LoginActivity does it) and opens the main screen on Home. */
    static MainActivity memberHome(TmexServer server) {
        String mobile = "0812345678";
        Activity login = Host.start(LoginActivity.newIntent(RuntimeEnvironment.getApplication()));
        ((TextView) login.findViewById(R.id.txtTelNumber)).setText(mobile);
        login.findViewById(R.id.btnRequestOtp).performClick();
        Host.waitUntil("an OTP", () -> server.lastOtp(mobile) != null);
        ((TextView) login.findViewById(R.id.txtOtpCode)).setText(server.lastOtp(mobile));
        login.findViewById(R.id.btnConfirm).performClick();
        Host.waitUntil("the login", () -> {
            Fragment term = ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.TERM_DIALOG);
            if (term != null && term.getView() != null) {
                term.getView().findViewById(R.id.btnSubmit).performClick();
            }
            return login.isFinishing();
        });
        MainActivity main = startMain();
        waitForHome(main);
        return main;
    }

    static void waitForHome(MainActivity main) {
        Host.waitWithClock("Home", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
            return f instanceof HomeFragment && f.getView() != null && ((ViewPager) f.getView().findViewById(R.id.vpgBottomSlider)).getAdapter() != null;
        });
    }

    private static ViewPager top(MainActivity main) {
        return main.findViewById(R.id.vpgTopSlider);
    }

    /** Presses back and waits for Home. */
    private static void back(MainActivity main) {
        main.onBackPressed();
        waitForHome(main);
    }

    /** Waits for the main screen to show a fragment of this type, and returns it. */
    static Fragment shown(FragmentActivity activity, Class<? extends Fragment> type) {
        Host.waitWithClock(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
            return type.isInstance(f) && f.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
    }

    /** The pager's page offset pages from the one it shows (pages ordered by their place on the strip). */
    static View page(ViewPager pager, int offset) {
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(pager.getChildAt(i));
        }
        pages.sort(Comparator.comparingInt(View::getLeft));
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getLeft() >= pager.getScrollX()) {
                return pages.get(i + offset);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static int images(View page) {
        int n = 0;
        for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
            n += ((ViewGroup) page).getChildAt(i) instanceof ImageView ? 1 : 0;
        }
        return n;
    }

    /** The image is the one loaded from the server, fitted to its view (the placeholder is 96 px wide). */
    static boolean loaded(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable != null && view.getWidth() > 96 && drawable.getIntrinsicWidth() == view.getWidth();
    }

    /** Waits for a detail screen of this type and returns its title once filled. */
    static String detailTitle(FragmentActivity activity, Class<? extends Fragment> type) {
        Host.waitWithClock(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
            return type.isInstance(f) && f.getView() != null && ((TextView) f.getView().findViewById(R.id.lblTitle)).length() > 0;
        });
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
        return ((TextView) f.getView().findViewById(R.id.lblTitle)).getText().toString();
    }
}
