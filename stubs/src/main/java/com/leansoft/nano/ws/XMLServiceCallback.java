// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): receives the outcome
// of NanoXMLClient.invoke on the main thread.
package com.leansoft.nano.ws;

public interface XMLServiceCallback<T> {

    void onSuccess(T responseObject);

    void onFailure(Throwable error, String errorMessage);
}
