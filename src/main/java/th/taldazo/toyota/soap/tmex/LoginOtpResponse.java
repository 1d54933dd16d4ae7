/*
 * Reply wrapper for Login_Otp; the explicit name Login_OtpResult maps the underscored wire element
 * to the camelCase field, which holds an OutputInfoOfUserInfo.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="Login_OtpResponse",namespace="http://tempuri.org/")
public class LoginOtpResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element(name="Login_OtpResult")
@Order(0)
public OutputInfoOfUserInfo loginOtpResult;
}
