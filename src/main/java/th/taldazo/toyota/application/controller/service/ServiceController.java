package th.taldazo.toyota.application.controller.service;

import android.util.Log;

import com.leansoft.nano.ws.SOAPServiceCallback;

import th.co.elrimex.exception.BHSoapServiceException;
import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.BuildConfig;
import th.taldazo.toyota.soap.tmex.GetCheckSum;
import th.taldazo.toyota.soap.tmex.GetCheckSumResponse;
import th.taldazo.toyota.soap.tmex.GetListPointFaqResponse;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionCatagoryResponse;
import th.taldazo.toyota.soap.tmex.client.TmexSoap_SOAPClient;

/**
 * The TMEX web service. Every call goes through {@code ServiceController.TMEX.call()}, which also
 * installs the listener that SOAPAction.Callback reports cache hits and failures to.
 */
public class ServiceController extends BHSoapService<TmexSoap_SOAPClient> {

    public static final ServiceController TMEX = new ServiceController();

    private static final String TAG = "ServiceController";

    private final SOAPListener listener = new SOAPListener() {
        /**
         * A cached reply was served: asks the service for the current checksum, as SplashActivity
         * does, and hands it to SOAPCache.prove_hashing through the SOAPHashing callback.
         */
        @Override
        public void onHashable(final SOAPCache.SOAPHashing callback) {
            GetCheckSum getCheckSum = new GetCheckSum();
            getCheckSum.accessKey = "ACCESS_KEY_PLACEHOLDER";

            TMEX.call().getCheckSum(getCheckSum, new SOAPServiceCallback<GetCheckSumResponse>() {
                @Override
                public void onSuccess(GetCheckSumResponse getCheckSumResponse) {
                    if (getCheckSumResponse.getCheckSumResult.info != null) {
                        callback.onHashCheck(getCheckSumResponse.getCheckSumResult.info.getCheckSum());
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String errorMessage) {
                    Log.w(TAG, "Checksum unavailable, cache kept: " + errorMessage, throwable);
                }

                @Override
                public void onSOAPFault(Object soapFault) {
                    Log.w(TAG, "Checksum fault, cache kept");
                }
            });
        }

        /**
         * prove_hashing has already dropped the cached replies and stored the new checksum, so the
         * next call of each cached operation goes to the service.
         */
        @Override
        public void onHashExpired() {
            Log.d(TAG, "Checksum changed, cached replies dropped");
        }

        /**
         * The caller's onFail has already handled the failure; it is only logged here.
         */
        @Override
        public void onFailure(Class clazz, BHSoapServiceException ex) {
            Log.w(TAG, "Call failed: " + clazz.getSimpleName(), ex);
        }
    };

    private ServiceController() {
        super();
    }

    public TmexSoap_SOAPClient call() {
        return build(listener);
    }

    @Override
    protected TmexSoap_SOAPClient initial() {
        return new TmexSoap_SOAPClient();
    }

    @Override
    protected String serviceUrl() {
        return BuildConfig.TMEX_ASMX;
    }

    @Override
    protected int serviceTimeout() {
        return BuildConfig.SERVICE_TIMEOUT;
    }

    /**
     * Replies that depend on nothing but the access key and whose screens show and hide their
     * loading view synchronously: the cache stores one reply per class, and a hit delivers it
     * before the call returns (then hands the client a null callback). Replies for a member, an
     * id or a page, and screens that use IndicatorDialog (whose show commits later than an
     * immediate hide looks for it), stay off the cache.
     */
    @Override
    protected Class[] serviceCacheClasses() {
        return new Class[]{
                GetListPointFaqResponse.class,
                GetTmexPromotionCatagoryResponse.class
        };
    }
}
