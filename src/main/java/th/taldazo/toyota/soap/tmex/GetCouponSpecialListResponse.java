/*
 * Root element of the getCouponSpecialList reply. Its single result child is mapped into an
 * OutputInfoOfListOfPromotionInfo value holding the returned list.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getCouponSpecialListResponse", namespace = "http://tempuri.org/")
public class GetCouponSpecialListResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfListOfPromotionInfo getCouponSpecialListResult;
}
