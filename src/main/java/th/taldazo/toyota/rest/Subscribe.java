package th.taldazo.toyota.rest;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler the REST calls subscribe on.
 */
public class Subscribe {

    private static Subscribe instance;

    private Subscribe() {
    }

    public static synchronized Subscribe getInstance() {
        if (instance == null) {
            instance = new Subscribe();
        }
        return instance;
    }

    /**
     * RxJava 2's io scheduler, so RxJavaPlugins can replace it.
     */
    public Scheduler defaultSubscribeScheduler() {
        return Schedulers.io();
    }
}
