// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): what NanoSOAPClient
// and NanoXMLClient share. A call encodes its request on the caller's thread, POSTs it with
// java.net.HttpURLConnection on a worker thread (endpoint, content type, charset, timeout and headers as they
// are at the call), decodes the reply there and hands the outcome to the Android main thread.
package com.leansoft.nano.ws;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class NanoClient {

    private static final Pattern CHARSET = Pattern.compile("charset=\"?([^;\"\\s]+)", Pattern.CASE_INSENSITIVE);
    private static final Executor WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "nano-http");
        thread.setDaemon(true);
        return thread;
    });

    private final AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    private String charset = "utf-8";
    private String endpointUrl;
    private boolean debug;
    private String contentType = "text/xml; charset=utf-8";

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    /** When on, requests and replies are logged. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return asyncHttpClient;
    }

    /** The request as the text to POST. */
    abstract String encode(Object request);

    /** The reply read into responseClass; throws SOAPCodec.FaultException for a SOAP Fault. */
    abstract <T> T decode(Document reply, Class<T> responseClass) throws Exception;

    /** Receives the outcome of a call on the main thread. */
    interface Delivery<T> {

        void success(T response);

        void fault(String faultString);

        void failure(Throwable error, String message);
    }

    <T> void send(Object request, final Class<T> responseClass, final Delivery<T> delivery) {
        final String xml = encode(request);
        final String url = endpointUrl;
        final String requestCharset = charset;
        final String requestContentType = contentType;
        final int timeout = asyncHttpClient.timeout();
        final Map<String, String> headers = asyncHttpClient.headers();
        WORKERS.execute(() -> {
            Runnable outcome;
            try {
                T response = exchange(url, xml.getBytes(requestCharset), requestContentType, timeout, headers,
                        responseClass);
                outcome = () -> delivery.success(response);
            } catch (SOAPCodec.FaultException fault) {
                outcome = () -> delivery.fault(fault.getMessage());
            } catch (Exception error) {
                outcome = () -> delivery.failure(error, error.getMessage());
            }
            new Handler(Looper.getMainLooper()).post(outcome);
        });
    }

    private <T> T exchange(String url, byte[] body, String requestContentType, int timeout,
                           Map<String, String> headers, Class<T> responseClass) throws Exception {
        if (debug) {
            Log.d(getClass().getSimpleName(), "POST " + url + " " + headers + "\n" + new String(body, charset));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Content-Type", requestContentType);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            byte[] reply = readAll(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (debug) {
                Log.d(getClass().getSimpleName(), "HTTP " + status + "\n" + new String(reply, charset));
            }
            InputSource source = new InputSource(new ByteArrayInputStream(reply));
            Matcher replyCharset = CHARSET.matcher(String.valueOf(connection.getContentType()));
            if (replyCharset.find()) {
                source.setEncoding(replyCharset.group(1));
            }
            if (status >= 400) {
                // A SOAP service answers a fault with HTTP 500 and the Fault in the body.
                try {
                    decode(SOAPCodec.parse(source), responseClass);
                } catch (SOAPCodec.FaultException fault) {
                    throw fault;
                } catch (Exception notAFault) {
                    // Reported below as the HTTP error it is.
                }
                throw new IOException("HTTP " + status + " " + connection.getResponseMessage() + " from " + url);
            }
            return decode(SOAPCodec.parse(source), responseClass);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
        }
        return bytes.toByteArray();
    }
}
