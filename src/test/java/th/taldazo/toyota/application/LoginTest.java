/*
 * Drives the login screens through Robolectric against the test server that Host.server() resets
 * before each test. Each test starts LoginActivity or the whole app, types into fields, clicks
 * buttons and reads each reply through the warning dialog. It then checks the activity's result
 * code, the server's records and the shared Session singleton. The login and loginSwitchingTo
 * helpers chain three steps: typing the number, requesting an OTP, and confirming with the code
 * read back through server.lastOtp. Every activity is started by the test itself through Host, so
 * a child's result is handed to its caller by hand with receiveResult.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.view.activity.login.AccountActivity;
import th.taldazo.toyota.application.view.activity.login.LoginActivity;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.activity.splash.SplashActivity;
import th.taldazo.toyota.soap.tmex.ArrayOfUserInfo;
import th.taldazo.toyota.soap.tmex.ToyotaAppRegisterInputInfo;
import th.taldazo.toyota.soap.tmex.UserInfo;
import th.taldazo.toyota.stubserver.TmexServer;
import th.taldazo.toyota.utility.dialog.TermDialog;

/** Logging in by OTP, choosing one of several accounts, the term dialogs and logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Replaced in every setUp. Tests read from it the OTP codes it sent and the term versions it
     * recorded, and tell it which operation to fail.
     */
    private TmexServer server;

    @Before
    public void setUp() {
        // Runs before each test, so no activity, session or notification state left by an earlier
        // test carries over into this one.
        server = Host.server();
    }

    @Test
    public void requestOtpChecksTheNumberThenShowsTheServerMessage() {
        // The activity is started straight from its intent, with no main screen behind it, because
        // only the checks LoginActivity makes itself are under test.
        LoginActivity login = (LoginActivity) Host.start(LoginActivity.newIntent(context()));
        login.findViewById(R.id.btnRequestOtp).performClick();
        // An empty field is refused before anything is sent. warning() also dismisses the dialog,
        // so the next click can show a dialog of its own.
        assertEquals("Please enter your mobile number.", warning(login));

        type(login, R.id.txtTelNumber, "081234567");
        login.findViewById(R.id.btnRequestOtp).performClick();
        // "081234567" has nine digits and fails the length check. The next number has ten and
        // passes.
        assertEquals("Please enter a 10-digit mobile number.", warning(login));

        type(login, R.id.txtTelNumber, "0812345678");
        login.findViewById(R.id.btnRequestOtp).performClick();
        assertEquals("An OTP code was sent by SMS to 0812345678", warning(login));
        // A code now stored for the number proves that the request reached the server and was not
        // only checked on the screen.
        assertNotNull(server.lastOtp("0812345678"));
    }

    @Test
    public void oneAccountLogsInThroughTheNewTermsAndTheMainScreenShowsTheMember() {
        // The app is launched from its launcher, so a real main screen exists to receive the login
        // result later.
        MainActivity main = launchMain();
        main.findViewById(R.id.btnLogin).performClick();
        // Peeking leaves the intent queued, so Host.next() can still start it. The same intent is
        // kept as the request key that receiveResult needs further down.
        Intent request = shadowOf(main).peekNextStartedActivity();
        LoginActivity login = (LoginActivity) Host.next();

        type(login, R.id.txtTelNumber, "0861112222");
        requestOtp(login, "0861112222");
        login.findViewById(R.id.btnConfirm).performClick();
        // An empty OTP field is refused on the screen. A code that differs from the one the server
        // sent is then refused by the server's check.
        assertEquals("Please enter the OTP code.", warning(login));
        type(login, R.id.txtOtpCode, "12345");
        login.findViewById(R.id.btnConfirm).performClick();
        assertEquals("The OTP code is incorrect", warning(login));

        type(login, R.id.txtOtpCode, server.lastOtp("0861112222"));
        login.findViewById(R.id.btnConfirm).performClick();
        // This is the install's first login, so the term dialog opens. Its view turns visible only
        // once the fetched terms need this account's acceptance.
        DialogFragment term = Host.dialog(login, "TERM_DIALOG");
        Host.waitUntil("the new terms", () -> term.getView().getVisibility() == View.VISIBLE);
        assertTrue(text(term.getView(), R.id.label_content1).contains("Terms and conditions (version 2)"));
        assertTrue(text(term.getView(), R.id.label_content2).contains("Privacy policy"));
        term.getView().findViewById(R.id.btnSubmit).performClick();

        Host.waitUntil("the login to finish", login::isFinishing);
        assertEquals(Application.Ops.RESULT_CODE.SUCCESSFUL.intValue(), shadowOf(login).getResultCode());
        // Pressing submit made the server record that this user id accepted version 2 of the
        // terms.
        assertEquals("2", server.acceptedTermVersion("U1004"));
        // The login result is delivered to the main screen as the system would deliver it, keyed
        // by the peeked request intent. Only after this does the main screen show the member's
        // name and card number.
        shadowOf(main).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals("Anan Wongdee", text(main.getWindow().getDecorView(), R.id.lblName));
        assertEquals("6001000000001004", text(main.getWindow().getDecorView(), R.id.lblTmexNo));
    }

    @Test
    public void aLaterLoginOnTheSameInstallSkipsTheTermDialog() {
        // The first login of an install checks the terms in TermNewDialog (somchai has accepted
        // the current ones, so it logs in at once); later ones run LoginActivity's own chain.
        LoginActivity first = login("0812345678");
        // The term dialog still opens and shows on the first login, even though this account has
        // nothing new to accept.
        Host.dialog(first, "TERM_DIALOG");
        Host.waitUntil("the first login to finish", first::isFinishing);

        LoginActivity later = login("0861112222");
        // The wait ends on either outcome. A term dialog that wrongly appears then fails the
        // assertion below, rather than the wait timing out.
        Host.waitUntil("the later login to finish", () -> later.isFinishing() || later.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") != null);
        assertNull(later.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG"));
        assertEquals(Application.Ops.RESULT_CODE.SUCCESSFUL.intValue(), shadowOf(later).getResultCode());
        // The session now belongs to the second account, so the later login replaced the first
        // one.
        assertEquals("anan", AppController.Session.getInstance(context()).getUsername());
    }

    @Test
    public void aLoginTheServerRefusesWarnsWithItsMessage() {
        // The number is changed while its OTP check runs, so the account looked up and logged in
        // is one whose number no OTP confirmed: first in TermNewDialog (somchai has accepted the
        // terms, so it stays hidden), then, once the terms count as read, in LoginActivity's chain.
        LoginActivity first = loginSwitchingTo("0861112222", "0812345678");
        // The server refuses the unconfirmed number, and its message reaches the user unchanged
        // through the warning dialog.
        assertEquals("Mobile number 0812345678 has not been confirmed with an OTP code", warning(first));
        // The refusal also closes the term dialog that was never shown. The activity stays open,
        // so the user can try again.
        Host.waitUntil("the hidden terms to close", () -> first.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") == null);
        assertFalse(first.isFinishing());

        // A successful login makes the terms count as read on this install, so every login after
        // it runs LoginActivity's own chain.
        Host.waitUntil("a login to finish", login("0812345678")::isFinishing);
        // Clears the server's codes and data. The app's own record that a login already happened
        // is kept.
        server.reset();
        LoginActivity later = loginSwitchingTo("0861112222", "0812345678");
        assertEquals("Mobile number 0812345678 has not been confirmed with an OTP code", warning(later));
        // The refusal must not leave a progress indicator hanging over the screen.
        assertNull(later.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.INDICATOR_DIALOG));
        assertFalse(later.isFinishing());
    }

    @Test
    public void aFailedStepOfAFirstLoginWarnsAndClosesTheHiddenTerms() {
        // Each pass fails a different step of a first login. Every one must end the same way: the
        // service-unavailable warning, the term dialog removed, the activity still open and no
        // session.
        for (String op : new String[]{"Login_Otp", "getTerm", "updateTermAcceptance"}) {
            server.reset();
            // reset comes first, so the failure set in the previous pass does not carry into this
            // one.
            server.failOperation(op);
            LoginActivity login = login("0812345678");
            // The operation name is the assertion message, so a failure shows which step broke.
            assertEquals(op, login.getString(R.string.label_service_unavailable), warning(login));
            Host.waitUntil("the hidden terms to close", () -> login.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") == null);
            assertFalse(login.isFinishing());
            assertFalse(AppController.Session.getInstance(context()).check());
        }
    }

    @Test
    public void severalAccountsArePickedFromTheAccountScreen() {
        // This number belongs to two accounts, so the login hands over to AccountActivity instead
        // of finishing.
        LoginActivity login = login("0898765432");
        AccountActivity account = (AccountActivity) Host.next();
        // The screen builds one row per account, in the order the server lists them.
        LinearLayout rows = account.findViewById(R.id.liniarList);
        assertEquals(2, rows.getChildCount());
        assertEquals("malee", text(rows.getChildAt(0), R.id.txtUsername));
        assertEquals("malee.shop", text(rows.getChildAt(1), R.id.txtUsername));
        // waitWithClock is used because the images arrive only as the app's clock runs. picture()
        // tells a loaded image from a placeholder by its width.
        Host.waitWithClock("the pictures", () -> picture(rows.getChildAt(0)) && picture(rows.getChildAt(1)));

        // A click moves the check mark to the clicked row and reveals the action button, which
        // stays hidden until a row is chosen.
        rows.getChildAt(1).performClick();
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.imgCheck).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.imgCheck).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.btnAction).getVisibility());
        account.findViewById(R.id.btnAction).performClick();

        Host.waitUntil("the account login to finish", account::isFinishing);
        // The account screen's result goes back to the login screen, keyed by the account screen's
        // own intent. The login screen then finishes with the same success code.
        shadowOf(login).receiveResult(account.getIntent(), shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        assertTrue(login.isFinishing());
        assertEquals(Application.Ops.RESULT_CODE.SUCCESSFUL.intValue(), shadowOf(login).getResultCode());
        assertEquals("malee.shop", AppController.Session.getInstance(context()).getUsername());
        // The session now holds the chosen account's points, formatted with a thousands separator.
        assertEquals("25,000", AppController.Session.getInstance(context()).getPoint());
    }

    @Test
    public void registerAsksBeforeOpeningTheMemberWebPage() {
        LoginActivity login = (LoginActivity) Host.start(LoginActivity.newIntent(context()));
        login.findViewById(R.id.btnRegister).performClick();
        // Registering happens on the member website, so the button only asks for confirmation and
        // never opens a form inside the app.
        DialogFragment confirm = Host.dialog(login, Application.Ops.DIALOG_TAG_NAME.CONFIRM_DIALOG);
        assertEquals("Registration is done on the member website. Open it now?", text(confirm.getView(), R.id.txtMessage));
        confirm.getView().findViewById(R.id.btnCancel).performClick();
        Host.waitUntil("the dialog to close", () -> login.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.CONFIRM_DIALOG) == null);
        // After cancel, no activity was started.
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.btnRegister).performClick();
        // Submit on a fresh confirm dialog starts an ACTION_VIEW intent for the registration page.
        Host.dialog(login, Application.Ops.DIALOG_TAG_NAME.CONFIRM_DIALOG).getView().findViewById(R.id.btnSubmit).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://community.example/register", web.getDataString());
        Host.waitUntil("the dialog to close", () -> login.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.CONFIRM_DIALOG) == null);
    }

    @Test
    public void termDialogRegistersOrLogsInAfterShowingTheTerms() {
        // TermDialog.show is called directly here. The first half gives it registration input and
        // the second half gives it an account picked from a list, and the dialog registers or logs
        // in to match.
        LoginActivity register = (LoginActivity) Host.start(LoginActivity.newIntent(context()));
        type(register, R.id.txtTelNumber, "0870000001");
        requestOtp(register, "0870000001");
        // The registration input carries the OTP the server has just sent. new Date(0) is the
        // epoch, used as the birthday.
        ToyotaAppRegisterInputInfo info = new ToyotaAppRegisterInputInfo();
        info.firstName = "Kanya";
        info.lastName = "Dee";
        info.gender = "1";
        info.mobile = "0870000001";
        info.birthDay = new Date(0);
        info.vin = "MR0TEST0000000001";
        info.otp = server.lastOtp("0870000001");
        TermDialog.show(register, info);
        DialogFragment term = Host.dialog(register, "TERM_DIALOG");
        // The wait ends once the terms text has loaded, recognised by its opening heading.
        Host.waitUntil("the terms", () -> text(term.getView(), R.id.labelContent).startsWith("ข้อกำหนดและเงื่อนไข"));
        term.getView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("Registration complete. Welcome, Kanya!", warning(register));
        Host.waitUntil("the registration to finish", register::isFinishing);
        assertEquals(Application.Ops.RESULT_CODE.SUCCESSFUL.intValue(), shadowOf(register).getResultCode());
        // After a registration, the session's username is the mobile number.
        assertEquals("0870000001", AppController.Session.getInstance(context()).getUsername());

        LoginActivity login = login("0898765432");
        // The account list AccountActivity received as an extra is reused, instead of clicking one
        // of its rows.
        ArrayOfUserInfo accounts = (ArrayOfUserInfo) Host.next().getIntent().getSerializableExtra("USERINFO_LIST");
        // Passing the list's first account makes the dialog log that account in once the terms are
        // accepted.
        TermDialog.show(login, accounts.userInfo.get(0));
        DialogFragment loginTerm = Host.dialog(login, "TERM_DIALOG");
        Host.waitUntil("the terms", () -> text(loginTerm.getView(), R.id.labelContent).startsWith("ข้อกำหนดและเงื่อนไข"));
        loginTerm.getView().findViewById(R.id.btnSubmit).performClick();
        Host.waitUntil("the login to finish", login::isFinishing);
        assertEquals(Application.Ops.RESULT_CODE.SUCCESSFUL.intValue(), shadowOf(login).getResultCode());
        assertEquals("malee", AppController.Session.getInstance(context()).getUsername());
    }

    @Test
    public void termDialogWarnsWhenTheServerRefusesTheLogin() {
        LoginActivity login = (LoginActivity) Host.start(LoginActivity.newIntent(context()));
        // Built by hand, so no OTP was ever confirmed for this number and the server refuses the
        // login.
        UserInfo anan = new UserInfo();
        anan.userName = "anan";
        anan.mobile = "0861112222";
        TermDialog.show(login, anan);
        DialogFragment term = Host.dialog(login, "TERM_DIALOG");
        Host.waitUntil("the terms", () -> text(term.getView(), R.id.labelContent).startsWith("ข้อกำหนดและเงื่อนไข"));
        term.getView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("Mobile number 0861112222 has not been confirmed with an OTP code", warning(login));
        assertNull(login.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.INDICATOR_DIALOG));
        assertFalse(login.isFinishing());
        // check() is false, so the refusal left no session behind.
        assertFalse(AppController.Session.getInstance(context()).check());
    }

    @Test
    public void logoutClearsTheSessionAndRestartsTheAppAsAGuest() {
        // Logging in first gives the main screen a member to show and to log out.
        Host.waitUntil("the login to finish", login("0812345678")::isFinishing);
        MainActivity main = launchMain();
        assertEquals("Somchai Jaidee", text(main.getWindow().getDecorView(), R.id.lblName));

        main.findViewById(R.id.drwLogout).performClick();
        Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.LOGOUT_DIALOG).getView().findViewById(R.id.btnCancel).performClick();
        Host.waitUntil("the dialog to close", () -> main.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.LOGOUT_DIALOG) == null);
        // Cancel closes the dialog and leaves the session untouched.
        assertTrue(AppController.Session.getInstance(context()).check());

        main.findViewById(R.id.drwLogout).performClick();
        Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.LOGOUT_DIALOG).getView().findViewById(R.id.btnLogout).performClick();
        assertFalse(AppController.Session.getInstance(context()).check());
        // The stored checksum is empty again (SplashActivity had stored the server's).
        assertTrue(BHSoapService.SOAPCache.getInstance(context(), BHSoapService.class).prove_hashing(""));
        // ProcessPhoenix's own activity would kill the process: only its intent is checked, and the
        // launcher intent it carries is started as the new process would.
        Intent rebirth = shadowOf(main).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), rebirth.getComponent().getClassName());
        // ProcessPhoenix carries the intents it would restart under this extra key. The first one
        // is the splash screen.
        Intent restart = rebirth.<Intent>getParcelableArrayListExtra("phoenix_restart_intents").get(0);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The intent is started as the new process would start it, and the splash screen leads to
        // a main screen that shows the guest label.
        Activity splash = Host.start(restart);
        Host.waitUntil("the splash screen to finish", splash::isFinishing);
        assertEquals("Guest", text(Host.next().getWindow().getDecorView(), R.id.lblName));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static Context context() {
        // The application, not an activity, so the Session and cache singletons see the same
        // context in every call.
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app from its launcher and follows the splash screen to the main screen. */
    private static MainActivity launchMain() {
        // The splash screen finishes after it starts the main screen, and Host.next() takes up
        // that start.
        Activity splash = Host.launch();
        Host.waitUntil("the splash screen to finish", splash::isFinishing);
        return (MainActivity) Host.next();
    }

    /**
     * Only the text is set. No key events are sent to the field.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        // A missing id makes findViewById return null, so the call fails with a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the number, requests an OTP, types the code the server sent and confirms. */
    private LoginActivity login(String mobile) {
        // The helper returns right after the confirm click, and each caller waits for the outcome
        // it expects.
        LoginActivity login = (LoginActivity) Host.start(LoginActivity.newIntent(context()));
        type(login, R.id.txtTelNumber, mobile);
        // requestOtp waits for the server's reply, so lastOtp below already has the code.
        requestOtp(login, mobile);
        type(login, R.id.txtOtpCode, server.lastOtp(mobile));
        login.findViewById(R.id.btnConfirm).performClick();
        return login;
    }

    /** Confirms the OTP sent to one number, but changes the field to the other before the check answers. */
    private LoginActivity loginSwitchingTo(String confirmed, String other) {
        LoginActivity login = (LoginActivity) Host.start(LoginActivity.newIntent(context()));
        type(login, R.id.txtTelNumber, confirmed);
        requestOtp(login, confirmed);
        type(login, R.id.txtOtpCode, server.lastOtp(confirmed));
        login.findViewById(R.id.btnConfirm).performClick();
        // Nothing has idled the main looper since the click, so the field changes before the app
        // handles the answer.
        type(login, R.id.txtTelNumber, other);
        return login;
    }

    /** The row's picture is the one loaded from the server (the placeholders are 96 px wide). */
    private static boolean picture(View row) {
        Drawable drawable = ((ImageView) row.findViewById(R.id.imgDrawerProfile)).getDrawable();
        // Any other kind of drawable, or no drawable at all, counts as not loaded yet.
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 320;
    }

    /** Requests an OTP for the number typed. */
    private static void requestOtp(LoginActivity login, String mobile) {
        login.findViewById(R.id.btnRequestOtp).performClick();
        // The "sent" warning appears only after the server answers, so waiting for it also waits
        // for the request.
        assertEquals("An OTP code was sent by SMS to " + mobile, warning(login));
    }

    /** Waits for the warning dialog, presses its OK and returns its message. */
    private static String warning(FragmentActivity activity) {
        // Every message and error on the login screens goes through this one dialog tag.
        DialogFragment dialog = Host.dialog(activity, Application.Ops.DIALOG_TAG_NAME.WARNING_DIALOG);
        String message = text(dialog.getView(), R.id.txtMessage);
        dialog.getView().findViewById(R.id.btnOK).performClick();
        // The wait lasts until the dialog leaves the fragment manager, so a later warning() cannot
        // find this same dialog again.
        Host.waitUntil("the warning to close", () -> activity.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.WARNING_DIALOG) == null);
        return message;
    }
}
