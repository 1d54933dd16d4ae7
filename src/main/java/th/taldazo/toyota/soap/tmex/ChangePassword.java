/*
 * Request body for the ChangePassword SOAP operation in the tempuri.org namespace. It sends an
 * access key, the user id, and the old and new passwords as four elements, serialized in @Order
 * sequence.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "ChangePassword", namespace = "http://tempuri.org/")
public class ChangePassword implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element(name = "user_infoid")
	@Order(1)
	public String userInfoid;

	@Element(name = "old_password")
	@Order(2)
	public String oldPassword;

	@Element(name = "new_password")
	@Order(3)
	public String newPassword;
}
