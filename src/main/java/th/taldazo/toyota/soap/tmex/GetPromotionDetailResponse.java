/*
 * Root element of the getPromotionDetail reply. Its single result child is mapped into an
 * OutputInfoOfPromotionInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getPromotionDetailResponse", namespace = "http://tempuri.org/")
public class GetPromotionDetailResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfPromotionInfo getPromotionDetailResult;
}
