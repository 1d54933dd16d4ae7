// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): the position of a
// field's element among its siblings when the object is written.
package com.leansoft.nano.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Order {

    int value();
}
