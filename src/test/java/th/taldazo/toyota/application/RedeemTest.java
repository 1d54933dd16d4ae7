/*
 * Robolectric tests of browsing rewards and redeeming them: fixed and typed points, points
 * received, a privilege, refusal for short points, phone redemption, lucky draws and a redemption
 * answered empty or with a failure. The static field main holds the MainActivity built by login()
 * and destroyed by closeMain() after each test; RedeemHistoryTest uses the same field through
 * these helpers. Navigation goes Rewards tab or drawer, then category row, then reward row, which
 * opens RedeemInfoFragment; its buttons lead to dialogs that Host.dialog finds by tag. The helpers
 * poll with Host.waitUntil and scroll lists, because only rows on screen have view holders.
 * Balances are checked against the stub server and the UI: the first member starts at 15,500
 * points.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.view.activity.login.LoginActivity;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.RedeemDetailFragment;
import th.taldazo.toyota.application.view.fragment.main.RedeemFragment;
import th.taldazo.toyota.application.view.fragment.redeem.RedeemInfoFragment;
import th.taldazo.toyota.stubserver.TmexServer;

/** Browsing rewards and redeeming them with points, by phone and by lucky draw, as a logged-in member. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    /**
     * Static so the static helpers and RedeemHistoryTest reach the same controller; only one main
     * activity exists at a time.
     */
    private static ActivityController<MainActivity> main;

    @After
    public void close() {
        closeMain();
    }

    @Test
    public void browsesCategoriesRewardsAndRewardDetail() {
        MainActivity activity = login(Host.server(), "0812345678");
        activity.findViewById(R.id.tabRedeem).performClick();
        // Four rows: a header at position 0, then the three categories.
        RecyclerView categories = list(screen(activity, RedeemFragment.class), R.id.rcvRedeem, 3);
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals("Rewards", texts(row(categories, 0)).get(0));
        // Row 1 is the Car care category.
        row(categories, 1).performClick();

        RecyclerView rewards = list(screen(activity, RedeemDetailFragment.class), R.id.rcvRedeem, 1);
        assertEquals("Car care", texts(row(rewards, 0)).get(0));
        View first = row(rewards, 1);
        List<String> texts = texts(first);
        // containsAll is used because the row also shows texts that are not checked here.
        assertTrue(texts.toString(), texts.containsAll(List.of("Car wash voucher", "Exterior and interior wash", "1,500")));
        ImageView image = first.findViewById(R.id.imgRedeemImage);
        Host.waitWithClock("the reward image", () -> image.getDrawable() != null);
        // A row holder that showed a reward of no points, bound again to one with points, shows them.
        RecyclerView.ViewHolder reused = rewards.getChildViewHolder(row(rewards, 2));
        assertEquals(View.INVISIBLE, reused.itemView.findViewById(R.id.viwPoint).getVisibility());
        ((RedeemDetailFragment.RedeemDetailAdapter) rewards.getAdapter()).onBindViewHolder(reused, 1);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.viwPoint).getVisibility());
        assertTrue(texts(reused.itemView).contains("1,500"));
        row(rewards, 1).performClick();

        View info = openedReward(activity);
        ImageView detailImage = info.findViewById(R.id.imgDetail);
        Host.waitWithClock("the detail image", () -> detailImage.getDrawable() != null);
        texts = texts(info);
        assertTrue(texts.toString(), texts.containsAll(List.of("Car wash voucher", "Exterior and interior wash", "1,500",
                "One full car wash at a participating dealer.", "Valid for 30 days after redemption.", "All models")));
        TextView point = info.findViewById(R.id.txtPointUsed);
        // A fixed-point reward shows its price in a disabled field and hides the phone and plain
        // redeem sections.
        assertEquals(View.VISIBLE, info.findViewById(R.id.viwCodeRedeem).getVisibility());
        assertEquals("1500", point.getText().toString());
        assertFalse(point.isEnabled());
        assertEquals(View.GONE, info.findViewById(R.id.viwPhoneRedeem).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.viwBtnRedeem).getVisibility());
    }

    @Test
    public void redeemsAFixedPointReward() {
        TmexServer server = Host.server();
        MainActivity activity = login(server, "0812345678");
        // Car care position 1 is the Car wash voucher for 1,500 points.
        View info = openReward(activity, "Car care", 1);
        info.findViewById(R.id.btnPointRedeem).performClick();
        DialogFragment confirm = Host.dialog(activity, "REDEEM_CODE_DIALOG");
        assertTrue(texts(confirm).containsAll(List.of("Car wash voucher", "1,500")));
        confirm.getDialog().findViewById(R.id.btnSubmit).performClick();

        DialogFragment complete = Host.dialog(activity, "REDEEM_COMPLETE_DIALOG");
        List<String> texts = texts(complete);
        // The member starts at 15,500 points; 15,500 − 1,500 = 14,000.
        assertTrue(texts.toString(), texts.containsAll(List.of("Reward redeemed", "1,500", "14,000")));
        assertTrue(((TextView) complete.getDialog().findViewById(R.id.txtResultCode)).getText().toString().startsWith("P1001-"));
        // The server, the session and the toolbar label all show the new balance.
        assertEquals(14000, server.points("U1001"));
        assertEquals("14,000", AppController.Session.getInstance(activity).getPoint());
        assertEquals("14,000", ((TextView) activity.findViewById(R.id.lblTmexPoint)).getText().toString());
        // Turning the device recreates the screen; the result shows as before.
        main.recreate();
        // recreate() makes a new activity instance, so the old reference is replaced before the
        // dialog is looked up.
        activity = main.get();
        complete = Host.dialog(activity, "REDEEM_COMPLETE_DIALOG");
        assertEquals(texts, texts(complete));
        complete.getDialog().findViewById(R.id.btnSubmit).performClick();
        screen(activity, RedeemFragment.class);
    }

    @Test
    public void checksThePointFieldThenRedeemsTheAmountTyped() {
        TmexServer server = Host.server();
        MainActivity activity = login(server, "0812345678");
        // A dynamic reward, one of the two the app caps at 50,000 points.
        View info = openReward(activity, "Car care", 4);
        TextView point = info.findViewById(R.id.txtPointUsed);
        assertTrue(point.isEnabled());
        // Empty and lettered input get the digits-only message; 0 is rejected; 50,001 is one over
        // the cap; the 11-digit value is above Java's int maximum of 2,147,483,647 and gets the
        // digits-only message as well.
        String[][] cases = {{"", "Please enter the number of points in digits only."},
                {"12a", "Please enter the number of points in digits only."},
                {"0", "The number of points is not correct."},
                {"50001", "You can use at most 50,000 points for this reward."},
                {"99999999999", "Please enter the number of points in digits only."}};
        for (String[] c : cases) {
            point.setText(c[0]);
            info.findViewById(R.id.btnPointRedeem).performClick();
            // The typed input is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], warning(activity));
        }
        point.setText("2500");
        info.findViewById(R.id.btnPointRedeem).performClick();
        DialogFragment confirm = Host.dialog(activity, "REDEEM_CODE_DIALOG");
        assertTrue(texts(confirm).contains("2,500"));
        confirm.getDialog().findViewById(R.id.btnSubmit).performClick();
        // 15,500 − 2,500 = 13,000.
        assertTrue(texts(Host.dialog(activity, "REDEEM_COMPLETE_DIALOG")).contains("13,000"));
        assertEquals(13000, server.points("U1001"));
    }

    @Test
    public void receivesPointsAndGetsAPrivilege() {
        TmexServer server = Host.server();
        MainActivity activity = login(server, "0812345678");
        // Lifestyle position 4 is a reward that gives points instead of taking them.
        View info = openRewardFromDrawer(activity, "Lifestyle", 4);
        assertEquals(View.VISIBLE, info.findViewById(R.id.viwReceivePointRedeem).getVisibility());
        info.findViewById(R.id.btnReceivePointRedeem).performClick();
        DialogFragment confirm = Host.dialog(activity, "REDEEM_CODE_DIALOG");
        assertTrue(texts(confirm).containsAll(List.of("Receive the points of this reward?", "200")));
        confirm.getDialog().findViewById(R.id.btnSubmit).performClick();
        DialogFragment complete = Host.dialog(activity, "REDEEM_COMPLETE_DIALOG");
        // 15,500 + 200 = 15,700.
        assertTrue(texts(complete).containsAll(List.of("Points received", "200", "15,700")));
        assertEquals(15700, server.points("U1001"));
        complete.getDialog().findViewById(R.id.btnSubmit).performClick();

        // Lifestyle position 3 is a privilege: the button reads Get privilege, and neither the
        // confirm nor the result dialog shows points.
        info = openRewardFromDrawer(activity, "Lifestyle", 3);
        TextView button = info.findViewById(R.id.btnRedeem);
        assertEquals("Get privilege", button.getText().toString());
        button.performClick();
        confirm = Host.dialog(activity, "REDEEM_CODE_DIALOG");
        assertEquals(View.GONE, confirm.getDialog().findViewById(R.id.viwPoint).getVisibility());
        confirm.getDialog().findViewById(R.id.btnSubmit).performClick();
        complete = Host.dialog(activity, "REDEEM_COMPLETE_DIALOG");
        assertTrue(texts(complete).containsAll(List.of("Coupon redeemed", "Your coupon code")));
        assertTrue(((TextView) complete.getDialog().findViewById(R.id.txtResultCode)).getText().toString().startsWith("P2003-"));
        assertEquals(View.GONE, complete.getDialog().findViewById(R.id.viwPoint).getVisibility());
    }

    @Test
    public void refusesWhenPointsAreShort() {
        TmexServer server = Host.server();
        // This member has 0 points, so the voucher for 1,500 points is refused.
        MainActivity activity = login(server, "0861112222");
        View info = openReward(activity, "Car care", 1);
        info.findViewById(R.id.btnPointRedeem).performClick();
        Host.dialog(activity, "REDEEM_CODE_DIALOG").getDialog().findViewById(R.id.btnSubmit).performClick();
        DialogFragment refused = Host.dialog(activity, "REDEEM_COMPLETE_DIALOG");
        // Only the title and the message are compared; the dialog holds more texts after them.
        assertEquals(List.of("The reward could not be redeemed", "You have 0 points; Car wash voucher takes 1500."), texts(refused).subList(0, 2));

        // Try again reopens the confirm dialog with the same price.
        refused.getDialog().findViewById(R.id.btnTryAgain).performClick();
        DialogFragment again = Host.dialog(activity, "REDEEM_CODE_DIALOG");
        assertTrue(texts(again).contains("1,500"));
        again.getDialog().findViewById(R.id.btnSubmit).performClick();
        // The second refusal is left through the call button, which has to start the dialer.
        Host.dialog(activity, "REDEEM_COMPLETE_DIALOG").getDialog().findViewById(R.id.btnCall).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // The server balance is unchanged after both tries.
        assertEquals(0, server.points("U1004"));

        info = openReward(activity, "Lucky draw", 1);
        // A lucky draw refused for short points ends in the warning dialog, not the result dialog.
        info.findViewById(R.id.btnRedeem).performClick();
        Host.dialog(activity, "REDEEM_CODE_DIALOG").getDialog().findViewById(R.id.btnSubmit).performClick();
        DialogFragment warning = Host.dialog(activity, "WARNING_DIALOG");
        assertTrue(texts(warning).containsAll(List.of("Not enough points", "You have 0 points; Lucky draw: gold necklace takes 1000.")));
    }

    @Test
    public void redeemsByPhone() {
        MainActivity activity = login(Host.server(), "0812345678");
        View info = openReward(activity, "Car care", 3);
        info.findViewById(R.id.btnPhoneRedeem).performClick();
        DialogFragment phone = Host.dialog(activity, "REDEEM_PHONE_DIALOG");
        // The dialer must get exactly the number the dialog shows.
        String number = ((TextView) phone.getDialog().findViewById(R.id.txtTelNumber)).getText().toString();
        phone.getDialog().findViewById(R.id.btnTel).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getData().toString());
        // After the call the app goes back to the rewards screen.
        screen(activity, RedeemFragment.class);
    }

    @Test
    public void drawsLuckyRewards() {
        TmexServer server = Host.server();
        MainActivity activity = login(server, "0812345678");
        View info = openReward(activity, "Lucky draw", 1);
        info.findViewById(R.id.btnRedeem).performClick();
        DialogFragment confirm = Host.dialog(activity, "REDEEM_CODE_DIALOG");
        assertTrue(texts(confirm).contains("Use your points for this reward?"));
        confirm.getDialog().findViewById(R.id.btnSubmit).performClick();
        DialogFragment lucky = Host.dialog(activity, "LUCKY_DIALOG");
        ImageView gif = lucky.getDialog().findViewById(R.id.imageGif);
        // The draw shows an animated GIF before the result appears.
        Host.waitUntil("the GIF", () -> gif.getDrawable() != null);
        DialogFragment complete = Host.dialog(activity, "REDEEM_COMPLETE_DIALOG");
        // The first draw wins and costs 1,000 points: 15,500 − 1,000 = 14,500.
        assertTrue(texts(complete).containsAll(List.of("Congratulations, you won!", "1,000", "14,500")));
        assertEquals(14500, server.points("U1001"));
        assertEquals("14,500", ((TextView) activity.findViewById(R.id.lblTmexPoint)).getText().toString());
        complete.getDialog().findViewById(R.id.btnSubmit).performClick();

        list(screen(activity, RedeemDetailFragment.class), R.id.rcvRedeem, 2);
        // The second lucky reward loses but still takes points: 14,500 − 300 = 14,200.
        info = openedRewardAt(activity, 2);
        info.findViewById(R.id.btnRedeem).performClick();
        Host.dialog(activity, "REDEEM_CODE_DIALOG").getDialog().findViewById(R.id.btnSubmit).performClick();
        DialogFragment lost = Host.dialog(activity, "WARNING_DIALOG");
        assertTrue(texts(lost).containsAll(List.of("Better luck next time", "Sorry, this draw did not win")));
        assertEquals(14200, server.points("U1001"));
    }

    @Test
    public void warnsWhenARedemptionComesBackWithoutAResult() {
        TmexServer server = Host.server();
        MainActivity activity = login(server, "0812345678");
        // Redemption calls now succeed with an empty answer.
        server.answerEmpty("redemption");
        View info = openReward(activity, "Car care", 1);
        info.findViewById(R.id.btnPointRedeem).performClick();
        Host.dialog(activity, "REDEEM_CODE_DIALOG").getDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals(UNAVAILABLE, warning(activity));

        // The lucky-draw path shows the same warning, and its draw dialog closes.
        startLuckyDraw(activity);
        assertEquals(UNAVAILABLE, warning(activity));
        Host.waitUntil("the draw to close", () -> activity.getSupportFragmentManager().findFragmentByTag("LUCKY_DIALOG") == null);
    }

    @Test
    public void endsTheLuckyDrawWhenItFailsOrTheScreenCloses() {
        TmexServer server = Host.server();
        MainActivity activity = login(server, "0812345678");
        // Redemption now fails outright, and the draw has to end with the warning.
        server.failOperation("redemption");
        startLuckyDraw(activity);
        assertEquals(UNAVAILABLE, warning(activity));
        Host.waitUntil("the draw to close", () -> activity.getSupportFragmentManager().findFragmentByTag("LUCKY_DIALOG") == null);
        screen(activity, RedeemDetailFragment.class);

        server.reset();
        startLuckyDraw(activity);
        // Destroys the activity while the draw is still waiting.
        closeMain();
        Host.run(1000);
        // No Timer thread remains after a second, so the draw's wait ended with the screen.
        assertEquals(List.of(), timers());
    }

    /** Opens the first lucky-draw reward, redeems it with the code and waits for the draw to show. */
    private static void startLuckyDraw(MainActivity activity) {
        openReward(activity, "Lucky draw", 1).findViewById(R.id.btnRedeem).performClick();
        Host.dialog(activity, "REDEEM_CODE_DIALOG").getDialog().findViewById(R.id.btnSubmit).performClick();
        // Returns once the draw dialog shows, before any result.
        Host.dialog(activity, "LUCKY_DIALOG");
    }

    private static final String UNAVAILABLE = "The service is not available right now. Please try again later.";

    /** The live threads of java.util.Timer, which the lucky draw runs its wait on. */
    private static List<String> timers() {
        // java.util.Timer names its threads Timer-0, Timer-1 and so on, so the prefix finds them.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-"))
                .map(Thread::getName).collect(Collectors.toList());
    }

    // ---- how the tests get around, shared with RedeemHistoryTest ----

    /** Logs the member in through LoginActivity (OTP from the server), then starts the main screen. */
    static MainActivity login(TmexServer server, String mobile) {
        Activity login = Host.start(LoginActivity.newIntent(RuntimeEnvironment.getApplication()));
        ((TextView) login.findViewById(R.id.txtTelNumber)).setText(mobile);
        login.findViewById(R.id.btnRequestOtp).performClick();
        // The stub server generates the OTP, and the test reads it back to type it in.
        Host.waitUntil("an OTP", () -> server.lastOtp(mobile) != null);
        ((TextView) login.findViewById(R.id.txtOtpCode)).setText(server.lastOtp(mobile));
        login.findViewById(R.id.btnConfirm).performClick();
        // A member who has not yet read the terms on this device accepts them in the terms dialog first.
        Host.waitUntil("the accounts", () -> login.isFinishing() || term(login) != null);
        if (term(login) != null) {
            term(login).findViewById(R.id.btnSubmit).performClick();
        }
        Host.waitUntil("the login", login::isFinishing);
        // Built only after the login activity finishes, so the main screen starts with the session
        // in place.
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        return main.get();
    }

    private static View term(Activity login) {
        // The terms dialog is looked up by tag in the login activity's support fragment manager.
        Fragment term = ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("TERM_DIALOG");
        return term == null ? null : term.getView();
    }

    /** Destroys the main screen, so its bus subscriptions do not outlive the test. */
    static void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
            // Cleared so a second call, and the check in RedeemHistoryTest, do nothing.
            main = null;
        }
    }

    /** Waits for the main container to show a fragment of this type with its view. */
    static <T extends Fragment> T screen(MainActivity activity, Class<T> type) {
        // Checks the view as well as the type, because callers look up views inside it right away.
        Host.waitUntil(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
            return type.isInstance(f) && f.getView() != null;
        });
        // Looked up again after the wait, so the fragment returned is the one that passed the
        // check.
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer));
    }

    /** Waits for a list of the fragment to show the row at this position, and returns the list. */
    static RecyclerView list(Fragment fragment, int id, int position) {
        RecyclerView list = fragment.getView().findViewById(id);
        Host.waitUntil("row " + position, () -> {
            // Scrolls only once the adapter has that position, then waits until its holder is
            // bound.
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > position) {
                list.scrollToPosition(position);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list;
    }

    static View row(RecyclerView list, int position) {
        // Scrolling first is needed, because off-screen positions have no holder.
        list.scrollToPosition(position);
        Host.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a reward through the Rewards tab: the category row with this name, then the reward row. */
    static View openReward(MainActivity activity, String category, int position) {
        activity.findViewById(R.id.tabRedeem).performClick();
        RecyclerView categories = list(screen(activity, RedeemFragment.class), R.id.rcvRedeem, 3);
        // Index + 1 skips the header row; for example, Lucky draw is 2 + 1 = row 3, and an unknown
        // name gives −1 + 1 = row 0, the header.
        row(categories, List.of("Car care", "Lifestyle", "Lucky draw").indexOf(category) + 1).performClick();
        list(screen(activity, RedeemDetailFragment.class), R.id.rcvRedeem, position);
        return openedRewardAt(activity, position);
    }

    /** Opens a reward through the drawer's sub-item for its category. */
    static View openRewardFromDrawer(MainActivity activity, String category, int position) {
        drawer(activity, category);
        list(screen(activity, RedeemDetailFragment.class), R.id.rcvRedeem, position);
        return openedRewardAt(activity, position);
    }

    /** Taps the drawer row with this label. */
    static void drawer(MainActivity activity, String label) {
        RecyclerView menu = activity.findViewById(R.id.rcvMenu);
        Host.waitUntil("the drawer menu", () -> menu.getAdapter() != null);
        // Uses row() for each position, so drawer rows below the fold are scrolled into view
        // before their texts are read.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View item = row(menu, i);
            if (texts(item).contains(label)) {
                item.performClick();
                return;
            }
        }
        // Reached only when no drawer row carries the label.
        throw new AssertionError("no drawer item " + label);
    }

    private static View openedRewardAt(MainActivity activity, int position) {
        RecyclerView rewards = screen(activity, RedeemDetailFragment.class).getView().findViewById(R.id.rcvRedeem);
        row(rewards, position).performClick();
        return openedReward(activity);
    }

    private static View openedReward(MainActivity activity) {
        View info = screen(activity, RedeemInfoFragment.class).getView();
        // The reward screen exists before its content has loaded; a visible info section marks the
        // loaded state.
        Host.waitUntil("the reward detail", () -> info.findViewById(R.id.viwInfo).getVisibility() == View.VISIBLE);
        return info;
    }

    /** The message of the warning dialog now showing; closes it. */
    private static String warning(MainActivity activity) {
        DialogFragment dialog = Host.dialog(activity, "WARNING_DIALOG");
        String message = ((TextView) dialog.getDialog().findViewById(R.id.txtMessage)).getText().toString();
        dialog.getDialog().findViewById(R.id.btnOK).performClick();
        // Waits until the dialog is gone, so the next call does not find the old warning under the
        // same tag.
        Host.waitUntil("the warning to close", () -> activity.getSupportFragmentManager().findFragmentByTag("WARNING_DIALOG") == null);
        return message;
    }

    static List<String> texts(DialogFragment dialog) {
        return texts(dialog.getDialog().getWindow().getDecorView());
    }

    /** The visible texts under a view, without the blank lines HTML leaves at their ends. */
    static List<String> texts(View view) {
        // Trims each text, so HTML-formatted texts compare equal to plain strings.
        return Host.texts(view).stream().map(String::trim).collect(Collectors.toList());
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so the assignment keeps
        // it for the return.
        Host.waitUntil("an activity to start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
