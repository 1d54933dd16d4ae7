/*
 * Robolectric tests that start MainActivity with a saved session against the stub server and reach
 * the notification list through the drawer. The shared field main is built on first use by
 * tapNotificationsRow(), which drawer() and openList() build on. The tests then check the rows,
 * the unread badge, what a click on a row opens, swipe-to-delete that lasts across reloads, and
 * the retry view when the checksum or list call fails. row() and deleteRow() poll with
 * Host.waitUntil, so they only find rows the RecyclerView has attached. close() destroys main
 * after every test that built it.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.NewsDetailFragment;
import th.taldazo.toyota.application.view.fragment.main.HomeFragment;
import th.taldazo.toyota.application.view.fragment.main.NotificationListFragment;
import th.taldazo.toyota.stubserver.TmexServer;

/** The notification list of the drawer: its rows, the badge, reading a row, deleting rows, and its states. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {

    /**
     * The stub server for the current test: tests queue notifications and failures on it and read
     * its per-operation call counts.
     */
    private TmexServer server;
    /**
     * Stays null until a test or tapNotificationsRow() builds the activity, which is why close()
     * checks it before tearing it down.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Runs before any test saves a session or starts the activity, so the server is in place
        // for both.
        server = Host.server();
    }

    @After
    public void close() {
        if (main != null) {
            // Drives the activity through pause, stop and destroy in lifecycle order, so it does
            // not stay alive into the next test.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void listShowsTheMembersNotificationsAndReadingOneRunsItsLink() {
        // The session is saved before the activity is built, so MainActivity starts signed in.
        StartTest.savedSession("somchai");
        // Sent after this install's first session began, so it counts as unread; the seeded ones are older.
        Date since = AppController.Status.Notification.getInstance(RuntimeEnvironment.getApplication()).getSessionStartDate();
        // Compares whole seconds: with a session start at 12,300 ms, the wait ends only once the
        // clock reaches 13,000 ms, one full second past the start.
        Host.waitUntil("a second after the session began", () -> System.currentTimeMillis() / 1000 > since.getTime() / 1000);
        // Link type 1 with param N001 is what the click further down follows to the news detail.
        server.addNotification("U1001", "Oil change due", "Book your periodic service.", 1, "N001");
        RecyclerView list = openList();

        View fresh = row(list, "Oil change due");
        // The seeded row's texts are exactly its title, body and formatted date, in that order.
        assertEquals(Arrays.asList("Car wash voucher", "You have enough points for a car wash voucher.", "03 มีนาคม 2568 12:00"),
                Host.texts(row(list, "Car wash voucher")));
        // Four rows in all, the one just added included.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(Host.texts(fresh).contains("Book your periodic service."));
        // Only the notification added after the session began counts as unread.
        assertEquals(1, PushTest.badge());

        // A click on the row's content view marks it read at once, so the badge is already 0 on
        // the next line, while the navigation to the link runs on asynchronously.
        fresh.findViewById(R.id.viwMain).performClick();
        assertEquals(0, PushTest.badge());
        Host.waitUntil("the linked news", () -> top() instanceof NewsDetailFragment
                && Host.texts(top().getView()).contains("New service centre opens"));
    }

    @Test
    public void swipingRowsAsideDeletesThemForGood() {
        StartTest.savedSession("anan");
        RecyclerView list = openList();
        // A quick second tap on the same delete button deletes nothing more.
        deleteRow(list, "Double points").performClick();
        // Each poll advances the main looper by 20 ms, so the removal can finish while the wait
        // keeps checking for the row.
        Host.waitUntil("the row to go", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return !Host.texts(list).contains("Double points");
        });
        assertTrue(Host.texts(list).contains("New service centre"));

        // Reloading the list shows the deletion is held on the server side, not just dropped from
        // the adapter.
        RecyclerView reopened = openList();
        row(reopened, "New service centre");
        assertFalse(Host.texts(reopened).contains("Double points"));
        // Deleting the last remaining row switches the screen to its empty-state text.
        deleteRow(reopened, "New service centre");
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.txtNotFound).getVisibility());

        // Opening the list once more gives zero rows and the empty text, so the empty state also
        // holds after a reload.
        openList();
        assertEquals(0, ((RecyclerView) top().getView().findViewById(R.id.rcvNotificationList)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.txtNotFound).getVisibility());
    }

    @Test
    public void failedChecksumOrListOffersARetry() {
        StartTest.savedSession("somchai");
        // The checksum call fails first, so the retry view appears before any list is requested.
        server.failOperation("getCheckSum");
        drawer();
        View retry = top().getView().findViewById(R.id.viwException);
        Host.waitUntil("the retry view", () -> retry.getVisibility() == View.VISIBLE);

        server.reset();
        // With the checksum answering again, the failure moves to the list call, and the same
        // retry view has to come back.
        server.failOperation("GetNotificationList");
        retry.findViewById(R.id.btnTryAgain).performClick();
        Host.waitUntil("the retry view again", () -> retry.getVisibility() == View.VISIBLE);

        server.reset();
        // With no failures left, a retry loads the list and hides the retry view.
        retry.findViewById(R.id.btnTryAgain).performClick();
        row(top().getView().findViewById(R.id.rcvNotificationList), "Car wash voucher");
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void leavingTheListBeforeItsChecksumAnswersRequestsNoList() {
        StartTest.savedSession("somchai");
        // Starting the app fetches the notification list once on its own; that count of 1 is the
        // baseline the last assertion compares against.
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        Host.waitUntil("the start's notification list", () -> server.calls("GetNotificationList") == 1);
        // Only taps the row and returns, so the Home tab is clicked before the list's checksum
        // request is answered.
        tapNotificationsRow();
        main.get().findViewById(R.id.tabHome).performClick();

        // Two checksum calls: one from the app start and one from opening the list.
        Host.waitUntil("the list's checksum", () -> server.calls("getCheckSum") == 2);
        Host.run(500);
        assertTrue(top() instanceof HomeFragment);
        // The list call count is still 1, so the checksum answer that arrived after leaving the
        // screen did not trigger a list request.
        assertEquals(1, server.calls("GetNotificationList"));
    }

    /** Opens the notification list from the drawer, once it has loaded. */
    private RecyclerView openList() {
        drawer();
        RecyclerView list = top().getView().findViewById(R.id.rcvNotificationList);
        // The adapter is set only once the list has loaded, so its presence marks a finished load.
        Host.waitUntil("the notification list", () -> list.getAdapter() != null);
        return list;
    }

    /** Starts the main screen if needed, opens the drawer with the toolbar's button and taps its notification row. */
    private void drawer() {
        tapNotificationsRow();
        // Also waits for the fragment's view, since callers look up views inside it right away.
        Host.waitUntil("the notification list screen", () -> top() instanceof NotificationListFragment && top().getView() != null);
    }

    /** As drawer(), but returns as soon as the row is tapped, before the app runs on. */
    private void tapNotificationsRow() {
        // Builds the activity only the first time, so drawer() can be called again on the same
        // screen to reload the list.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        }
        main.get().findViewById(R.id.btnAction).performClick();
        RecyclerView menu = main.get().findViewById(R.id.rcvMenu);
        Host.waitUntil("the drawer menu", () -> menu.getAdapter() != null);
        // Scrolls to each position in turn, because the RecyclerView only binds view holders for
        // rows on screen.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            // The lambda needs an effectively final copy of the loop index.
            int position = i;
            Host.waitUntil("drawer row " + i, () -> menu.findViewHolderForAdapterPosition(position) != null);
            View item = menu.findViewHolderForAdapterPosition(i).itemView;
            if (Host.texts(item).contains("Notifications")) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no notification row in the drawer");
    }

    /** Waits for the list to show a row with this title. */
    private static View row(RecyclerView list, String title) {
        // A one-element array lets the polling lambda hand the found view back out.
        View[] row = new View[1];
        Host.waitUntil("the row " + title, () -> {
            // Only the children currently attached are searched, so the wanted row must be laid
            // out on screen.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Host.texts(list.getChildAt(i)).contains(title)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** Swipes the row aside with the finger, which uncovers its delete button, and taps that; returns the button. */
    private static View deleteRow(RecyclerView list, String title) {
        View row = row(list, title);
        View content = row.findViewById(R.id.viwMain);
        View delete = row.findViewById(R.id.btnDelete);
        // The gesture starts 10 px from the row's right edge at half its height.
        float x = row.getWidth() - 10;
        float y = row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves of 40, 80, 120, 160 and 200 px to the left, each stamped dx ms after the down
        // event.
        for (int dx = 40; dx <= 200; dx += 40) {
            row.dispatchTouchEvent(MotionEvent.obtain(down, down + dx, MotionEvent.ACTION_MOVE, x - dx, y, 0));
        }
        // The finger lifts 200 px left of where it started, 240 ms after the down event.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 240, MotionEvent.ACTION_UP, x - 200, y, 0));
        // The row snaps open in a 200 ms animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(delete.getWidth() > 0);
        // The row counts as open when its content is shifted left by exactly the delete button's
        // width.
        assertEquals(-delete.getWidth(), content.getTranslationX(), 0);
        delete.performClick();
        // The button is returned so the caller can tap it a second time.
        return delete;
    }

    private Fragment top() {
        // The fragment currently in the main container, which is the screen the tests check.
        return main.get().getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
    }
}
