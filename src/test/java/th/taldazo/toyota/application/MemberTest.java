/*
 * Robolectric tests that drive the member screens through their real views: they log in through
 * the login screen with an OTP read from a stub server, click tabs, drawer rows and dialog
 * buttons, and check both the texts shown and what the server has saved. Every activity is started
 * through start(), which records its controller so close() can shut it down after each test.
 * Waiting goes through Host.waitUntil because screens fill in after server calls, and warning()
 * both reads and dismisses the warning dialog so the next step can find a new one. Server data is
 * changed through its own calls before the screen that reads it opens.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import th.taldazo.toyota.application.view.activity.login.LoginActivity;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.main.NewsListFragment;
import th.taldazo.toyota.application.view.fragment.main.ProfileFragment;
import th.taldazo.toyota.application.view.fragment.main.RedeemHistoryFragment;
import th.taldazo.toyota.soap.tmex.UserInfo;
import th.taldazo.toyota.stubserver.TmexServer;

/** Member card, profile and its editing, FAQ, terms and privacy pages, and the Other tab. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /**
     * The stub server the app calls; tests change its data (withdrawCard, failOperation) before
     * the screens read it, and afterwards read saved users back with user().
     */
    private final TmexServer server = Host.server();
    /**
     * Each controller made by start(), in start order; close() walks this list.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Ends the activities this test started, so they leave the app-wide event bus. */
    @After
    public void close() {
        for (ActivityController<?> controller : started) {
            // Pause, stop and destroy follow the lifecycle order from the resumed state that
            // setup() left each activity in.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void cardShowsNumberCodesAndCarPoints() {
        MainActivity main = login("0812345678");
        main.findViewById(R.id.tabCard).performClick();
        View card = screen(main);
        // bitmap() is null until the image view holds a BitmapDrawable, so this waits until the QR
        // image has actually been drawn.
        Host.waitUntil("the codes", () -> bitmap(card, R.id.imgQRCode) != null);

        assertEquals(View.VISIBLE, card.findViewById(R.id.viwMain).getVisibility());
        assertEquals("6001000000001001", text(card, R.id.txtCardNo));
        Bitmap barCode = bitmap(card, R.id.imgBarCode);
        Bitmap qrCode = bitmap(card, R.id.imgQRCode);
        // A bar code is wider than tall and a QR code is square, which tells the two images apart
        // without decoding them.
        assertTrue(barCode.getWidth() > barCode.getHeight());
        assertEquals(qrCode.getWidth(), qrCode.getHeight());

        card.findViewById(R.id.imgBarCode).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.viwCodeReview).getVisibility());
        // The enlarged view's width equals the bar code's height, which is what a bar code turned
        // a quarter turn gives.
        assertEquals(barCode.getHeight(), bitmap(card, R.id.imgCodeReview).getWidth());
        card.findViewById(R.id.btnClose).performClick();
        assertEquals(View.GONE, card.findViewById(R.id.viwCodeReview).getVisibility());
        card.findViewById(R.id.imgQRCode).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.viwCodeReview).getVisibility());
        assertTrue(bitmap(card, R.id.imgCodeReview).sameAs(qrCode));
        card.findViewById(R.id.btnClose).performClick();
        assertEquals(View.GONE, card.findViewById(R.id.viwCodeReview).getVisibility());

        // The last row sums the per-car points: 12,000 + 3,500 = 15,500.
        assertEquals(Arrays.asList(
                Arrays.asList("No.", "VIN", "Points"),
                Arrays.asList("1", "MR0PK24A300100001", "12,000"),
                Arrays.asList("2", "MR0SD12B300100002", "3,500"),
                Arrays.asList("Total points", "15,500")), rows(card.findViewById(R.id.rcvCard)));
    }

    @Test
    public void cardWithoutCardShowsHyphenAndNoCodes() {
        // The server withdraws this user's card before login, so the card screen has no number to
        // show or encode.
        server.withdrawCard("U1004");
        MainActivity main = login("0861112222");
        main.findViewById(R.id.tabCard).performClick();
        View card = screen(main);
        // With no card, the QR image never gets a bitmap, so the wait is on the main view becoming
        // visible instead.
        Host.waitUntil("the card", () -> card.findViewById(R.id.viwMain).getVisibility() == View.VISIBLE);

        assertEquals("-", text(card, R.id.txtCardNo));
        assertEquals(View.GONE, card.findViewById(R.id.viwBarCode).getVisibility());
        assertNull(bitmap(card, R.id.imgBarCode));
        // Row 0 is the header, so index 1 is the first car; it carries 0 points.
        assertEquals(Arrays.asList("1", "MR0HB10E300100005", "0"), rows(card.findViewById(R.id.rcvCard)).get(1));
    }

    @Test
    public void profileFromToolbarPicture() {
        MainActivity main = login("0812345678");
        // The edit button stays hidden until the profile screen is on top.
        assertEquals(View.GONE, main.findViewById(R.id.btnEditProfile).getVisibility());
        main.findViewById(R.id.imgBarProfile).performClick();
        // The profile list does not exist before its fragment is added, so it is null-checked
        // before its visibility is read.
        Host.waitUntil("the profile", () -> main.findViewById(R.id.rcvProfile) != null && main.findViewById(R.id.rcvProfile).getVisibility() == View.VISIBLE);

        // The profile joins first and last name with two spaces, unlike the toolbar label checked
        // in the edit test.
        assertTrue(Host.texts(main.findViewById(R.id.viwFragmentContainer)).containsAll(Arrays.asList(
                "somchai", "Somchai  Jaidee", "somchai@example.com",
                "99/1 Green Ville Soi 5 Rama 4 Rd. Khlong Toei Khlong Toei Bangkok 10110 0812345678")));
        assertEquals(Arrays.asList(
                Arrays.asList("1", "MR0PK24A300100001", "12,000"),
                Arrays.asList("2", "MR0SD12B300100002", "3,500")), rows(main.findViewById(R.id.rcvProfile)));
        assertEquals("15,500", text(main, R.id.lblTotalPoint));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnEditProfile).getVisibility());

        // The same toolbar button closes the profile here, while drawer() uses it to open the
        // drawer from other screens.
        main.findViewById(R.id.btnAction).performClick();
        Host.waitUntil("the profile to close", () -> !(top(main) instanceof ProfileFragment));
        assertEquals(View.GONE, main.findViewById(R.id.btnEditProfile).getVisibility());
    }

    @Test
    public void editProfileSavesProfilePictureAndPassword() throws IOException {
        // Must run before the picture upload reads the picked file through URLConnection.
        androidContentHandlers();
        MainActivity main = login("0812345678");
        View dialog = editProfile(main);

        type(dialog, R.id.txtName, "Somsak");
        type(dialog, R.id.txtEmail, "somsak@example.com");
        dialog.findViewById(R.id.viwBirthDay).performClick();
        Host.waitUntil("the date picker", () -> main.getFragmentManager().findFragmentByTag("DatePicker") != null);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("DatePicker")).getDialog();
        // DatePicker months count from zero, so 4 is May; this becomes 1986-05-20 on the server.
        picker.getDatePicker().updateDate(1986, 4, 20);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The field shows the year as 2529, which is 543 above the picked 1986.
        Host.waitUntil("the birth date", () -> text(dialog, R.id.txtBirthDate).endsWith(" 2529"));

        dialog.findViewById(R.id.btnChangePicture).performClick();
        // Robolectric only records the picker request; receiveResult below hands the activity the
        // picked file as if the picker had answered.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(main)));

        dialog.findViewById(R.id.btnChangePassword).performClick();
        type(dialog, R.id.txtNewPassword, "newpass99");
        type(dialog, R.id.txtReNewPassword, "newpass99");
        dialog.findViewById(R.id.btnSave).performClick();
        // Save only asks for confirmation; the profile is sent when the confirmation's Yes is
        // pressed.
        Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.CONFIRM_EDIT_PROFILE_DIALOG).getView().findViewById(R.id.btnYes).performClick();

        assertEquals("การแก้ไขข้อมูลเสร็จสมบูรณ์", warning(main));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.EDIT_PROFILE_POPUP_DIALOG));
        UserInfo user = server.user("U1001");
        assertEquals("Somsak", user.firstname);
        assertEquals("somsak@example.com", user.email);
        assertEquals("1986-05-20", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(user.birthdate));
        // The saved address is whatever the stub server assigns to the uploaded picture; the test
        // only checks it matches this exact value.
        assertEquals("https://www.app.example/images/profile-U1001-1.png", user.profileImg);
        assertEquals("newpass99", user.password);
        // The profile screen reloads after the save, so the new name shows up later than the
        // server update.
        Host.waitUntil("the profile to refresh", () -> Host.texts(main.findViewById(R.id.viwFragmentContainer)).contains("Somsak  Jaidee"));
        assertEquals("Somsak Jaidee", text(main, R.id.lblName));
    }

    @Test
    public void editProfileChecksFieldsInOrderBeforeAsking() {
        MainActivity main = login("0812345678");
        View dialog = editProfile(main);

        // A username of only a space counts as empty and is the first field checked.
        type(dialog, R.id.txtUsername, " ");
        assertEquals(main.getString(R.string.label_edit_validation_usename), save(main, dialog));
        type(dialog, R.id.txtUsername, "somchai");
        type(dialog, R.id.txtName, "");
        assertEquals(main.getString(R.string.label_edit_validation_name), save(main, dialog));
        type(dialog, R.id.txtName, "Somchai");
        type(dialog, R.id.txtLastname, " ");
        assertEquals(main.getString(R.string.label_edit_validation_lastname), save(main, dialog));
        type(dialog, R.id.txtLastname, "Jaidee");
        // Nine digits fail the phone check; the ten-digit number restores it.
        type(dialog, R.id.txtPhone, "081234567");
        assertEquals(main.getString(R.string.label_edit_validation_phone), save(main, dialog));
        type(dialog, R.id.txtPhone, "0812345678");
        type(dialog, R.id.txtEmail, "somchai@mail");
        assertEquals(main.getString(R.string.message_register_email_format), save(main, dialog));
        // An empty email passes, so the checks move on to the password section.
        type(dialog, R.id.txtEmail, "");

        dialog.findViewById(R.id.btnChangePassword).performClick();
        // Opening the password section with both fields empty gives the missing-password warning.
        assertEquals(main.getString(R.string.label_edit_validation_pasword), save(main, dialog));
        type(dialog, R.id.txtNewPassword, "12345");
        type(dialog, R.id.txtReNewPassword, "12345");
        // Five characters fail the password check; with six in the first field the next warning is
        // the mismatch instead.
        assertEquals(main.getString(R.string.label_edit_validation_check_pasword), save(main, dialog));
        type(dialog, R.id.txtNewPassword, "123456");
        assertEquals(main.getString(R.string.label_edit_validation_same_pasword), save(main, dialog));

        type(dialog, R.id.txtReNewPassword, "123456");
        dialog.findViewById(R.id.btnSave).performClick();
        // Answering No must leave the server untouched and keep the edit dialog open.
        Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.CONFIRM_EDIT_PROFILE_DIALOG).getView().findViewById(R.id.btnNo).performClick();
        Host.waitUntil("the question to close", () -> main.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.CONFIRM_EDIT_PROFILE_DIALOG) == null);
        // Gives any call that No wrongly sent time to reach the server before it is read.
        Host.run(500);
        assertEquals("somchai@example.com", server.user("U1001").email);
        assertEquals("pass1234", server.user("U1001").password);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.EDIT_PROFILE_POPUP_DIALOG).isVisible());
    }

    @Test
    public void editProfileWithPasswordSectionClosedAgainKeepsPassword() {
        MainActivity main = login("0812345678");
        View dialog = editProfile(main);

        dialog.findViewById(R.id.btnChangePassword).performClick();
        type(dialog, R.id.txtNewPassword, "newpass99");
        type(dialog, R.id.txtReNewPassword, "other999");
        // Closing the password section again makes save ignore the mismatched passwords, so the
        // save succeeds and the old password stays.
        dialog.findViewById(R.id.btnChangingPassword).performClick();
        dialog.findViewById(R.id.btnSave).performClick();
        Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.CONFIRM_EDIT_PROFILE_DIALOG).getView().findViewById(R.id.btnYes).performClick();

        assertEquals("การแก้ไขข้อมูลเสร็จสมบูรณ์", warning(main));
        assertEquals("pass1234", server.user("U1001").password);
    }

    @Test
    public void editProfileRefusedShowsServersDescription() {
        MainActivity main = login("0812345678");
        View dialog = editProfile(main);

        // Ten digits pass the app's own check, so the refusal and its description come from the
        // server.
        type(dialog, R.id.txtPhone, "1812345678");
        dialog.findViewById(R.id.btnSave).performClick();
        Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.CONFIRM_EDIT_PROFILE_DIALOG).getView().findViewById(R.id.btnYes).performClick();

        assertEquals("Mobile number must be 10 digits starting with 0", warning(main));
        assertEquals("0812345678", server.user("U1001").mobile);
        // After the refused call the progress indicator must be gone as well.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.INDICATOR_DIALOG));
    }

    @Test
    public void faqAnswerOpensAndClosesOnTap() {
        MainActivity main = start();
        drawer(main, R.string.menu_qa);
        RecyclerView list = main.findViewById(R.id.expView);
        // The list exists only once the FAQ screen is added, hence the null check before counting
        // its four rows.
        Host.waitUntil("the questions", () -> list != null && list.getAdapter() != null && list.getChildCount() == 4);
        assertEquals(Arrays.asList(
                Arrays.asList("How do I earn points?"), Arrays.asList("Do points expire?"),
                Arrays.asList("Can I combine points of several cars?"), Arrays.asList("How do I use a reward code?")), rows(list));

        // Tapping a question inserts its answer as the next row, so the list grows from 4 to 5
        // rows.
        row(list, 1).performClick();
        assertEquals(Arrays.asList("Do points expire?"), rows(list).get(1));
        assertEquals(Arrays.asList("Points are valid for two years from the service date."), rows(list).get(2));
        // A tolerance of 0 requires exactly 180 degrees while open, and exactly 0 once closed.
        assertEquals(180f, row(list, 1).findViewById(R.id.arrowExpandImageview).getRotation(), 0f);

        // The row view is looked up again after each tap, because the list may bind it to a
        // different view.
        row(list, 1).performClick();
        assertEquals(4, rows(list).size());
        assertEquals(0f, row(list, 1).findViewById(R.id.arrowExpandImageview).getRotation(), 0f);
    }

    @Test
    public void termsAndPrivacyPagesShowTheirText() {
        MainActivity main = start();
        drawer(main, R.string.menu_term);
        View terms = screen(main);
        Host.waitUntil("the terms", () -> terms.findViewById(R.id.sclMain).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.menu_term), text(terms, R.id.txtTitle));
        assertTrue(text(terms, R.id.txtContent).startsWith("Terms and conditions (version 2)"));

        drawer(main, R.string.menu_privacy);
        View privacy = screen(main);
        Host.waitUntil("the privacy policy", () -> privacy.findViewById(R.id.sclMain).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.menu_privacy), text(privacy, R.id.txtTitle));
        assertTrue(text(privacy, R.id.txtContent).startsWith("Privacy policy"));
        // A word that the privacy page's text must not contain.
        assertFalse(text(privacy, R.id.txtContent).contains("Membership"));
    }

    @Test
    public void termsPageFailedCallShowsServiceUnavailable() {
        MainActivity main = start();
        // Set before the drawer tap, so the terms screen's own call fails.
        server.failOperation("getTerm");
        drawer(main, R.string.menu_term);
        assertEquals(main.getString(R.string.label_service_unavailable), warning(main));
        // The content area stays hidden when the terms never arrive.
        assertEquals(View.GONE, screen(main).findViewById(R.id.sclMain).getVisibility());
    }

    @Test
    public void otherTabTilesOpenAppsAndScreens() {
        MainActivity main = login("0812345678");
        // Makes the connected-car package resolvable, while the privilege package stays
        // uninstalled.
        install(main, "th.co.dmap.smartGBOOK_TH1111");
        main.findViewById(R.id.tabOther).performClick();

        main.findViewById(R.id.imgPrivilege).performClick();
        // The privilege package is not installed, so its tile opens that app's store page with
        // ACTION_VIEW.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=th.co.dmap.roojai"), store.getData());
        main.findViewById(R.id.imgTconnect).performClick();
        // The installed package is launched through the launcher activity that install()
        // registered.
        assertEquals(new ComponentName("th.co.dmap.smartGBOOK_TH1111", "th.co.dmap.smartGBOOK_TH1111.Main"), shadowOf(main).getNextStartedActivity().getComponent());

        main.findViewById(R.id.imgMember).performClick();
        Host.waitUntil("the profile", () -> top(main) instanceof ProfileFragment);
        main.onBackPressed();
        // Back rebuilds the Other tab, so each tile is looked up again once it exists.
        Host.waitUntil("the Other tab", () -> main.findViewById(R.id.imgHistroy) != null);
        main.findViewById(R.id.imgHistroy).performClick();
        Host.waitUntil("the redeem history", () -> top(main) instanceof RedeemHistoryFragment);
        main.onBackPressed();
        Host.waitUntil("the Other tab", () -> main.findViewById(R.id.imgNews) != null);
        main.findViewById(R.id.imgNews).performClick();
        Host.waitUntil("the news list", () -> top(main) instanceof NewsListFragment);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private MainActivity start() {
        // Robolectric does not launch activities that another activity starts, so the main screen
        // is always started here directly.
        return start(MainActivity.class, MainActivity.newIntent(context()));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // take clicks at once.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Logs in with an OTP as the login screen asks, accepting the terms if asked, then opens the main screen. */
    private MainActivity login(String mobile) {
        LoginActivity login = start(LoginActivity.class, LoginActivity.newIntent(context()));
        type(login.getWindow().getDecorView(), R.id.txtTelNumber, mobile);
        login.findViewById(R.id.btnRequestOtp).performClick();
        // The stub server records each OTP it sends, which is how the test learns the code a user
        // would receive.
        Host.waitUntil("an OTP", () -> server.lastOtp(mobile) != null);
        // Dismisses the warning the login screen shows after sending the OTP; its text is not
        // checked.
        warning(login);
        type(login.getWindow().getDecorView(), R.id.txtOtpCode, server.lastOtp(mobile));
        login.findViewById(R.id.btnConfirm).performClick();
        // A known user finishes login at once, while a user who must still accept the terms sees
        // the terms dialog first.
        Host.waitUntil("login or the terms", () -> login.isFinishing() || terms(login) != null);
        if (!login.isFinishing()) {
            terms(login).findViewById(R.id.btnSubmit).performClick();
            Host.waitUntil("login", login::isFinishing);
        }
        // Login's own start of the main screen is only recorded, so a fresh main activity is
        // started instead.
        return start();
    }

    /** The terms dialog's view once it shows the terms, or null. */
    private static View terms(FragmentActivity activity) {
        Fragment term = activity.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.TERM_DIALOG);
        // The dialog's view can exist before it is visible, so null is returned until it shows the
        // terms and the wait in login() goes on.
        return term != null && term.getView() != null && term.getView().getVisibility() == View.VISIBLE ? term.getView() : null;
    }

    /** Opens the profile from the toolbar picture, then the edit dialog from the toolbar's edit button. */
    private static View editProfile(MainActivity main) {
        main.findViewById(R.id.imgBarProfile).performClick();
        // The edit button appears only after the profile fragment has loaded.
        Host.waitUntil("the edit button", () -> main.findViewById(R.id.btnEditProfile).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btnEditProfile).performClick();
        return Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.EDIT_PROFILE_POPUP_DIALOG).getView();
    }

    /** Presses save and answers the warning it shows. */
    private static String save(MainActivity main, View dialog) {
        // Each failed check shows exactly one warning, which warning() reads and closes before the
        // next save.
        dialog.findViewById(R.id.btnSave).performClick();
        return warning(main);
    }

    /** Opens the drawer with the toolbar's button and taps the menu row with this label. */
    private static void drawer(MainActivity main, int label) {
        main.findViewById(R.id.btnAction).performClick();
        RecyclerView menu = main.findViewById(R.id.rcvMenu);
        // The drawer list is built before its adapter is set, so the rows are read only once it
        // has one.
        Host.waitUntil("the drawer menu", () -> menu.getAdapter() != null);
        List<List<String>> rows = rows(menu);
        for (int i = 0; i < rows.size(); i++) {
            // Rows are matched on containing the label, so the first row that has it is tapped; no
            // match ends the test with an AssertionError.
            if (rows.get(i).contains(main.getString(label))) {
                row(menu, i).performClick();
                return;
            }
        }
        throw new AssertionError("no drawer row " + main.getString(label));
    }

    /** Waits for the warning dialog, presses its OK and returns its message. */
    private static String warning(FragmentActivity activity) {
        DialogFragment dialog = Host.dialog(activity, Application.Ops.DIALOG_TAG_NAME.WARNING_DIALOG);
        String message = text(dialog.getView(), R.id.txtMessage);
        dialog.getView().findViewById(R.id.btnOK).performClick();
        // Waiting for removal keeps a later warning() from picking up this same dialog.
        Host.waitUntil("the warning to close", () -> activity.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.WARNING_DIALOG) == null);
        return message;
    }

    /** The visible texts of each row, scrolling the list to every row as a user would. */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        // A RecyclerView binds only the rows near the screen, so each row is scrolled into view
        // before its texts are read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(Host.texts(row(list, i)));
        }
        // Scrolls back to the top so later row() calls and clicks start from the first row.
        row(list, 0);
        return rows;
    }

    /** Scrolls the list to this row and returns its view. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout, so the view holder may appear only after the
        // next pass.
        list.scrollToPosition(position);
        Host.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Fragment top(MainActivity main) {
        // The main container holds one screen fragment at a time; this is the one shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
    }

    /** The view of the screen shown in the main container. */
    private static View screen(MainActivity main) {
        return top(main).getView();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Bitmap bitmap(View root, int id) {
        Drawable drawable = ((ImageView) root.findViewById(id)).getDrawable();
        // Null covers an empty image view and any drawable that is not a bitmap.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** A picture the system picker hands back: a file in the app's cache. */
    private static Uri picture(Context context) throws IOException {
        // 240 by 180 pixels in one solid colour; the content only has to be a readable PNG.
        Bitmap bitmap = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(context.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Installs an app with a launcher activity named <package>.Main. */
    private static void install(Context context, String packageName) {
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        // Without the activity and its MAIN/LAUNCHER filter, the package manager would find no
        // launcher to start for the package.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * Android has no content handlers for images, so URLConnection.getContent() answers the stream, which the
     * picture upload reads; the JVM's desktop handlers would answer an image producer instead.
     */
    private static void androidContentHandlers() {
        try {
            // The factory ignores the MIME type, so every content type answers the raw stream.
            URLConnection.setContentHandlerFactory(mimeType -> new ContentHandler() {
                @Override
                public Object getContent(URLConnection connection) throws IOException {
                    // The caller gets the open stream to read from.
                    return connection.getInputStream();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test in this JVM
        }
    }
}
