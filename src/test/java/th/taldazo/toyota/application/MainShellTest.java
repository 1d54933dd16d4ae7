/*
 * Checks MainActivity's shell against the test server. It covers which fragment sits under the
 * "ROOT" tag, how the tabs are marked, the drawer menu, child screens and back, login on demand,
 * and the notification badge. Tests reuse StartTest's helpers to save a session and to launch
 * through the splash screen. The drawer's slide and the back key's time window are driven by
 * advancing the main looper's clock by hand.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.view.activity.login.LoginActivity;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.RedeemDetailFragment;
import th.taldazo.toyota.application.view.fragment.main.CardFragment;
import th.taldazo.toyota.application.view.fragment.main.HomeFragment;
import th.taldazo.toyota.application.view.fragment.main.OtherFragment;
import th.taldazo.toyota.application.view.fragment.main.PromotionGroupFragment;
import th.taldazo.toyota.application.view.fragment.main.RedeemFragment;
import th.taldazo.toyota.stubserver.TmexServer;

/** The main screen's shell: root screen and tabs, drawer, child screens and back, login on demand, badge. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Indexed by tab position, home first. This order must match TAB_LABELS and the tab index
     * assertRoot is given.
     */
    private static final int[] TAB_IMAGES = {R.id.imgTabHome, R.id.imgTabPromotion, R.id.imgTabRedeem, R.id.imgTabCard, R.id.imgTabOther};
    private static final int[] TAB_LABELS = {R.id.txtTabHome, R.id.txtTabPromotion, R.id.txtTabRedeem, R.id.txtTabCard, R.id.txtTabOther};

    private TmexServer server;

    @Before
    public void setUp() {
        // This also clears the notification singleton, so the badge test starts from the count it
        // sets itself.
        server = Host.server();
    }

    @Test
    public void homeIsTheRootAndEachTabMakesItsScreenTheRootAndMarksItself() {
        // A saved member session lets the members-only tabs open without a detour through login.
        StartTest.savedSession("somchai");
        MainActivity main = StartTest.launchMain();
        // Home starts as the root at index 0. Every tab click then replaces the root instead of
        // stacking a screen over it.
        assertRoot(main, HomeFragment.class, 0);

        main.findViewById(R.id.tabPromotion).performClick();
        assertRoot(main, PromotionGroupFragment.class, 1);
        main.findViewById(R.id.tabRedeem).performClick();
        assertRoot(main, RedeemFragment.class, 2);
        main.findViewById(R.id.tabCard).performClick();
        assertRoot(main, CardFragment.class, 3);
        main.findViewById(R.id.tabOther).performClick();
        assertRoot(main, OtherFragment.class, 4);
        main.findViewById(R.id.tabHome).performClick();
        assertRoot(main, HomeFragment.class, 0);
    }

    @Test
    public void theDrawerListsTheMenuWithTheCategoriesAndACategoryOpensAsAChildThatBackPops() {
        StartTest.savedSession("somchai");
        MainActivity main = StartTest.launchMain();
        DrawerLayout drawer = main.findViewById(R.id.drwMain);
        ImageView action = main.findViewById(R.id.btnAction);

        // The action button opens the drawer while no child screen is stacked.
        action.performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView menu = main.findViewById(R.id.rcvMenu);
        // The adapter is set only once the menu data has arrived.
        Host.waitUntil("the drawer menu", () -> menu.getAdapter() != null);
        // Tall enough for every row to be laid out.
        menu.measure(View.MeasureSpec.makeMeasureSpec(menu.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // Laid out 5000 px tall, so the RecyclerView creates every row. Rows left off-screen would
        // be missing from Host.texts.
        menu.layout(0, 0, menu.getWidth(), 5000);
        assertEquals(List.of("Home", "News", "Promotions", "Special coupons", "Rewards", "Car care", "Lifestyle", "Lucky draw",
                "My profile", "Member card", "Redeem history", "Notifications", "FAQ", "Terms and conditions", "Privacy policy"), Host.texts(menu));

        // The sixth row opens its category as a child screen over the rewards root, and choosing
        // it also closes the drawer.
        menu.getChildAt(5).performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Host.waitUntil("the category's rewards", () -> shown(main) instanceof RedeemDetailFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ROOT") instanceof RedeemFragment);
        // While a child screen is stacked, the action icon shows the back arrow.
        assertEquals(R.drawable.img_iph_i_icon_back, shadowOf(action.getDrawable()).getCreatedFromResId());

        // The same button now pops the child screen instead of opening the drawer.
        action.performClick();
        Host.waitUntil("the rewards again", () -> shown(main) instanceof RedeemFragment);
        assertEquals(R.drawable.img_iph_i_icon_drawer, shadowOf(action.getDrawable()).getCreatedFromResId());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backAtTheRootToastsAndOnlyASecondBackWithinTheWindowSendsTheTaskBack() {
        // Launched with no saved session, since the back key at the root does not depend on a
        // member.
        MainActivity main = StartTest.launchMain();

        main.onBackPressed();
        assertEquals(main.getString(R.string.toast_pressed_again), ShadowToast.getTextOfLatestToast());
        // 2500 ms on the looper's clock is past the window, so the next back only toasts again and
        // does not send the task back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        main.onBackPressed();
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        // The second back inside the window moves the task to the background without finishing the
        // activity.
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aGuestOpeningAMembersScreenLogsInFirstAndThenLandsOnIt() {
        MainActivity main = StartTest.launchMain();

        main.findViewById(R.id.tabRedeem).performClick();
        // A guest tapping a members-only tab starts LoginActivity for a result with the LOGIN
        // request code, and the root stays Home.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(Application.Ops.REQUEST_CODE.LOGIN.intValue(), request.requestCode);
        assertRoot(main, HomeFragment.class, 0);

        LoginActivity login = (LoginActivity) Host.start(request.intent);
        ((TextView) login.findViewById(R.id.txtTelNumber)).setText("0812345678");
        login.findViewById(R.id.btnRequestOtp).performClick();
        // Dismissing the "OTP sent" warning lets the confirm step show its own dialogs.
        Host.dialog(login, Application.Ops.DIALOG_TAG_NAME.WARNING_DIALOG).getView().findViewById(R.id.btnOK).performClick();
        ((TextView) login.findViewById(R.id.txtOtpCode)).setText(server.lastOtp("0812345678"));
        login.findViewById(R.id.btnConfirm).performClick();
        Host.waitUntil("the login to finish", login::isFinishing);
        // Once the login result arrives, the main screen opens the tab the guest asked for and
        // shows the member.
        shadowOf(main).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        assertRoot(main, RedeemFragment.class, 2);
        assertEquals("Somchai Jaidee", StartTest.text(main, R.id.lblName));
    }

    @Test
    public void theNotificationBadgeIsRecountedFromTheServersListAtStart() {
        AppController.Status.Notification notification = AppController.Status.Notification.getInstance(StartTest.context());
        // As pushes received while the app was closed left it; the server lists nothing new since.
        notification.setNotificationBadgeCount(3);

        StartTest.launchMain();

        // On start the badge is recounted from the server's list, and both listed ids end up on
        // the read list.
        Host.waitUntil("the badge to be recounted", () -> notification.getNotificationBadgeCount() == 0);
        assertTrue(notification.getReadList().containsAll(List.of("NT001", "NT002")));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static Fragment shown(FragmentActivity activity) {
        // Whatever the fragment container shows on top, either the root or a stacked child screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
    }

    /** The root screen is of this class, nothing is stacked over it, and only the tab at this index is marked. */
    private static void assertRoot(MainActivity main, Class<? extends Fragment> type, int tab) {
        // With no "ROOT" fragment, getClass() on null fails with a NullPointerException.
        assertEquals(type, main.getSupportFragmentManager().findFragmentByTag("ROOT").getClass());
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        for (int i = 0; i < TAB_IMAGES.length; i++) {
            assertEquals("tab " + i, i == tab, main.findViewById(TAB_IMAGES[i]).isSelected());
            assertEquals("tab " + i, i == tab ? View.INVISIBLE : View.VISIBLE, main.findViewById(TAB_LABELS[i]).getVisibility());
        }
        // At the root, the action icon is the drawer icon and not the back arrow.
        assertEquals(R.drawable.img_iph_i_icon_drawer, shadowOf(((ImageView) main.findViewById(R.id.btnAction)).getDrawable()).getCreatedFromResId());
    }

    /** Lets the drawer's slide run to its end: each frame moves it a step. */
    private static void slide(DrawerLayout drawer) {
        // Each pass advances 16 ms of clock time and calls computeScroll, as a drawn frame would.
        // Sixty passes add up to 960 ms.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
