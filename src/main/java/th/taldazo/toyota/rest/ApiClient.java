/*
 * Builds one shared Retrofit client for the REST services and holds an OkHttp interceptor that
 * logs each exchange. getInstance creates the client and a pretty-printing Gson on its first call
 * and returns that same object on every later call. The interceptor reads that Gson field, so
 * getInstance must have run before it is used.
 */
package th.taldazo.toyota.rest;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String BASE_URL = "https://www.members-portal.example";
    /**
     * Stays null until the first getInstance call succeeds. Later calls reuse it, so the base URL,
     * converters and HTTP client are fixed from then on.
     */
    private static Retrofit retrofit = null;
    private static Gson gson;

    public static Retrofit getInstance(Context context) {
        try {

            if (retrofit == null) {
                gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();

                // Responses are mapped by the Gson converter, and calls come back as RxJava2
                // types, which is why the service interfaces return Observable.
                retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(new OkHttpClient())
                        .build();

            }
        } catch (Exception e) {
            // If building throws, the error is logged and the field is returned while it is still
            // null.
            Log.e("RestAPI", e.getMessage());
        }
        return retrofit;
    }

    private static class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();
            System.out.println(String.format("intercept Sending request %s on %s%n%s",
                    request.url(), chain.connection(), request.headers()));
            Log.e("intercept: ", String.valueOf(request.url()));

            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            // Elapsed nanoseconds are divided by 1e6 to give milliseconds, so 12,500,000 ns prints
            // as 12.5ms.
            System.out.println(String.format("intercept Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers()));

            // Reads the whole body into memory. An OkHttp body can be read only once, so a new one
            // is built before returning.
            String rawJson = response.body().string();
            Log.e("intercept: ", rawJson);

            try {
                // Bodies that are not a JSON object, such as arrays or plain text, land in the
                // catch and are still passed on unchanged.
                JSONObject obj = new JSONObject(rawJson);
                Log.e("RestAPI", gson.toJson(obj));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The body was consumed above, so hand back a fresh copy
            return response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), rawJson))
                    .build();
        }
    }

}
