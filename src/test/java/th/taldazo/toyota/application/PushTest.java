/*
 * Robolectric tests of push handling: deliver() hands a RemoteMessage built by message() to a
 * newly created messaging Service. The results are then read from the shadow NotificationManager
 * and from the shared badge count. tapIntent() pulls the Intent wrapped in a posted notification's
 * PendingIntent, so a test can launch MainActivity as the tray would. The token test drives
 * InstanceID.onTokenRefresh() before and after a session is saved and reads what the stub server
 * stored. NotificationListTest also uses badge(), message() and deliver() through their static,
 * package-visible form.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.service.messaging.InstanceID;
import th.taldazo.toyota.application.service.messaging.Service;
import th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.NewsDetailFragment;
import th.taldazo.toyota.application.view.fragment.main.HomeFragment;
import th.taldazo.toyota.application.view.fragment.main.NotificationListFragment;
import th.taldazo.toyota.stubserver.TmexServer;

/** Push messages: a message arriving, opening it from the tray, and the push token sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Built only by the test that opens the app from a push; close() skips it otherwise.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Called for its effect alone; the returned server is not kept.
        Host.server();
    }

    @After
    public void close() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void pushRaisesTheBadgeAndPostsANotificationThatOpensTheApp() {
        // The notification_id 7 in the data becomes the id the notification is posted under.
        deliver(message(notification("Oil change due", "Book your periodic service."), 7, "NT007", 1, "N001"));

        Notification posted = shadowOf(notificationManager()).getNotification(7);
        assertEquals("TMExNewsChannel", posted.getChannelId());
        assertNotNull(notificationManager().getNotificationChannel("TMExNewsChannel"));
        assertEquals("Oil change due", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Book your periodic service.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's number matches the badge count of 1.
        assertEquals(1, posted.number);
        assertEquals(1, badge());

        // The content intent is a PendingIntent; the shadow returns the Intent it wraps.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The push data travels as a Parceler-wrapped FCMDataInfo under the extra
        // PUSH_NOTIFICATION_INFO.
        FCMDataInfo data = Parcels.unwrap(tap.getParcelableExtra("PUSH_NOTIFICATION_INFO"));
        assertEquals("NT007", data.resource_id);
        assertEquals(Integer.valueOf(1), data.link_type);
        assertEquals("N001", data.param);
    }

    @Test
    public void pushWithoutAReadableNotificationPostsNothing() {
        // Without a notification key, and then with JSON cut off mid-string, neither push posts
        // anything or raises the badge.
        deliver(message(null, 7, "NT007", 1, "N001"));
        deliver(message("{\"title\": \"Oil change", 8, "NT008", 1, "N001"));

        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
        assertEquals(0, badge());
    }

    @Test
    public void openingAPushRunsItsLinkOrOpensTheNotificationList() {
        Host.server();
        StartTest.savedSession("somchai");
        RemoteMessage news = message(notification("New service centre", "Open seven days a week."), 7, "NT007", 1, "N001");
        deliver(news);

        // Starts the activity with the saved tap intent, as a tap on the tray entry would.
        main = Robolectric.buildActivity(MainActivity.class, tapIntent(7)).setup();
        Host.waitUntil("the pushed news", () -> top() instanceof NewsDetailFragment
                && Host.texts(top().getView()).contains("New service centre opens"));
        // Opening the pushed news marks it read.
        assertEquals(0, badge());
        // Read now: the same push again leaves the badge as it is.
        deliver(news);
        // Id 7 is posted again, now with number 0, matching the badge.
        assertEquals(0, shadowOf(notificationManager()).getNotification(7).number);
        // Back at home, turning the screen opens the news no more.
        main.get().findViewById(R.id.btnAction).performClick();
        Host.waitUntil("home", () -> top() instanceof HomeFragment);
        // Recreating the activity redelivers its original intent; the pushed news must not open
        // again, and the back stack stays empty.
        main.recreate();
        Host.run(300);
        assertTrue(top() instanceof HomeFragment);
        assertEquals(0, main.get().getSupportFragmentManager().getBackStackEntryCount());

        // Link type 0 with no param leads to the notification list rather than to a linked item.
        deliver(message(notification("Your notifications", "Two new messages."), 8, "NT008", 0, null));
        // newIntent hands the tap to the activity that is already running instead of building a
        // new one.
        main.newIntent(tapIntent(8));
        Host.waitUntil("the notification list", () -> top() instanceof NotificationListFragment
                && Host.texts(top().getView()).contains("Car wash voucher"));
    }

    @Test
    public void refreshedTokenIsSentForTheSignedInMemberOnly() {
        TmexServer server = Host.server();
        // The device id the app sends along with the token; it is read back from the server below.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c7a9e41b3d860");
        InstanceID instanceId = Robolectric.buildService(InstanceID.class).create().get();
        // Signed out: nothing is sent.
        instanceId.onTokenRefresh();

        StartTest.savedSession("somchai");
        instanceId.onTokenRefresh();
        // The token the app should have sent, as FirebaseInstanceId reports it.
        String token = FirebaseInstanceId.getInstance().getToken();
        Host.waitUntil("the server to store the token", () -> token.equals(server.notificationToken("U1001")));
        assertEquals("5f2c7a9e41b3d860", server.notificationDevice("U1001"));
        // One call across both refreshes confirms that the signed-out refresh sent nothing.
        assertEquals(1, server.calls("SetNotificationToken"));
    }

    /** The notification part of a push as its sender writes it: JSON text. */
    static String notification(String title, String body) {
        // Title and body are inserted without escaping, so a quote inside them would make the JSON
        // invalid.
        return "{\"title\": \"" + title + "\", \"body\": \"" + body + "\"}";
    }

    /** A push message: the notification JSON (if any) under "notification", then the FCMDataInfo fields. */
    static RemoteMessage message(String notification, int id, String resourceId, int linkType, String param) {
        Map<String, String> data = new HashMap<>();
        // A null notification leaves the key out entirely rather than storing a null value.
        if (notification != null) {
            data.put("notification", notification);
        }
        // Every value in the data map is a string, so the numbers are converted here.
        data.put("notification_id", String.valueOf(id));
        data.put("resource_id", resourceId);
        data.put("link_type", String.valueOf(linkType));
        if (param != null) {
            data.put("param", param);
        }
        // Addressed to the NEWSFEED topic, with the data map as the payload.
        return new RemoteMessage("/topics/NEWSFEED", data, null);
    }

    /** Delivers a push as the system does: to the app's messaging service. */
    static void deliver(RemoteMessage message) {
        // Each delivery uses a new service instance; create() runs its onCreate before the message
        // is handed over.
        Robolectric.buildService(Service.class).create().get().onMessageReceived(message);
    }

    /** What tapping the posted notification with this id starts. */
    static Intent tapIntent(int id) {
        // Throws if no notification was posted under this id.
        return shadowOf(shadowOf(notificationManager()).getNotification(id).contentIntent).getSavedIntent();
    }

    static int badge() {
        // Reads the app-wide notification status, which the list screen also updates when a row is
        // read.
        return AppController.Status.Notification.getInstance(context()).getNotificationBadgeCount();
    }

    private androidx.fragment.app.Fragment top() {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
