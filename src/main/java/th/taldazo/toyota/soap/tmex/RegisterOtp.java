/*
 * Request root Register_Otp that sends the access key first, then a ToyotaAppRegisterInputInfo
 * under the element input.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "Register_Otp", namespace="http://tempuri.org/")
public class RegisterOtp implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String accessKey;

    @Element
    @Order(1)
    public ToyotaAppRegisterInputInfo input;

}
