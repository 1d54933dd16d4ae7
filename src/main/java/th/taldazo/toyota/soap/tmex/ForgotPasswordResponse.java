/*
 * Root element of the forgotPassword reply. Its single ordered child is mapped into an
 * OutputInfoOfForgotPasswordOutputInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "forgotPasswordResponse", namespace = "http://tempuri.org/")
public class ForgotPasswordResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfForgotPasswordOutputInfo forgotPasswordResult;
}
