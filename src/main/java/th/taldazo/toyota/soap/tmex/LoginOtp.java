/*
 * Request wrapper for the Login_Otp root: accessKey, then a nested LoginInfo as input, then
 * platform, even though LoginInfo carries its own platform field as well.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="Login_Otp",namespace="http://tempuri.org/")
public class LoginOtp implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element
@Order(1)
public LoginInfo input;
@Element
@Order(2)
public String platform;
}
