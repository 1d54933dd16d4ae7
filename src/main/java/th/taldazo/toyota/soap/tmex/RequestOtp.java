/*
 * Request root RequestOtp carrying the access key, followed by an OtpInputInfo under the element
 * input.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "RequestOtp", namespace="http://tempuri.org/")
public class RequestOtp implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String accessKey;

    @Element
    @Order(1)
    public OtpInputInfo input;

}
