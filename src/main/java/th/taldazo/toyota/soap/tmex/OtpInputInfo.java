/*
 * Carries a mobile_no and an otp_code as two string elements, written in that order.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class OtpInputInfo implements Serializable {
    private static final long serialVersionUID = -1L;
    @Element(name = "mobile_no")
    @Order(0)
    public String mobileNo;
    @Element(name = "otp_code")
    @Order(1)
    public String otpCode;
}
