/*
 * Response root RequestOtpResponse. Its child binds by the explicit name RequestOtpResult,
 * capitalised unlike the field, and holds an OutputInfoOfOtpOutputInfo.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "RequestOtpResponse", namespace="http://tempuri.org/")
public class RequestOtpResponse implements Serializable {

    private static final long serialVersionUID = -1;

    @Element(name = "RequestOtpResult")
    @Order(0)
    public OutputInfoOfOtpOutputInfo requestOtpResult;

}
