/*
 * Password-reset outcome bound from the reply: a success flag and a message, read from the
 * capitalised IsSuccess and ReturnMessage elements.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class ForgotPasswordOutputInfo implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element(name = "IsSuccess")
	@Order(0)
	public boolean isSuccess;

	@Element(name = "ReturnMessage")
	@Order(1)
	public String returnMessage;
}
