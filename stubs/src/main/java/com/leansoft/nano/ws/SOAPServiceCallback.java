// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): receives the outcome
// of NanoSOAPClient.invoke on the main thread.
package com.leansoft.nano.ws;

public interface SOAPServiceCallback<T> {

    void onSuccess(T responseObject);

    /** error is the original exception (e.g. java.net.UnknownHostException); message is its message. */
    void onFailure(Throwable error, String errorMessage);

    /** soapFault is the faultstring of the SOAP Fault the service answered. */
    void onSOAPFault(Object soapFault);
}
