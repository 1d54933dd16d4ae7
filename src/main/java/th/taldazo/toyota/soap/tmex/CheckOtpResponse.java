/*
 * Root element of the CheckOtp reply. It binds the CheckOtpResult child to an
 * OutputInfoOfOtpOutputInfo value, so both names must match the reply XML exactly.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "CheckOtpResponse", namespace = "http://tempuri.org/")
public class CheckOtpResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element(name = "CheckOtpResult")
	@Order(0)
	public OutputInfoOfOtpOutputInfo checkOtpResult;
}
