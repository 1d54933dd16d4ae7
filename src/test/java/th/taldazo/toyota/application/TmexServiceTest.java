package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.leansoft.nano.ws.SOAPServiceCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.soap.tmex.CheckOtp;
import th.taldazo.toyota.soap.tmex.CheckOtpResponse;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.MemberInfo;
import th.taldazo.toyota.soap.tmex.MobileUpdateMemberInfo;
import th.taldazo.toyota.soap.tmex.OtpInputInfo;
import th.taldazo.toyota.soap.tmex.Redemption;
import th.taldazo.toyota.soap.tmex.RedemptionResponse;
import th.taldazo.toyota.soap.tmex.RequestOtp;
import th.taldazo.toyota.soap.tmex.RequestOtpResponse;
import th.taldazo.toyota.soap.tmex.SetMemberProfile;
import th.taldazo.toyota.soap.tmex.SetMemberProfileResponse;
import th.taldazo.toyota.stubserver.TmexServer;

/** TMEX calls as the app makes them (ServiceController.TMEX.call() with SOAPAction.Callback), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TmexServiceTest {

    private TmexServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void callRoundTripsRequestAndReplyFields() {
        Date birthDate = new GregorianCalendar(1990, Calendar.JULY, 9, 0, 0, 0).getTime();
        SetMemberProfile set = new SetMemberProfile();
        set.infoInput = new MobileUpdateMemberInfo();
        set.infoInput.userID = "somchai";
        set.infoInput.firstName = "Somsak";
        set.infoInput.lastName = "Rakthai";
        set.infoInput.email = "somsak@mail.example";
        set.infoInput.birthDate = birthDate;
        Reply<SetMemberProfileResponse> saved = new Reply<>();
        ServiceController.TMEX.call().setMemberProfile(set, saved.callback(SetMemberProfileResponse.class));
        assertTrue(saved.await().setMemberProfileResult.resultDescription, saved.value.setMemberProfileResult.isSuccess);

        GetMemberProfile get = new GetMemberProfile();
        get.userName = "somchai";
        Reply<GetMemberProfileResponse> profile = new Reply<>();
        ServiceController.TMEX.call().getMemberProfile(get, profile.callback(GetMemberProfileResponse.class));
        MemberInfo member = profile.await().getMemberProfileResult.info.memberList.memberInfo.get(0);
        assertEquals("U1001", member.userInfoid);
        assertEquals("Somsak", member.nameName);
        assertEquals("Rakthai", member.nameSurName);
        assertEquals("somsak@mail.example", member.contactEmail);
        assertEquals(birthDate, member.birthDateD);
    }

    @Test
    public void otpCheckAnswersIsSuccessByTheCode() {
        RequestOtp request = new RequestOtp();
        request.input = otp("0812345678", null);
        Reply<RequestOtpResponse> sent = new Reply<>();
        ServiceController.TMEX.call().requestOtp(request, sent.callback(RequestOtpResponse.class));
        assertTrue(sent.await().requestOtpResult.isSuccess);
        String code = server.lastOtp("0812345678");

        CheckOtp wrong = new CheckOtp();
        wrong.input = otp("0812345678", code.equals("000000") ? "111111" : "000000");
        Reply<CheckOtpResponse> refused = new Reply<>();
        ServiceController.TMEX.call().checkOtp(wrong, refused.callback(CheckOtpResponse.class));
        assertFalse(refused.await().checkOtpResult.isSuccess);
        assertFalse(refused.value.checkOtpResult.resultDescription.isEmpty());

        CheckOtp right = new CheckOtp();
        right.input = otp("0812345678", code);
        Reply<CheckOtpResponse> accepted = new Reply<>();
        ServiceController.TMEX.call().checkOtp(right, accepted.callback(CheckOtpResponse.class));
        assertTrue(accepted.await().checkOtpResult.isSuccess);
    }

    @Test
    public void redemptionLowersTheMembersPoints() {
        Redemption redemption = new Redemption();
        redemption.userInfoid = "U1001";
        redemption.promotionId = "P1001";
        redemption.pointuse = 1500;
        redemption.redemptionFrom = "TmexAppAndroid";
        Reply<RedemptionResponse> reply = new Reply<>();
        ServiceController.TMEX.call().redemption(redemption, reply.callback(RedemptionResponse.class));

        assertEquals("SUCCESS", reply.await().redemptionResult.info.messageResult.resultStatus);
        assertEquals(14000, reply.value.redemptionResult.info.totalPoint);
        assertEquals(14000, server.points("U1001"));
    }

    private static OtpInputInfo otp(String mobile, String code) {
        OtpInputInfo input = new OtpInputInfo();
        input.mobileNo = mobile;
        input.otpCode = code;
        return input;
    }

    /** Receives one call's outcome through the app's SOAPAction.Callback. */
    private static class Reply<R> implements BHSoapService.SOAPAction.SOAPInterface<R> {
        R value;
        Throwable error;

        SOAPServiceCallback<R> callback(Class<R> type) {
            return BHSoapService.SOAPAction.Callback(RuntimeEnvironment.getApplication(), type, this);
        }

        R await() {
            Host.waitUntil("the reply", () -> value != null || error != null);
            if (error != null) {
                throw new AssertionError("call failed", error);
            }
            return value;
        }

        @Override
        public void onBegin(BHSoapService.SOAPHandler handler) {
        }

        @Override
        public void onSuccess(R object) {
            value = object;
        }

        @Override
        public void onFail(Throwable e) {
            error = e;
        }

        @Override
        public void onFinally() {
        }
    }
}
