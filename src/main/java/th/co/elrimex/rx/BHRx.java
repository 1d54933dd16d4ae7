package th.co.elrimex.rx;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func2;

import th.co.elrimex.condition.BHApplication;
import th.co.elrimex.exception.BHRestServiceException;

/**
 *
 * BHRx is an implementation of RxJava to compatible with BH Asynchronous Call
 * RxJava is monitoring the processing when performing a task, it terminates the processing before finishing as well.
 * using it will help manage service more easily.
 *
 */
public abstract class BHRx {

    /**
     * Call observable with 'subscribeOn' scheduler
     * @param action when starting this action, it will return 'onBegin' firstly
     * After it, returns 'onAction' immediately to caller functions
     * @see #callable(Action)
     */
    public static <T> Observable<T> callable(ServiceAction<T> action) {
        // onBegin runs synchronously on the caller's thread when callable is called, before any
        // subscription. onAction waits until subscribe.
        action.onBegin();
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // Runs on BHApplication's scheduler; the result is delivered on the main thread.
                return action.onAction();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(BHApplication.getScheduler());
    }

    /**
     * Call observable with 'subscribeOn' scheduler
     * @param action returns 'onAction' immediately to caller functions
     * @see #callable(ServiceAction)
     */
    public static <T> Observable<T> callable(Action<T> action) {
        // Nothing runs until the returned Observable is subscribed.
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return action.onAction();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(BHApplication.getScheduler());
    }

    public static void callable(VoidAction action) {
        // Subscribes right away, so the action starts without the caller subscribing.
        Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Exceptions from onAction are logged and swallowed, so the stream still
                // completes. onFinally then runs on the main thread in either outcome.
                try {
                    action.onAction();
                } catch (Exception e) {
                    Log.wtf("BH", e.getMessage(), e);
                }
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(BHApplication.getScheduler()).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
                action.onFinally();
            }

            @Override
            public void onError(Throwable e) {
                action.onFinally();
            }

            @Override
            public void onNext(Void aVoid) {
            }
        });
    }

    /**
     * unSubscription observable
     * @param callback when starting this action, it will unsubscribe this observable callback.
     *                 even if it's observable callback was called, it's also cancel this operator.
     */
    public static void unSubscription(Subscription callback) {
        // Safe to call with null or with an already unsubscribed Subscription.
        if (callback != null && !callback.isUnsubscribed()) {
            callback.unsubscribe();
        }
    }

    /**
     * Call observable with interval scheduler
     * @param time the interval time for perform this action
     * @param unit  unit type of time
     */
    public static Subscription interval(long time, TimeUnit unit, IntervalAction action) {
        // An initial delay of 0 fires the action immediately on subscribe. For example,
        // interval(5, SECONDS) fires at 0 s, 5 s, 10 s and so on until the returned Subscription
        // is unsubscribed.
        return Observable.interval(0, time, unit).observeOn(AndroidSchedulers.mainThread()).subscribeOn(BHApplication.getScheduler()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                action.onAction();
            }
        });
    }

    /**
     * Call observable by getting 2 different callback together
     *
     * @param beginAction starting is it, it will execute this function first
     * @param thing       thing callback observable
     * @param matter      matter callback observable
     * @param <T>         T thing class
     * @param <M>         M matter class
     * @see #zip(Observable, Observable)
     */
    public static <T, M> Observable<zipObject<T, M>> zip(Action0 beginAction, Observable<T> thing, Observable<M> matter) {
        // beginAction runs synchronously at call time, not at subscription.
        beginAction.call();
        // Pairs the nth item of thing with the nth item of matter. It emits as many pairs as the
        // shorter source, and an error in either source ends the stream.
        return Observable.zip(thing, matter, new Func2<T, M, zipObject<T, M>>() {
            @Override
            public zipObject<T, M> call(T thingClass, M matterClass) {
                return new zipObject<>(thingClass, matterClass);
            }
        });
    }

    /**
     * Call observable by getting 2 different callback together
     *
     * @param thing  thing callback observable
     * @param matter matter callback observable
     * @param <T>    T thing class
     * @param <M>    M matter class
     * @see #zip(Action0, Observable, Observable)
     */
    public static <T, M> Observable<zipObject<T, M>> zip(Observable<T> thing, Observable<M> matter) {
        return Observable.zip(thing, matter, new Func2<T, M, zipObject<T, M>>() {
            @Override
            public zipObject<T, M> call(T thingClass, M matterClass) {
                return new zipObject<>(thingClass, matterClass);
            }
        });
    }

    /**
     * zipObject keep 2 different type together
     */
    public static class zipObject<T, M> {
        /**
         * Public mutable fields holding the values from the two zipped sources.
         */
        public T thingClass;
        public M matterClass;

        public zipObject(T thing, M matter) {
            this.thingClass = thing;
            this.matterClass = matter;
        }
    }

    /**
     * The interface of Action
     * Result of observable are returned T.class
     */
    public interface Action<T> {
        T onAction() throws Exception;
    }

    /**
     * There are 2 action separately
     * These are 'onBegin', 'onAction' when Observable is starting
     * Result of observable are returned T.class.
     */
    public interface ServiceAction<T> {
        T onAction() throws Exception;

        /**
         * Called by callable(ServiceAction) on the caller's thread before onAction is scheduled.
         */
        void onBegin();
    }

    /**
     * This is void function for returning nothing
     */
    public interface VoidAction {
        void onAction() throws Exception;

        /**
         * Called on the main thread once the action has finished, whether or not onAction threw.
         */
        void onFinally();
    }

    /**
     * This is interval function for returning nothing status about interval
     */
    public interface IntervalAction {
        void onAction();
    }

    /**
     * This is action about service expression
     */
    public interface ServiceExceptionAction {
        void onAction(BHRestServiceException restServiceException);
    }

    /**
     * Wrong process usually can be found in {@link #onFail(Throwable)},
     * or be found in {@link #onError(Throwable)} instead of.
     */
    public static abstract class ProcessObserver<T> implements Observer<T> {

        @Deprecated
        @Override
        public void onCompleted() {
        }

        @Deprecated
        @Override
        public void onError(Throwable error) {
            // Every error is logged at wtf level before it is forwarded to onFail.
            Log.wtf("BH", error.getMessage(), error);
            onFail(error);
        }

        @Deprecated
        @Override
        public void onNext(T entity) {
            // Subclasses implement onSuccess and onFail. Overriding these Observer methods would
            // bypass the forwarding.
            onSuccess(entity);
        }

        public abstract void onSuccess(T entity);

        public abstract void onFail(Throwable error);
    }

    /**
     * Wrong process usually can be found in {@link #onFail(Throwable)},
     * or be found in {@link #onError(Throwable)} instead of.
     */
    public static abstract class ServiceObserver<T> implements Observer<T> {

        @Deprecated
        @Override
        public void onCompleted() {
            // Completion and error are exclusive, so onFinally runs once per stream, after onFail
            // on the error path.
            onFinally();
        }

        @Deprecated
        @Override
        public void onError(Throwable error) {
            Log.wtf("BH", error.getMessage(), error);
            onFail(error);
            onFinally();
        }

        @Deprecated
        @Override
        public void onNext(T entity) {
            onSuccess(entity);
        }


        public abstract void onSuccess(T entity);

        public abstract void onFail(Throwable error);

        public abstract void onFinally();
    }
}
