/*
 * Checks what appears over the main screen, using a stub server that setUp starts before each
 * test. The content popup shows one image, and tapping it opens a promotion and closes the popup;
 * with no popup images, no popup appears. A saved session behind the server's terms version gets
 * the term dialog. Cancelling it asks about logging out, and accepting sends the version to the
 * server. Turning on the server's fix-popup flag between two foreground returns sends the app to
 * DeActiveActivity.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.activity.splash.DeActiveActivity;
import th.taldazo.toyota.application.view.fragment.detail.PromotionDetailFragment;
import th.taldazo.toyota.stubserver.TmexServer;

/** What shows over the main screen: the content popup, and the fix-popup and new-term checks run on coming to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    /**
     * Tag under which the main screen's term dialog is looked up.
     */
    private static final String TERM_DIALOG = "TERM_DIALOG";

    /**
     * Set in setUp, so each test can change what the server serves before launching a screen.
     */
    private TmexServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void thePopupImageShowsOverTheMainScreenAndTappingItOpensItsLink() {
        MainActivity main = StartTest.launchMain();

        DialogFragment popup = Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.CONTENT_POPUP_DIALOG);
        ViewPager pages = popup.getView().findViewById(R.id.vpgPopup);
        // One page and an empty indicator mean the popup has a single image and shows no dots for
        // it.
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals(0, ((ViewGroup) popup.getView().findViewById(R.id.idcPopup)).getChildCount());
        // The page itself is the ImageView, the pager's first child.
        ImageView image = (ImageView) pages.getChildAt(0);
        Host.waitWithClock("the popup image", () -> image.getDrawable() != null);

        image.performClick();
        // Only a PromotionDetailFragment showing this title counts; the popup must then be gone
        // and the main screen still running.
        Host.waitUntil("the popup's promotion", () -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
            return shown instanceof PromotionDetailFragment && shown.getView() != null
                    && "Brake pads at 20% off".equals(text(shown.getView(), R.id.lblPromotionTitle));
        });
        assertNull(main.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.CONTENT_POPUP_DIALOG));
        assertFalse(main.isFinishing());
    }

    @Test
    public void withNoPopupImagesNothingShowsOverTheMainScreen() {
        server.clearPopupImages();
        MainActivity main = StartTest.launchMain();

        // Waiting for exactly one getPopupImage call and then running the clock for 500 ms lets
        // the empty reply be handled before the check that no dialog appeared.
        Host.waitUntil("the popup images to be asked for", () -> server.calls("getPopupImage") == 1);
        Host.run(500);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.CONTENT_POPUP_DIALOG));
    }

    @Test
    public void newTermsAskTheMemberToAcceptAndCancelOffersToLogOut() {
        // Malee accepted version 1; the server's terms are at version 2.
        StartTest.savedSession("malee");
        MainActivity main = StartTest.launchMain();

        DialogFragment term = Host.dialog(main, TERM_DIALOG);
        assertEquals(View.VISIBLE, term.getView().getVisibility());
        assertTrue(text(term.getView(), R.id.label_content1).contains("Terms and conditions (version 2)"));

        // Cancel does not close the term dialog; it opens a logout question whose title and
        // buttons use the term-specific strings.
        term.getView().findViewById(R.id.btnCancel).performClick();
        DialogFragment logout = Host.dialog(main, Application.Ops.DIALOG_TAG_NAME.LOGOUT_DIALOG);
        assertEquals(main.getString(R.string.dialog_logout_title_term), text(logout.getView(), R.id.txtTitle));
        assertEquals(main.getString(R.string.dialog_logout_confirm_term), text(logout.getView(), R.id.btnLogout));
        assertEquals(main.getString(R.string.dialog_logout_cancel_term), text(logout.getView(), R.id.btnCancel));
        logout.getView().findViewById(R.id.btnCancel).performClick();
        Host.waitUntil("the logout question to close", () -> main.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.LOGOUT_DIALOG) == null);
        // Cancelling the logout question leaves the term dialog showing.
        assertTrue(term.getDialog().isShowing());

        // Submit must record version 2 on the server for this member's user id, and the term
        // dialog is then removed.
        term.getView().findViewById(R.id.btnSubmit).performClick();
        Host.waitUntil("the acceptance to reach the server", () -> "2".equals(server.acceptedTermVersion("U1002")));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(TERM_DIALOG));
    }

    @Test
    public void eachReturnToTheForegroundChecksTheFixPopupFlagAndItSendsTheAppToDeActive() {
        StartTest.savedSession("malee");
        // The splash finishes after starting the next screen; MainActivity is built from the
        // intent the splash started, so it receives the same extras.
        Activity splash = Host.launch();
        Host.waitUntil("the splash screen to finish", splash::isFinishing);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The first check found the flag off and went on to the terms.
        Host.dialog(main.get(), TERM_DIALOG);

        // Pausing and stopping, then restarting and resuming, stands for leaving and returning;
        // the flag is set in between, so only the second check sees it on.
        main.pause().stop();
        server.setFixPopup(true);
        main.restart().resume();

        // The cast requires the next screen to be DeActiveActivity, and the main screen must be
        // finishing.
        DeActiveActivity deActive = (DeActiveActivity) Host.next();
        assertTrue(main.get().isFinishing());
        ImageView banner = deActive.findViewById(R.id.img_banner);
        // The banner counts as shown once its drawable is set.
        Host.waitWithClock("the banner", () -> banner.getDrawable() != null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
