/*
 * Root element of the GetNotificationList reply. Its capitalised GetNotificationListResult child
 * is mapped into an OutputInfoOfListOfNotificationDetailInfo value holding the returned entries.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "GetNotificationListResponse", namespace = "http://tempuri.org/")
public class GetNotificationListResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element(name = "GetNotificationListResult")
	@Order(0)
	public OutputInfoOfListOfNotificationDetailInfo getNotificationListResult;
}
