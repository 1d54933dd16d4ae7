// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): a plain XML client.
// invoke POSTs the request object as its bare root element (no envelope), reads the reply's document element
// into responseClass and calls back on the main thread.
package com.leansoft.nano.ws;

import org.w3c.dom.Document;

public class NanoXMLClient extends NanoClient {

    public <T> void invoke(Object requestObject, final XMLServiceCallback<T> callback, Class<T> responseClass) {
        send(requestObject, responseClass, new Delivery<T>() {
            @Override
            public void success(T response) {
                callback.onSuccess(response);
            }

            @Override
            public void fault(String faultString) {
                // A plain XML reply carries no SOAP Fault.
            }

            @Override
            public void failure(Throwable error, String message) {
                callback.onFailure(error, message);
            }
        });
    }

    @Override
    String encode(Object request) {
        StringBuilder xml = new StringBuilder();
        SOAPCodec.writeRoot(xml, request);
        return xml.toString();
    }

    @Override
    <T> T decode(Document reply, Class<T> responseClass) throws Exception {
        return SOAPCodec.readRoot(reply, responseClass);
    }
}
