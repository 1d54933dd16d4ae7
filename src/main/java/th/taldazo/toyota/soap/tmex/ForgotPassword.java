/*
 * Request body for forgotPassword, sending the access key and the user name as two ordered
 * elements under a lowercase root name.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "forgotPassword", namespace = "http://tempuri.org/")
public class ForgotPassword implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element
	@Order(1)
	public String userName;
}
