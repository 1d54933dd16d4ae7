/*
 * Robolectric tests of the redeem history list and its detail screen, built on RedeemTest's static
 * helpers and its shared main controller. One test makes a real redemption through the reward
 * screens and finds it, with its per-car split, in the history. Another saves the detail screen's
 * state, destroys the activity and restores it from the bundle. The last signs in a member with no
 * history and expects the empty text. The restored field holds the second controller, which
 * close() tears down after closeMain().
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.RedeemHistoryDetailFragment;
import th.taldazo.toyota.application.view.fragment.main.RedeemFragment;
import th.taldazo.toyota.application.view.fragment.main.RedeemHistoryFragment;

/** The member's redeem history and the detail of one redemption. */
@RunWith(RobolectricTestRunner.class)
public class RedeemHistoryTest {

    /**
     * The activity rebuilt from saved state, kept separate from RedeemTest's shared controller so
     * both can be destroyed.
     */
    private ActivityController<MainActivity> restored;

    @After
    public void close() {
        // The shared controller is closed first; in the restore test it was already closed and set
        // to null, so this does nothing there.
        RedeemTest.closeMain();
        if (restored != null) {
            restored.pause().stop().destroy();
        }
    }

    @Test
    public void listsRedemptionsAndShowsOneWithItsCars() {
        MainActivity activity = RedeemTest.login(Host.server(), "0812345678");
        // 13,000 points: all 12,000 of the first car and 1,000 of the second.
        View info = RedeemTest.openReward(activity, "Car care", 4);
        ((TextView) info.findViewById(R.id.txtPointUsed)).setText("13000");
        // The typed 13,000 is taken as the amount, then confirmed in the code dialog.
        info.findViewById(R.id.btnPointRedeem).performClick();
        Host.dialog(activity, "REDEEM_CODE_DIALOG").getDialog().findViewById(R.id.btnSubmit).performClick();
        DialogFragment complete = Host.dialog(activity, "REDEEM_COMPLETE_DIALOG");
        // The redemption code is kept so it can be matched in the history row.
        String code = ((TextView) complete.getDialog().findViewById(R.id.txtResultCode)).getText().toString();
        complete.getDialog().findViewById(R.id.btnSubmit).performClick();
        // Closing the result returns to the rewards screen before the test moves on.
        RedeemTest.screen(activity, RedeemFragment.class);

        activity.findViewById(R.id.tabOther).performClick();
        // The Other tab's tiles appear asynchronously, so the history tile is waited for before it
        // is clicked.
        Host.waitUntil("the Other tiles", () -> activity.findViewById(R.id.imgHistroy) != null);
        activity.findViewById(R.id.imgHistroy).performClick();
        RecyclerView history = RedeemTest.list(RedeemTest.screen(activity, RedeemHistoryFragment.class), R.id.rcvHistory, 2);
        // Three rows: a header, the redemption just made at position 1, and the seeded Coffee
        // voucher at position 2.
        assertEquals(3, history.getAdapter().getItemCount());
        assertEquals("Redeem history", RedeemTest.texts(RedeemTest.row(history, 0)).get(0));
        assertEquals(List.of("Coffee voucher", "Any hot or iced coffee", "Redeemed on 02 พฤศจิกายน 2567 10:15", "500", "points"),
                RedeemTest.texts(RedeemTest.row(history, 2)));
        View row = RedeemTest.row(history, 1);
        assertEquals(List.of("Fuel discount", "1 point = 1 baht off fuel"), RedeemTest.texts(row).subList(0, 2));
        // Index 2 is left unchecked; indexes 3 and 4 are the amount and its unit.
        assertEquals(List.of("13000", "points"), RedeemTest.texts(row).subList(3, 5));
        assertEquals(code, ((TextView) row.findViewById(R.id.lblRedeemCode)).getText().toString());
        ImageView image = row.findViewById(R.id.imgProductImage);
        Host.waitWithClock("the reward image", () -> image.getDrawable() != null);
        // A click on the row opens the detail screen for that redemption.
        row.performClick();

        RedeemHistoryDetailFragment detail = RedeemTest.screen(activity, RedeemHistoryDetailFragment.class);
        RecyclerView rewards = RedeemTest.list(detail, R.id.rcvHistoryDetail, 0);
        List<String> texts = RedeemTest.texts(RedeemTest.row(rewards, 0));
        assertTrue(texts.toString(), texts.containsAll(List.of("Fuel discount", "1 point = 1 baht off fuel",
                "Use your points as a discount on fuel at partner stations.", "Up to 50,000 points per redemption.", "All models")));
        RecyclerView cars = RedeemTest.list(detail, R.id.rcvPointRedeem, 3);
        // Rows 1 and 2 are the cars in order: number, VIN and points taken from each, so 12,000 +
        // 1,000 = 13,000.
        assertEquals(List.of("1", "MR0PK24A300100001", "12000"), RedeemTest.texts(RedeemTest.row(cars, 1)));
        assertEquals(List.of("2", "MR0SD12B300100002", "1000"), RedeemTest.texts(RedeemTest.row(cars, 2)));
        // The last row carries the 13,000 total.
        assertTrue(RedeemTest.texts(RedeemTest.row(cars, 3)).contains("13000"));
    }

    @Test
    public void detailLoadsAgainWhenTheAppIsRestored() {
        MainActivity activity = RedeemTest.login(Host.server(), "0812345678");
        RedeemTest.drawer(activity, "Redeem history");
        // No redemption is made here, so history row 1 is the seeded Coffee voucher.
        RedeemTest.row(RedeemTest.list(RedeemTest.screen(activity, RedeemHistoryFragment.class), R.id.rcvHistory, 1), 1).performClick();
        RedeemTest.list(RedeemTest.screen(activity, RedeemHistoryDetailFragment.class), R.id.rcvHistoryDetail, 0);

        // The system ends the process in the background and later restores the screen from its saved state.
        Bundle state = new Bundle();
        // Captures the state the system would save before ending the process.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        RedeemTest.closeMain();
        // setup(state) rebuilds MainActivity from the bundle, so the detail fragment comes back
        // and has to load its rewards again.
        restored = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication())).setup(state);
        RecyclerView rewards = RedeemTest.list(RedeemTest.screen(restored.get(), RedeemHistoryDetailFragment.class), R.id.rcvHistoryDetail, 0);
        assertEquals("Coffee voucher", RedeemTest.texts(RedeemTest.row(rewards, 0)).get(0));
    }

    @Test
    public void saysSoWhenThereIsNone() {
        // A member with no redemptions.
        MainActivity activity = RedeemTest.login(Host.server(), "0861112222");
        RedeemTest.drawer(activity, "Redeem history");
        View screen = RedeemTest.screen(activity, RedeemHistoryFragment.class).getView();
        Host.waitUntil("the empty history", () -> screen.findViewById(R.id.txtNotFound).getVisibility() == View.VISIBLE);
    }
}
