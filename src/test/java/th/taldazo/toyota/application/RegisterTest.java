/*
 * Drives the registration screen under Robolectric against the stub TMEX server, reading each
 * warning through the warning helper, which also dismisses it so the next click can raise a new
 * one. The first test walks the checks in the order it expects them: terms text, blank fields,
 * birthday and mobile number, OTP request, missing OTP code and unticked terms, ending with a
 * logged-in session and the accepted term version on the server. The second test calls
 * TermNewDialog.show directly to check the rejection path.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.view.activity.register.RegisterActivity;
import th.taldazo.toyota.soap.tmex.ToyotaAppRegisterInputInfo;
import th.taldazo.toyota.stubserver.TmexServer;
import th.taldazo.toyota.utility.dialog.TermNewDialog;

/** Registering a new member from RegisterActivity, which its own newIntent starts. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private TmexServer server;

    @Before
    public void setUp() {
        // Kept per test so assertions can read back what the stub server recorded, such as the OTP
        // it sent and the term version it stored.
        server = Host.server();
    }

    @Test
    public void registerChecksTheFieldsThenRegistersAndLogsIn() {
        RegisterActivity register = (RegisterActivity) Host.start(RegisterActivity.newIntent(context()));
        register.findViewById(R.id.txtReadTerm).performClick();
        DialogFragment terms = Host.dialog(register, "TERM_DIALOG");
        Host.waitUntil("the terms", () -> terms.getView().getVisibility() == View.VISIBLE);
        // The version named in the terms text is the same 2 that the server is expected to store
        // for the new member at the end.
        assertTrue(text(terms.getView(), R.id.label_content1).contains("Terms and conditions (version 2)"));
        terms.getView().findViewById(R.id.btnSubmit).performClick();
        Host.waitUntil("the terms to close", () -> register.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") == null);

        register.findViewById(R.id.btnRequestOtp).performClick();
        // With every field still blank, the expected warning names a single label; the later
        // checks report the next missing or wrong field the same way.
        assertEquals("Please fill in or correct:\nชื่อ", warning(register));
        type(register, R.id.txtName, "Kanya");
        type(register, R.id.txtLastName, "Dee");
        register.findViewById(R.id.viwBirthDay).performClick();
        Host.waitUntil("the date picker", () -> register.getFragmentManager().findFragmentByTag("DatePicker") != null);
        // The date picker lives in the platform fragment manager, not the support one that holds
        // the terms and warning dialogs, so it is looked up there.
        DatePickerDialog picker = (DatePickerDialog) ((android.app.DialogFragment) register.getFragmentManager().findFragmentByTag("DatePicker")).getDialog();
        // Months are zero-based in DatePickerDialog, so 5 picks June 20, 1995.
        picker.updateDate(1995, 5, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The birthday field shows the Thai Buddhist-era year: 1995 + 543 = 2538.
        Host.waitUntil("the birthday", () -> text(register.getWindow().getDecorView(), R.id.txtBirthDay).endsWith(" 2538"));
        // Nine digits, one short, so the next request is refused with the 10-digit warning.
        type(register, R.id.txtMobile, "087000000");
        register.findViewById(R.id.btnRequestOtp).performClick();
        assertEquals("Please fill in or correct:\na 10-digit mobile number", warning(register));

        type(register, R.id.txtMobile, "0870000002");
        type(register, R.id.txtVinNo, "MR0TEST0000000002");
        // Registering stays disabled until an OTP has been requested successfully.
        assertFalse(register.findViewById(R.id.btnRegister).isEnabled());
        register.findViewById(R.id.btnRequestOtp).performClick();
        assertEquals("An OTP code was sent by SMS to 0870000002", warning(register));
        assertTrue(register.findViewById(R.id.btnRegister).isEnabled());
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals("Please enter the OTP code sent to your mobile.", warning(register));
        // The code is taken from what the stub server recorded for this number, so the test never
        // has to know it in advance.
        type(register, R.id.txtOtpCode, server.lastOtp("0870000002"));
        register.findViewById(R.id.btnRegister).performClick();
        // With the code entered, the remaining complaint is the unticked terms box.
        assertEquals("Please accept the terms and conditions.", warning(register));

        ((CheckBox) register.findViewById(R.id.cbAcceptTerm)).setChecked(true);
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals("Registration complete. Welcome, Kanya!", warning(register));
        Host.waitUntil("the registration to finish", register::isFinishing);
        // The activity ends with the app's success result code and a session logged in under the
        // mobile number as user name.
        assertEquals(Application.Ops.RESULT_CODE.SUCCESSFUL.intValue(), shadowOf(register).getResultCode());
        AppController.Session session = AppController.Session.getInstance(context());
        assertEquals("0870000002", session.getUsername());
        assertEquals("Kanya", session.getMemberInfo().nameName);
        assertEquals("2", server.acceptedTermVersion(session.getUserInfoID()));
    }

    @Test
    public void aRejectedRegistrationWarnsAndClosesTheHiddenTerms() {
        RegisterActivity register = (RegisterActivity) Host.start(RegisterActivity.newIntent(context()));
        ToyotaAppRegisterInputInfo info = new ToyotaAppRegisterInputInfo();
        info.firstName = "Kanya";
        info.lastName = "Dee";
        info.mobile = "0870000003";
        info.birthDay = new Date(0);
        info.vin = "MR0TEST0000000003";
        // No OTP was requested in this test, so the server has none to match this code and answers
        // with the incorrect-code warning.
        info.otp = "123456";
        TermNewDialog.show(register, info);
        assertEquals("The OTP code is incorrect", warning(register));
        // The terms dialog is shown hidden by this call and must be removed after the rejection,
        // while the activity itself stays open.
        Host.waitUntil("the hidden terms to close", () -> register.getSupportFragmentManager().findFragmentByTag("TERM_DIALOG") == null);
        assertFalse(register.isFinishing());
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static void type(FragmentActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the warning dialog, presses its OK and returns its message. */
    private static String warning(FragmentActivity activity) {
        DialogFragment dialog = Host.dialog(activity, Application.Ops.DIALOG_TAG_NAME.WARNING_DIALOG);
        String message = text(dialog.getView(), R.id.txtMessage);
        dialog.getView().findViewById(R.id.btnOK).performClick();
        // Waiting for removal matters because the next call looks the dialog up by the same tag
        // and would otherwise read this dismissed message again.
        Host.waitUntil("the warning to close", () -> activity.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.WARNING_DIALOG) == null);
        return message;
    }
}
