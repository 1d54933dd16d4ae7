/*
 * Checked exception carrying one of eight REST call statuses, readable through
 * getRestServiceStatus, and logging itself under tag BH when constructed.
 */
package th.co.elrimex.exception;

import android.util.Log;

import okhttp3.Response;

/**
 *
 * BHRestServiceException is a defined exception information of 'Rest' service
 * These are 8 defined service exception.
 *
 */
public class BHRestServiceException extends Exception {

    public enum BHRestServiceStatus {
        NOT_INTERNET_ACCESS,
        DATA_RESPONSE_NULL,
        AUTH_FAIL,
        SERVICE_NOT_FOUND,
        SERVICE_INTERNAL_ERROR,
        SERVICE_RETURN_ERROR,
        CONNECTION_ERROR,
        CONNECTION_INTERRUPTED
    }

    protected BHRestServiceStatus status;

    public BHRestServiceException(BHRestServiceStatus status) {
        this.status = status;
        Log.e("BH","service call S:"+status.name());
    }

    public BHRestServiceException(BHRestServiceStatus status,Response response){
        // The OkHttp response supplies both the exception message and the logged code, so it must
        // not be null.
        super(response.message());
        this.status = status;
        Log.e("BH","service call S:"+status.name()+" C:"+response.code()+" MSG:"+response.message());
    }

    public BHRestServiceException(BHRestServiceStatus status,String detailMessage, Throwable throwable){
        super(detailMessage,throwable);
        this.status = status;
        // Interrupted calls, such as timeouts raised by BHRestService.call, log at debug level
        // without the cause; every other status logs at error level with it.
        if(status == BHRestServiceStatus.CONNECTION_INTERRUPTED){
            Log.d("BH","service call S:"+status.name()+" MSG:"+detailMessage);
        }else{
            Log.e("BH","service call S:"+status.name()+" MSG:"+detailMessage,throwable);
        }
    }

    public BHRestServiceStatus getRestServiceStatus(){
        return this.status;
    }
}
