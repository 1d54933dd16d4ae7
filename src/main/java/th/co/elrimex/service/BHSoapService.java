/*
 * Base for SOAP clients built on NanoSOAPClient, with a response cache in SharedPreferences. The
 * constructor configures the client from subclass settings. build records the subclass, an
 * optional listener and the cacheable classes in static fields shared by every instance and
 * callback, so build must run before SOAPAction.Callback. Callback either answers at once from the
 * cache and asks the listener for a hash to validate it, or returns a SOAPServiceCallback. That
 * callback caches successful results and forwards outcomes to the caller's SOAPInterface unless
 * its SOAPHandler was cancelled.
 */
package th.co.elrimex.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.leansoft.nano.ws.NanoSOAPClient;
import com.leansoft.nano.ws.SOAPServiceCallback;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import th.co.elrimex.exception.BHSoapServiceException;
import th.co.elrimex.utility.BHUtility;

/**
 *
 * BHSoapService is SOAP operator of this system
 *
 */
public abstract class BHSoapService<S extends NanoSOAPClient> {

    /**
     * Static, so the last build call from any subclass decides the service class, listener and
     * cache list that all later callbacks use.
     */
    private static Class<? extends BHSoapService> serviceClass;
    private static SOAPListener soapListener;
    private static List<Class> cacheList;
    private S soapService;

    /**
     * Initialize the forming of Soap Service.
     * For overriding this function must returns type of Soap Service Provider
     */
    protected abstract S initial();

    protected abstract String serviceUrl();

    protected abstract int serviceTimeout();

    /**
     * This function is defined the list of caching data
     * If you don't want to set cache, make sure you return null
     * @return returns a collection of Class types
     */
    protected abstract Class[] serviceCacheClasses();


    /**
     * initial and the other abstract methods run inside this constructor, before subclass field
     * initializers.
     */
    protected BHSoapService() {
        soapService = initial();
        soapService.setCharset("utf-8");
        soapService.setEndpointUrl(serviceUrl());
        soapService.setDebug(false);
        soapService.getAsyncHttpClient().setTimeout(serviceTimeout());
        soapService.setContentType("text/xml; charset=UTF-8");
    }

    protected S build() {
        return this.build(null);
    }

    protected S build(SOAPListener soapListener) {
        serviceClass = getClass();
        // A null listener keeps whatever listener an earlier build stored; cache hits and failures
        // call soapListener without a null check, so one must have been set by then.
        if (soapListener != null) {
            BHSoapService.soapListener = new SOAPListener() {
                @Override
                public void onFailure(Class clazz, BHSoapServiceException soapServiceException) {
                    soapListener.onFailure(clazz, soapServiceException);
                }

                @Override
                public void onHashable(SOAPCache.SOAPHashing soapHashing) {
                    soapListener.onHashable(soapHashing);
                }

                @Override
                public void onHashExpired() {
                    soapListener.onHashExpired();
                }
            };
        }
        // A null or empty array leaves the previous list in place, so caching stays on once a list
        // was set.
        if(serviceCacheClasses() != null && serviceCacheClasses().length > 0){
            BHSoapService.cacheList = Arrays.asList(serviceCacheClasses());
        }

        return this.soapService;
    }

    public interface SOAPListener {
        void onHashable(SOAPCache.SOAPHashing callback);

        void onHashExpired();

        void onFailure(Class clazz, BHSoapServiceException ex);
    }

    public static class SOAPCache {

        /**
         * One instance per process: the first context and service class fix the preferences file,
         * e.g. a class named OrderService gives CACHE_OrderService, and later service classes
         * share it.
         */
        private static SOAPCache instance;
        private SharedPreferences preferences;

        private String flagCache = "CACHE_";

        private SOAPCache(Context context, Class<? extends BHSoapService> serviceClass) {
            this.preferences = context.getSharedPreferences(flagCache.concat(serviceClass.getSimpleName()), Context.MODE_PRIVATE);
        }

        public static synchronized SOAPCache getInstance(Context context, Class<? extends BHSoapService> serviceClass) {
            if (instance == null) {
                synchronized (SOAPAction.class) {
                    if (instance == null) {
                        instance = new SOAPCache(context, serviceClass);
                    }
                }
            }
            return instance;
        }

        /**
         * Only classes in cacheList are stored, as Gson JSON under the class's fully qualified
         * name; null results are skipped.
         */
        private <R> void set(R object) {
            if(object != null){
                if(BHSoapService.cacheList != null && BHSoapService.cacheList.contains(object.getClass())){
                    preferences.edit().putString(object.getClass().getName(), BHUtility.Gson.getInstance().toJson(object)).apply();
                }
            }
        }

        /**
         * Returns null when the class is not listed, nothing is stored, or parsing throws.
         */
        private <R> R get(Class<R> clazz) {
            try {
                if(BHSoapService.cacheList != null && BHSoapService.cacheList.contains(clazz)) {
                    if (preferences.contains(clazz.getName())) {
                        String jsonString = preferences.getString(clazz.getName(), "");
                        return BHUtility.Gson.getInstance().fromJson(jsonString, clazz);
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            return null;
        }

        /**
         * The current hash is kept under SOAPCache's own class name in the same file as the cached
         * objects. A null hash clears the file and returns false. A different hash, e.g. stored a
         * and given b, clears every cached object, stores b and returns false. Only an equal hash
         * returns true.
         */
        public boolean prove_hashing(String hashCode) {
            String oldHashCode = preferences.getString(this.getClass().getName(), "");
            if (hashCode == null) {
                preferences.edit().clear().apply();
                return false;
            } else if (!Objects.equals(preferences.getString(this.getClass().getName(), ""), hashCode)) {
                preferences.edit().clear().apply();
                preferences.edit().putString(this.getClass().getName(), hashCode).apply();
                return false;
            } else {
                return true;
            }
        }

        /**
         * Empties the cache and leaves an empty stored hash, so the next non-empty hash given to
         * prove_hashing mismatches.
         */
        public void clearHashCode() {
            preferences.edit().clear().apply();
            preferences.edit().putString(this.getClass().getName(), "").apply();
        }

        public interface SOAPHashing {
            void onHashCheck(String hashCode);
        }
    }

    public static class SOAPAction {

        /**
         * A callback that ignores success, failure and SOAP faults.
         */
        public static <R> SOAPServiceCallback<R> UnCallback() {
            return new SOAPServiceCallback<R>() {
                @Override
                public void onSuccess(R object) {

                }

                @Override
                public void onFailure(Throwable throwable, String errorMessage) {

                }

                @Override
                public void onSOAPFault(Object soapFault) {

                }
            };
        }

        /**
         * The service class is captured from the static state at this moment, so a later build
         * does not change it for this call.
         */
        public static <R> SOAPServiceCallback<R> Callback(Context context, Class<R> responseClass, SOAPAction.SOAPInterface<R> soapInterface) {
            final Class<? extends BHSoapService> serviceClass = BHSoapService.serviceClass;

            final SOAPHandler handler = new SOAPHandler() {
                Boolean isCanceled = false;

                @Override
                public Boolean isCanceled() {
                    return isCanceled;
                }

                @Override
                public void Cancel() {
                    isCanceled = true;
                }
            };

            // onBegin receives the handler before any lookup, so the caller can cancel even the
            // cache-hit path's hash check.
            soapInterface.onBegin(handler);

            R objectFromSharedPreferences = SOAPCache.getInstance(context, serviceClass).get(responseClass);

            // On a cache hit the listener is asked for a hash and the cached object is delivered
            // synchronously. Null is returned instead of a callback, so callers must accept null.
            if (objectFromSharedPreferences != null) {
                BHSoapService.soapListener.onHashable(new SOAPCache.SOAPHashing() {
                    @Override
                    public void onHashCheck(String hashCode) {
                        // A cancelled call or a null hash skips validation. On a mismatch the
                        // cache is already cleared when onHashExpired fires, so the next Callback
                        // for this class goes to the service.
                        if (!handler.isCanceled() && hashCode != null) {
                            if (!SOAPCache.getInstance(context, serviceClass).prove_hashing(hashCode)) {
                                BHSoapService.soapListener.onHashExpired();
                            }
                        }
                    }
                });
                soapInterface.onSuccess(objectFromSharedPreferences);
                soapInterface.onFinally();
                return null;
            }

            return new SOAPServiceCallback<R>() {
                @Override
                public void onSuccess(R object) {
                    // After cancellation neither onSuccess nor onFinally runs; only a debug log is
                    // written. Otherwise the result is cached before the caller sees it.
                    if (!handler.isCanceled()) {
                        SOAPCache.getInstance(context, serviceClass).set(object);
                        soapInterface.onSuccess(object);
                        soapInterface.onFinally();
                    } else {
                        Log.d("BH", "Service Canceling", new BHSoapServiceException(BHSoapServiceException.BHSoapServiceStatus.CONNECTION_CANCELLATION));
                    }
                }

                @Override
                public void onFailure(Throwable e, String soapMessage) {
                    if (!handler.isCanceled()) {
                        BHSoapServiceException ex;
                        // UnknownHostException becomes SERVICE_CONNECTION_FAILS, an existing
                        // BHSoapServiceException from onSOAPFault keeps its status, and any other
                        // throwable becomes EXCEPTION_FAILS.
                        if (e instanceof UnknownHostException) {
                            ex = new BHSoapServiceException(BHSoapServiceException.BHSoapServiceStatus.SERVICE_CONNECTION_FAILS, soapMessage, e);
                        } else if (e instanceof BHSoapServiceException) {
                            ex = (BHSoapServiceException) e;
                        } else {
                            ex = new BHSoapServiceException(BHSoapServiceException.BHSoapServiceStatus.EXCEPTION_FAILS, soapMessage, e);
                        }
                        // The caller's onFail runs first, then the shared listener's onFailure
                        // with the response class, then onFinally.
                        soapInterface.onFail(ex);
                        BHSoapService.soapListener.onFailure(responseClass, ex);
                        soapInterface.onFinally();
                    } else {
                        Log.d("BH", "Service Canceling", new BHSoapServiceException(BHSoapServiceException.BHSoapServiceStatus.CONNECTION_CANCELLATION));
                    }
                }

                @Override
                public void onSOAPFault(Object soapFault) {
                    BHSoapServiceException ex = new BHSoapServiceException(BHSoapServiceException.BHSoapServiceStatus.SOAP_FAILS);
                    // Faults go through onFailure, so they obey the same cancellation check and
                    // keep status SOAP_FAILS.
                    onFailure(ex, "soapFault");
                }
            };
        }

        public interface SOAPInterface<R> {

            void onBegin(SOAPHandler handler);

            void onSuccess(R object);

            void onFail(Throwable e);

            void onFinally();
        }


    }

    public interface SOAPHandler {
        Boolean isCanceled();

        void Cancel();
    }

    public static class SOAPCancel {

        /**
         * Null or already cancelled handlers are ignored; for handlers made by Callback,
         * cancelling only sets the flag that the returned callback and the hash check test.
         */
        public static void Cancellation(SOAPHandler handler) {

            if (handler != null && !handler.isCanceled()) {
                handler.Cancel();
            }
        }
    }


}
