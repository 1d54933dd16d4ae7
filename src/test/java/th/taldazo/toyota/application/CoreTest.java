/*
 * Robolectric checks of three shared pieces. Clearing the session singleton nulls its values but
 * leaves the notification badge count unchanged. The date formatter prints a zero-padded day, the
 * month in Thai and the Buddhist year, with an optional time. The FAQ call goes through the SOAP
 * cache. faq wraps a reply-collecting interface with BHSoapService.SOAPAction.Callback and hands
 * it to the TMEX client, so the tests can see whether the cache answered synchronously or the
 * service answered later.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.leansoft.nano.ws.SOAPServiceCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.soap.tmex.GetListPointFaq;
import th.taldazo.toyota.soap.tmex.GetListPointFaqResponse;
import th.taldazo.toyota.soap.tmex.MemberCardInfo;
import th.taldazo.toyota.soap.tmex.MemberInfo;
import th.taldazo.toyota.soap.tmex.client.TmexSoap_SOAPClient;
import th.taldazo.toyota.utility.Utility;

/** The rules of the app's core classes that its jobs rest on: preferences, the date format, the SOAP cache's hash check. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void sessionClearLeavesItsValuesAbsentAndTheNotificationStateAlone() {
        Context app = RuntimeEnvironment.getApplication();
        AppController.Session session = AppController.Session.getInstance(app);
        AppController.Status.Notification notification = AppController.Status.Notification.getInstance(app);
        MemberInfo member = new MemberInfo();
        member.userName = "somchai";
        // The last argument is the point balance; after set, check must report a session.
        session.set("somchai", "U1001", member, new MemberCardInfo(), 15500);
        // The count after the increase is kept, so the later comparison does not depend on
        // whatever count earlier tests left in the shared store.
        int badge = notification.increaseNotificationBadgeCount(1);
        assertTrue(session.check());

        session.clear();

        assertFalse(session.check());
        assertNull(session.getUsername());
        assertNull(session.getUserInfoID());
        assertNull(session.getMemberInfo());
        assertNull(session.getCardInfo());
        assertNull(session.getPoint());
        // clear must not touch the notification store: the badge still equals the value returned
        // by the increase.
        assertEquals(badge, (int) notification.getNotificationBadgeCount());
        // The notification store outlives the test (a singleton): leave its count as found.
        notification.decreaseNotificationBadgeCount(1);
    }

    @Test
    public void dateFormatShowsDayThaiMonthAndBuddhistYear() {
        // GregorianCalendar months are zero-based, hence Calendar.MARCH; the time is 14:30.
        Date date = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTime();
        // 2024 becomes 2567 (2024 + 543) and the day is padded to 05; passing true appends HH:mm.
        assertEquals("05 มีนาคม 2567", Utility.Format.getDateFormat(date));
        assertEquals("05 มีนาคม 2567 14:30", Utility.Format.getDateFormat(date, true));
    }

    @Test
    public void cachedReplyIsServedAtOnceAndDroppedWhenTheChecksumDiffers() {
        Host.server();
        // As LoginActivity does at login: no checksum is known, so the next check counts as changed.
        BHSoapService.SOAPCache.getInstance(RuntimeEnvironment.getApplication(), BHSoapService.class).clearHashCode();
        List<GetListPointFaqResponse> replies = new ArrayList<>();

        // With nothing cached, Callback returns a callback and the reply arrives asynchronously
        // through onSuccess.
        assertNotNull(faq(replies));
        Host.waitUntil("the FAQ from the service", () -> replies.size() == 1);

        // The cache now answers at once: Callback returns null and onSuccess has already run, so
        // the size is 2 without waiting.
        assertNull(faq(replies));
        assertEquals(2, replies.size());
        assertEquals(replies.get(0).getListPointFaqResult.info.pointFAQInfo.get(0).question,
                replies.get(1).getListPointFaqResult.info.pointFAQInfo.get(0).question);

        // Answering from the cache also starts a checksum check, which logs "Checksum changed"
        // under the ServiceController tag because no hash was known.
        Host.waitUntil("the checksum check", () -> ShadowLog.getLogsForTag("ServiceController").stream()
                .anyMatch(log -> log.msg.startsWith("Checksum changed")));
        // With the cached reply dropped, the third call returns a callback again and the service
        // answers.
        assertNotNull(faq(replies));
        Host.waitUntil("the FAQ from the service again", () -> replies.size() == 3);
    }

    /** Asks for the FAQ as QAFragment does; returns the callback handed to the client, null when the cache answered. */
    private static SOAPServiceCallback<GetListPointFaqResponse> faq(List<GetListPointFaqResponse> replies) {
        TmexSoap_SOAPClient client = ServiceController.TMEX.call();
        SOAPServiceCallback<GetListPointFaqResponse> callback = BHSoapService.SOAPAction.Callback(RuntimeEnvironment.getApplication(),
                GetListPointFaqResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetListPointFaqResponse>() {
                    @Override
                    public void onBegin(BHSoapService.SOAPHandler handler) {
                    }

                    @Override
                    public void onSuccess(GetListPointFaqResponse object) {
                        replies.add(object);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A failure throws instead of adding a reply, so it can never count toward
                        // the expected sizes.
                        throw new AssertionError("FAQ call failed", e);
                    }

                    @Override
                    public void onFinally() {
                    }
                });
        // Callback's return value is passed to the client unchanged, and faq returns that same
        // value.
        client.getListPointFaq(new GetListPointFaq(), callback);
        return callback;
    }
}
