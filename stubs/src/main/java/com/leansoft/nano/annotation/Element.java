// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): marks a field as a
// child element; without a name the field name is the element name.
package com.leansoft.nano.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Element {

    String name() default "";
}
