/*
 * Request body for getPromotionDetail. It orders promotion_id before user_infoid, the reverse of
 * CheckPointBalance, so the @Order values must keep that sequence.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getPromotionDetail", namespace = "http://tempuri.org/")
public class GetPromotionDetail implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element(name = "promotion_id")
	@Order(1)
	public String promotionId;

	@Element(name = "user_infoid")
	@Order(2)
	public String userInfoid;
}
