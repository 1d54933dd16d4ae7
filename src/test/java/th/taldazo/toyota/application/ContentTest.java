package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import th.co.elrimex.service.BHSoapService;

import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.NewsDetailFragment;
import th.taldazo.toyota.application.view.fragment.detail.PromotionDetailFragment;
import th.taldazo.toyota.application.view.fragment.main.CouponFragment;
import th.taldazo.toyota.application.view.fragment.main.NewsListFragment;
import th.taldazo.toyota.application.view.fragment.main.PromotionFragment;
import th.taldazo.toyota.application.view.fragment.main.PromotionGroupFragment;
import th.taldazo.toyota.application.view.fragment.main.QAFragment;
import th.taldazo.toyota.application.view.fragment.redeem.RedeemInfoFragment;
import th.taldazo.toyota.stubserver.TmexServer;
import th.taldazo.toyota.utility.EventBus;

/** News, TMEX promotions, special coupons, and the FAQ and terms pages left before their replies. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /** Drawer "news": the news rows, and a row's detail with its date and its description's HTML rendered. */
    @Test
    public void newsListAndDetail() {
        Host.server();
        MainActivity main = guestMain();
        drawer(main, R.string.menu_news);
        RecyclerView rows = list(main, NewsListFragment.class, R.id.rcvNews, 4);
        View first = row(rows, 1);
        assertEquals("New service centre opens", text(first, R.id.lblNewsTitle));
        Host.waitWithClock("the news image", () -> HomeTest.loaded(first.findViewById(R.id.imgNewsImage)));
        assertEquals("Member app update", text(row(rows, 3), R.id.lblNewsTitle));

        row(rows, 1).performClick();
        View detail = HomeTest.shown(main, NewsDetailFragment.class).getView();
        assertEquals("News", text(detail, R.id.lblHeader));
        assertEquals("New service centre opens", text(detail, R.id.lblTitle));
        assertEquals("01 มีนาคม 2568", text(detail, R.id.lblNewsDate));
        assertEquals("A new service centre is open seven\u00a0days a week.\n\nMembers earn double points on their first visit.",
                text(detail, R.id.lblNewsDescription).trim());
    }

    /** Promotion tab: the categories, a category's promotions, and a promotion's detail. */
    @Test
    public void promotionsByCategory() {
        Host.server();
        MainActivity main = guestMain();
        main.findViewById(R.id.tabPromotion).performClick();
        RecyclerView categories = list(main, PromotionGroupFragment.class, R.id.rcvPromotion, 3);
        assertEquals("Service", text(row(categories, 1), R.id.lblPromotionTitle));
        assertEquals("Accessories", text(row(categories, 2), R.id.lblPromotionTitle));

        row(categories, 1).performClick();
        RecyclerView promotions = list(main, PromotionFragment.class, R.id.rcvPromotion, 3);
        assertEquals("Service", text(row(promotions, 0), R.id.lblTitle));
        assertEquals("Free 30-point check", text(row(promotions, 1), R.id.lblPromotionTitle));
        assertEquals("Brake pads at 20% off", text(row(promotions, 2), R.id.lblPromotionTitle));

        row(promotions, 1).performClick();
        View detail = HomeTest.shown(main, PromotionDetailFragment.class).getView();
        assertEquals("Service", text(detail, R.id.lblHeader));
        assertEquals("Free 30-point check", text(detail, R.id.lblPromotionTitle));
        assertEquals("05 มีนาคม 2568", text(detail, R.id.lblPromotionDate));
        assertEquals("A free 30-point safety check with any service.", text(detail, R.id.lblPromotionDescription).trim());
    }

    /**
     * A failed promotion list shows the retry view and Try again loads it; a promotion id the server does not know
     * (an unsuccessful reply) shows the retry view too.
     */
    @Test
    public void failedOrUnsuccessfulPromotionShowsRetry() {
        TmexServer server = Host.server();
        MainActivity main = guestMain();
        server.failOperation("getTmexPromotionByCatagoryID");
        main.findViewById(R.id.tabPromotion).performClick();
        row(list(main, PromotionGroupFragment.class, R.id.rcvPromotion, 3), 2).performClick();
        View retry = retry(main, PromotionFragment.class);
        server.reset();
        retry.findViewById(R.id.btnTryAgain).performClick();
        RecyclerView promotions = list(main, PromotionFragment.class, R.id.rcvPromotion, 2);
        assertEquals("Floor mats bundle", text(row(promotions, 1), R.id.lblPromotionTitle));

        EventBus.post(new MainActivity.HilightActionEvent(Application.Ops.SHORTCUT_CODE.PROMOTION, "TP999", null));
        retry(main, PromotionDetailFragment.class);
    }

    /**
     * Drawer "coupon" for a member: the special coupons with image, name and points (none shown for a free one, also
     * on a row reused from a free one while scrolling); a coupon opens in coupon mode.
     */
    @Test
    public void specialCoupons() {
        TmexServer server = Host.server();
        MainActivity main = HomeTest.memberHome(server);
        drawer(main, R.string.menu_coupon);
        RecyclerView rows = list(main, CouponFragment.class, R.id.rcvRedeem, 7);
        assertEquals(main.getString(R.string.menu_coupon), text(row(rows, 0), R.id.lblTitle));
        assertEquals("Birthday coupon: free car wash", text(row(rows, 1), R.id.lblRedeemTitle));
        assertEquals(View.INVISIBLE, row(rows, 1).findViewById(R.id.viwPoint).getVisibility());
        assertEquals("Half-price service coupon", text(row(rows, 2), R.id.lblRedeemTitle));
        assertEquals("300", text(row(rows, 2), R.id.lblPointAmount));
        assertEquals(View.INVISIBLE, row(rows, 3).findViewById(R.id.viwPoint).getVisibility());
        assertTrue(Host.texts(row(rows, 4)).contains("1,500"));
        assertTrue(Host.texts(row(rows, 5)).contains("800"));
        assertEquals("Battery check coupon", text(row(rows, 6), R.id.lblRedeemTitle));
        assertTrue(Host.texts(row(rows, 6)).contains("100"));

        row(rows, 1).performClick();
        Fragment coupon = HomeTest.shown(main, RedeemInfoFragment.class);
        Host.waitUntil("the coupon", () -> Host.texts(coupon.getView()).contains("Birthday coupon: free car wash"));
        assertEquals((int) Application.Ops.DIALOG_TAG_CODE.DIALOG_CONFIRM_COUPON, coupon.getArguments().getInt("REDEEM_TYPE"));
    }

    /**
     * The FAQ and the terms page, left (for Home) before their replies arrive and opened again: the late replies no
     * longer reach the closed pages, and the pages opened again show their own (the questions; the terms' warning).
     */
    @Test
    public void pagesLeftBeforeTheirRepliesAndOpenedAgain() {
        TmexServer server = Host.server();
        MainActivity main = guestMain();
        // A fresh install keeps no FAQ reply.
        BHSoapService.SOAPCache.getInstance(RuntimeEnvironment.getApplication(), BHSoapService.class).clearHashCode();
        drawer(main, R.string.menu_qa);
        main.findViewById(R.id.tabHome).performClick();
        drawer(main, R.string.menu_qa);
        RecyclerView questions = HomeTest.shown(main, QAFragment.class).getView().findViewById(R.id.expView);
        Host.waitUntil("the questions", () -> questions.getAdapter() != null && questions.getChildCount() == 4);

        server.failOperation("getTerm");
        drawer(main, R.string.menu_term);
        main.findViewById(R.id.tabHome).performClick();
        drawer(main, R.string.menu_term);
        Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.WARNING_DIALOG);
        Host.run(500);
        assertEquals(1, ShadowLog.getLogsForTag("onApiError:").size());
    }

    @After
    public void close() {
        HomeTest.closeMain();
    }

    private static MainActivity guestMain() {
        MainActivity main = HomeTest.startMain();
        HomeTest.waitForHome(main);
        return main;
    }

    /** Opens the drawer, scrolls down to its row with this label and taps it. */
    private static void drawer(MainActivity main, int label) {
        main.findViewById(R.id.btnAction).performClick();
        RecyclerView menu = main.findViewById(R.id.rcvMenu);
        String text = main.getString(label);
        Host.waitWithClock("the drawer row " + text, () -> {
            if (labelled(menu, text) == null) {
                menu.scrollBy(0, menu.getHeight() / 2);
            }
            return labelled(menu, text) != null;
        });
        labelled(menu, text).performClick();
    }

    private static View labelled(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the screen of this type to show its list with this many rows (the title row first), and returns the list. */
    private static RecyclerView list(MainActivity main, Class<? extends Fragment> type, int id, int rows) {
        Fragment fragment = HomeTest.shown(main, type);
        RecyclerView list = fragment.getView().findViewById(id);
        Host.waitWithClock(type.getSimpleName() + " rows", () -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && list.getAdapter().getItemCount() == rows && list.getChildCount() > 1);
        return list;
    }

    /** The list's row at this position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.waitWithClock("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the screen of this type to show its retry view, and returns it. */
    private static View retry(MainActivity main, Class<? extends Fragment> type) {
        View retry = HomeTest.shown(main, type).getView().findViewById(R.id.viwException);
        Host.waitWithClock("the retry view", () -> retry.getVisibility() == View.VISIBLE);
        return retry;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
