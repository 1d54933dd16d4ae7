// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): the HTTP settings a
// client sends its requests with, i.e. the timeout and the extra headers such as SOAPAction. A header set
// here stays until it is set again; each request takes the values as they are when it is invoked.
package com.leansoft.nano.ws;

import java.util.LinkedHashMap;
import java.util.Map;

public class AsyncHttpClient {

    private final Map<String, String> headers = new LinkedHashMap<>();
    private int timeout = 10000;

    /** Connect and read timeout, in milliseconds. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** Sets the header, replacing an earlier value of the same name. */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    int timeout() {
        return timeout;
    }

    Map<String, String> headers() {
        return new LinkedHashMap<>(headers);
    }
}
