/*
 * Tests the app's start under Robolectric against the stub TMEX server: launching from the
 * launcher, following the splash screen to the main screen, and the splash's failure warnings.
 * Before launching, a test sets up the state the splash reads: the cached checksum, a saved
 * session seeded from the server's profile through the app's own SOAP client, a lost network or a
 * failing server operation. Each test then checks what the splash left behind, such as the proved
 * checksum, topic subscriptions and refreshed points, and what the main screen shows. The
 * package-level static helpers are shared with other tests.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.leansoft.nano.ws.SOAPServiceCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.activity.splash.SplashActivity;
import th.taldazo.toyota.soap.tmex.GetCheckSum;
import th.taldazo.toyota.soap.tmex.GetCheckSumResponse;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.MemberInfo;
import th.taldazo.toyota.stubserver.TmexServer;

/** From the launcher to the main screen: the splash screen as a guest and with a saved session, and its failures. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private TmexServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void guestStartsFromTheLauncherThroughTheSplashToTheMainScreen() {
        // As a logout leaves it: no checksum proved yet.
        BHSoapService.SOAPCache.getInstance(context(), BHSoapService.class).clearHashCode();

        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        Host.waitUntil("the splash screen to finish", splash::isFinishing);
        // The activity the finished splash started, expected to be the main screen.
        Activity main = Host.next();

        assertTrue(main instanceof MainActivity);
        // The cache was cleared before launch, so proving the checksum the server answers now
        // shows the splash fetched and stored it.
        assertTrue(BHSoapService.SOAPCache.getInstance(context(), BHSoapService.class).prove_hashing(checksum()));
        List<String> topics = new ArrayList<>();
        // Topics are read back from the log messages under this tag; comparing whole lists checks
        // both the order and that nothing else was logged there.
        ShadowLog.getLogsForTag("FirebaseMessaging").forEach(log -> topics.add(log.msg));
        assertEquals(List.of("subscribeToTopic: NEWSFEED", "subscribeToTopic: ANDROID"), topics);
        assertEquals(main.getString(R.string.label_general_user), text(main, R.id.lblName));
        // For a guest the point label shows a dash instead of a number.
        assertEquals("-", text(main, R.id.lblTmexPoint));
    }

    @Test
    public void savedSessionIsRefreshedBeforeTheMainScreenShowsTheMember() {
        // The saved session starts with 0 points and no card, so the values below can only come
        // from the refresh the splash makes.
        savedSession("somchai");

        MainActivity main = launchMain();

        // Points are kept in the session as text formatted with a thousands separator.
        assertEquals("15,500", AppController.Session.getInstance(context()).getPoint());
        assertEquals("6001000000001001", AppController.Session.getInstance(context()).getCardInfo().cardSn);
        assertEquals("Somchai Jaidee", text(main, R.id.lblName));
        assertEquals("6001000000001001", text(main, R.id.lblTmexNo));
        assertEquals("15,500", text(main, R.id.lblTmexPoint));
    }

    @Test
    public void noNetworkOrAFailedCallWarnsAndOkClosesTheSplash() {
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept and restored after the check so the later launches in this
        // test have a connection again.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        warnsAndCloses();
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // A refresh call that fails leaves the saved session as it was.
        savedSession("somchai");
        server.failOperation("getMemberCard");
        warnsAndCloses();
        // "0" and null are what savedSession stored, so the failed refresh wrote nothing back.
        assertEquals("0", AppController.Session.getInstance(context()).getPoint());
        assertNull(AppController.Session.getInstance(context()).getCardInfo());

        server.failOperation("getCheckSum");
        warnsAndCloses();
    }

    /** The splash shows the service-unavailable warning; its OK closes the splash and nothing else starts. */
    private static void warnsAndCloses() {
        FragmentActivity splash = (FragmentActivity) Host.launch();
        DialogFragment warning = Host.dialog(splash, Application.Ops.DIALOG_TAG_NAME.WARNING_DIALOG);
        assertEquals(splash.getString(R.string.label_service_unavailable), ((TextView) warning.getView().findViewById(R.id.txtMessage)).getText().toString());
        // The warning alone does not close the splash; only pressing OK does.
        assertFalse(splash.isFinishing());
        warning.getView().findViewById(R.id.btnOK).performClick();
        assertTrue(splash.isFinishing());
        // Robolectric's getNextStartedActivity removes the intent it returns from its queue, and
        // null here means the splash started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- helpers shared with the other tests of the start and the main screen -------------------

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app from its launcher and follows the splash screen to the main screen. */
    static MainActivity launchMain() {
        Activity splash = Host.launch();
        Host.waitUntil("the splash screen to finish", splash::isFinishing);
        // The cast fails with ClassCastException if the splash started anything other than the
        // main screen.
        return (MainActivity) Host.next();
    }

    /**
     * The session an earlier login of this member left behind, with the profile the server holds for it
     * (fetched through the app's own client), but no card and 0 points yet.
     */
    static void savedSession(String userName) {
        GetMemberProfile request = new GetMemberProfile();
        request.accessKey = "ACCESS_KEY_PLACEHOLDER";
        request.userName = userName;
        // A one-element array lets the anonymous callback hand its result out, since it may only
        // capture effectively final locals; null means no answer yet.
        MemberInfo[] member = new MemberInfo[1];
        ServiceController.TMEX.call().getMemberProfile(request, new SOAPServiceCallback<GetMemberProfileResponse>() {
            @Override
            public void onSuccess(GetMemberProfileResponse response) {
                // Takes the first member of the profile list; an empty list would throw inside the
                // callback.
                member[0] = response.getMemberProfileResult.info.memberList.memberInfo.get(0);
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                // Failures and SOAP faults are turned into assertion errors rather than ignored.
                throw new AssertionError(s, throwable);
            }

            @Override
            public void onSOAPFault(Object o) {
                throw new AssertionError(o);
            }
        });
        Host.waitUntil("the profile of " + userName, () -> member[0] != null);
        AppController.Session.getInstance(context()).set(userName, member[0].userInfoid, member[0], null, 0);
    }

    /** The checksum the server answers now, fetched through the app's own client. */
    private static String checksum() {
        GetCheckSum request = new GetCheckSum();
        request.accessKey = "ACCESS_KEY_PLACEHOLDER";
        String[] sum = new String[1];
        ServiceController.TMEX.call().getCheckSum(request, new SOAPServiceCallback<GetCheckSumResponse>() {
            @Override
            public void onSuccess(GetCheckSumResponse response) {
                sum[0] = response.getCheckSumResult.info.getCheckSum();
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                throw new AssertionError(s, throwable);
            }

            @Override
            public void onSOAPFault(Object o) {
                throw new AssertionError(o);
            }
        });
        // Same one-element array pattern as savedSession, returning the checksum text once the
        // callback has stored it.
        Host.waitUntil("the checksum", () -> sum[0] != null);
        return sum[0];
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
