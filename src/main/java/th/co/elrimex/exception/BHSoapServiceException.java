/*
 * Checked exception carrying one of five SOAP call statuses and logging itself under tag BH when
 * constructed.
 */
package th.co.elrimex.exception;

import android.util.Log;

/**
 *
 * BHSoapServiceException is a defined exception information of 'Soap' service
 * These are 5 defined service exception.
 *
 */
public class BHSoapServiceException extends Exception{

    public enum BHSoapServiceStatus{
        SOAP_FAILS,
        EXCEPTION_FAILS,
        RESULT_VERIFY_FAILS,
        SERVICE_CONNECTION_FAILS,
        CONNECTION_CANCELLATION
    }

    private BHSoapServiceStatus status;

    /**
     * Without a detail message getMessage returns null; the SOAP fault path in BHSoapService
     * builds its exception this way.
     */
    public BHSoapServiceException(BHSoapServiceStatus status){
        this.status = status;
        Log.e("BH","service call S:"+status.name());
    }

    public BHSoapServiceException(BHSoapServiceStatus status,String detailMessage){
        super(detailMessage);
        this.status = status;
        // This message-only form logs at debug level, unlike the other two, which log at error
        // level.
        Log.d("BH","service call S:"+status.name()+" MSG:"+detailMessage);
    }

    public BHSoapServiceException(BHSoapServiceStatus status,String detailMessage, Throwable throwable){
        super(detailMessage, throwable);
        this.status = status;
        Log.e("BH","service call S:"+status.name()+" MSG:"+detailMessage,throwable);
    }

    public BHSoapServiceStatus getSoapServiceStatus(){
        return this.status;
    }
}
