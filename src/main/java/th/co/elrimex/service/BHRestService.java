/*
 * Base for Retrofit HTTP clients: the constructor builds one Retrofit instance from the subclass's
 * base URL, timeout, interceptor and Gson date pattern. Subclasses obtain API proxies through
 * create and run each Call through call. call checks connectivity, executes the request
 * synchronously and turns every failure into a BHRestServiceException with a status.
 */
package th.co.elrimex.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import th.co.elrimex.exception.BHRestServiceException;

/**
 *
 * BHRestService is HTTP operator of this system
 *
 */
public abstract class BHRestService {

    private Retrofit retrofit;
    private Context context;

    /**
     * The four abstract methods run during construction, before subclass field initializers, so
     * their results must not depend on subclass instance fields.
     */
    public BHRestService(Context context) {
        Gson gson = new GsonBuilder().setDateFormat(dateFormat()).create();
        this.context = context;
        this.retrofit = new Retrofit.Builder()
                .baseUrl(serviceUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new OkHttpClient.Builder()
                        .connectTimeout(serviceTimeout(), TimeUnit.MILLISECONDS)
                        .readTimeout(serviceTimeout(), TimeUnit.MILLISECONDS)
                        .writeTimeout(serviceTimeout(), TimeUnit.MILLISECONDS)
                        .addInterceptor(serviceInterceptor())
                        .build())
                .build();
    }

    /**
     * Milliseconds, applied separately as the connect, read and write timeout.
     */
    protected abstract int serviceTimeout();

    protected abstract Interceptor serviceInterceptor();

    protected abstract HttpUrl serviceUrl();

    protected abstract String dateFormat();

    protected <I> I create(Class<I> interfaceClass) {
        return retrofit.create(interfaceClass);
    }

    /**
     * execute blocks the calling thread, so this must run off the main thread; it returns only
     * successful responses that have a body.
     */
    protected <C> Response<C> call(Call<C> callService) throws BHRestServiceException {
        ConnectivityManager connectivityMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();
        // Without an active connected network the request is never sent and NOT_INTERNET_ACCESS is
        // thrown.
        if (networkInfo != null && networkInfo.isConnected()) {
            try {
                Response<C> response = callService.execute();
                if (response.isSuccessful()) {
                    // A 2xx without a body, such as a 204, still fails with DATA_RESPONSE_NULL.
                    if (response.body() == null) {
                        throw new BHRestServiceException(BHRestServiceException.BHRestServiceStatus.DATA_RESPONSE_NULL, response.raw());
                    }
                } else {
                    // Only 401, 500 and 404 get their own statuses; for example a 403 or 502
                    // becomes SERVICE_RETURN_ERROR.
                    if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED /*401*/) {
                        throw new BHRestServiceException(BHRestServiceException.BHRestServiceStatus.AUTH_FAIL, response.raw());
                    } else if (response.code() == HttpsURLConnection.HTTP_INTERNAL_ERROR /*500*/) {
                        throw new BHRestServiceException(BHRestServiceException.BHRestServiceStatus.SERVICE_INTERNAL_ERROR, response.raw());
                    } else if (response.code() == HttpsURLConnection.HTTP_NOT_FOUND /*404*/) {
                        throw new BHRestServiceException(BHRestServiceException.BHRestServiceStatus.SERVICE_NOT_FOUND, response.raw());
                    } else {
                        throw new BHRestServiceException(BHRestServiceException.BHRestServiceStatus.SERVICE_RETURN_ERROR, response.raw());
                    }
                }
                return response;
            } catch (InterruptedIOException e) {
                e.printStackTrace();
                throw new BHRestServiceException(BHRestServiceException.BHRestServiceStatus.CONNECTION_INTERRUPTED, e.getMessage(), e.fillInStackTrace());
            } catch (IOException e) {
                e.printStackTrace();
                throw new BHRestServiceException(BHRestServiceException.BHRestServiceStatus.CONNECTION_ERROR, e.getMessage(), e.fillInStackTrace());
            }
        } else {
            throw new BHRestServiceException(BHRestServiceException.BHRestServiceStatus.NOT_INTERNET_ACCESS);
        }
    }
}
