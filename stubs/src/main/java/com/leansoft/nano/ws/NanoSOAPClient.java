// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): a SOAP 1.1 client.
// invoke writes the request object as an envelope (SOAPCodec), POSTs it off the main thread with the headers
// set on getAsyncHttpClient() (SOAPAction etc.), reads the reply into responseClass and calls back on the
// main thread: onSuccess with the reply, onSOAPFault with the faultstring of a SOAP Fault, onFailure with
// the original exception for a transport, HTTP or parse error.
package com.leansoft.nano.ws;

import org.w3c.dom.Document;

public class NanoSOAPClient extends NanoClient {

    /** A null callback (BHSoapService hands one over when it answered from its cache) still sends the request. */
    public <T> void invoke(Object requestObject, final SOAPServiceCallback<T> callback, Class<T> responseClass) {
        send(requestObject, responseClass, new Delivery<T>() {
            @Override
            public void success(T response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void fault(String faultString) {
                if (callback != null) {
                    callback.onSOAPFault(faultString);
                }
            }

            @Override
            public void failure(Throwable error, String message) {
                if (callback != null) {
                    callback.onFailure(error, message);
                }
            }
        });
    }

    @Override
    String encode(Object request) {
        return SOAPCodec.write(request);
    }

    @Override
    <T> T decode(Document reply, Class<T> responseClass) throws Exception {
        return SOAPCodec.readEnvelope(reply, responseClass);
    }
}
