/*
 * Request body for getMemberProfile. It sends the user name as the user_name element, whereas
 * ForgotPassword and GetLogin use a userName element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getMemberProfile", namespace = "http://tempuri.org/")
public class GetMemberProfile implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element(name = "user_name")
	@Order(1)
	public String userName;
}
