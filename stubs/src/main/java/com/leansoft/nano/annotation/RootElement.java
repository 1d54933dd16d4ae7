// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): names the XML
// element and namespace a request or response class is written as and read from.
package com.leansoft.nano.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RootElement {

    String name();

    String namespace();
}
