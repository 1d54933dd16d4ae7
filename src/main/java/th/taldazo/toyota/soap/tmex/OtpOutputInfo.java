/*
 * Reports an OTP call's outcome as ReturnMessage, StatusCode and a success flag, written at @Order
 * 0 to 2.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class OtpOutputInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "ReturnMessage")
    @Order(0)
    public String returnMessage;
    @Element(name = "StatusCode")
    @Order(1)
    public String statusCode;
    /**
     * success has no explicit element name and, being a primitive, is false until it is set.
     */
    @Element
    @Order(2)
    public boolean success;
}
