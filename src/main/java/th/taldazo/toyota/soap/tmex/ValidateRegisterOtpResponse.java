/*
 * Maps the ValidateRegister_OtpResponse root element, in the same namespace as
 * ValidateRegisterOtp, to an object. Its single field binds the ValidateRegister_OtpResult child
 * as an OutputInfoOfRegisterOutputInfo.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "ValidateRegister_OtpResponse", namespace = "http://tempuri.org/")
public class ValidateRegisterOtpResponse implements Serializable
{
	private static final long	serialVersionUID	= -1L;

	@Element(name = "ValidateRegister_OtpResult")
	@Order(0)
	public OutputInfoOfRegisterOutputInfo validateRegisterOtpResult;
}
