/*
 * Request body for GetLogin, sending the access key, user name, password, firebase_token,
 * device_id and platfrom as six elements in that order. Only firebase_token and device_id are
 * given explicit element names.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "GetLogin", namespace = "http://tempuri.org/")
public class GetLogin implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element
	@Order(1)
	public String userName;

	@Element
	@Order(2)
	public String password;

	@Element(name = "firebase_token")
	@Order(3)
	public String firebaseToken;

	@Element(name = "device_id")
	@Order(4)
	public String deviceId;

	@Element
	@Order(5)
	public String platfrom;
}
