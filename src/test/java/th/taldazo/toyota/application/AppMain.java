/*
 * Runs the app end to end under Robolectric and records what is left on screen. The run test
 * starts the server through Host, launches the app, and waits past a splash screen to the activity
 * that follows it. It then lets three seconds of app time pass, prints the view tree and writes a
 * PNG of the window. dump walks the tree depth first. main runs the test through JUnit and turns
 * its outcome into the process exit code.
 */
package th.taldazo.toyota.application;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import th.taldazo.toyota.application.view.activity.splash.SplashActivity;

/**
 * README's start command: starts the stand-in server, then the app in Robolectric from its launcher intent, follows
 * the activities it starts, prints the one on screen with its visible texts and writes a screenshot.
 * Not a test of its own (its name does not end in Test); run by exec:exec@run-app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppMain {
    @Test
    public void run() throws Exception {
        Host.server();
        Activity activity = Host.launch();
        System.out.println("started: " + activity.getClass().getName());
        // Only a splash screen is waited past; any other first activity is used as launched.
        if (activity instanceof SplashActivity) {
            Host.waitUntil("the splash to finish or warn", activity::isFinishing);
            activity = Host.next();
        }
        // The three seconds are measured from this one reading of the uptime clock.
        long shown = SystemClock.uptimeMillis();
        Host.waitWithClock("3 s of the app's time", () -> SystemClock.uptimeMillis() - shown >= 3000);
        View decor = activity.getWindow().getDecorView();
        System.out.println("on screen: " + activity.getClass().getName());
        dump(decor, "  ");
        // The bitmap takes the decor view's laid-out size, so it captures the screen as it stands
        // after the wait.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path comes from the app.out property, defaulting to target/app-main.png. Parent
        // directories are made first so the stream can open.
        File out = new File(System.getProperty("app.out", "target/app-main.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View view, String indent) {
        // GONE views are skipped with their whole subtree. INVISIBLE ones are still listed, with
        // their children, and marked hidden.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hidden = view.getVisibility() == View.INVISIBLE ? " (hidden)" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + hidden);
        // Each level of children gets two more spaces of indent, so the printout mirrors the
        // hierarchy.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppMain.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "AppMain OK" : "AppMain FAILED");
        // Exits with 0 on success and 1 on any failure, after the failure traces have gone to
        // stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
