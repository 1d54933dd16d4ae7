/*
 * Response root Register_OtpResponse; its single child binds by the explicit name
 * Register_OtpResult, which differs in case from the field registerOtpResult.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "Register_OtpResponse", namespace="http://tempuri.org/")
public class RegisterOtpResponse implements Serializable {

    private static final long serialVersionUID = -1;

    @Element(name = "Register_OtpResult")
    @Order(0)
    public OutputInfoOfRegisterOutputInfo registerOtpResult;

}
