/*
 * Request body for GetNotificationList, sending the access key, the user id and the capitalised
 * Platform and Project elements, in that order.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "GetNotificationList", namespace = "http://tempuri.org/")
public class GetNotificationList implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element(name = "user_infoid")
	@Order(1)
	public String userInfoid;

	@Element(name = "Platform")
	@Order(2)
	public String platform;

	@Element(name = "Project")
	@Order(3)
	public String project;
}
