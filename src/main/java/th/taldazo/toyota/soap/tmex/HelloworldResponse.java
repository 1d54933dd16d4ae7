/*
 * Reply wrapper for helloworld; its one element, helloworldResult, is a plain string rather than
 * the OutputInfo types the other replies here use.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="helloworldResponse",namespace="http://tempuri.org/")
public class HelloworldResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String helloworldResult;
}
