package th.co.elrimex.condition;

import android.app.Application;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 *
 * BHApplication is the base Application of this system
 *
 */
public abstract class BHApplication extends Application {

    /**
     * The default font of every text view, as a string resource id whose value is the font's path
     * under assets (for example "fonts/regular.ttf").
     */
    public abstract Integer setFontPath();

    /**
     * The scheduler BHRx subscribes its work on. It is RxJava's io scheduler, so RxJavaHooks can
     * replace it.
     */
    public static Scheduler getScheduler() {
        return Schedulers.io();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // BHActivity.attachBaseContext wraps each activity with ViewPumpContextWrapper, which runs
        // this interceptor on every inflated view.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(setFontPath()))
                        .build()))
                .build());
    }
}
