/*
 * Request for checkPointBalance, sending the access key, user id, promotion id and a point count
 * in that order. The lowercase root name differs from the class name.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "checkPointBalance", namespace = "http://tempuri.org/")
public class CheckPointBalance implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element(name = "user_infoid")
	@Order(1)
	public String userInfoid;

	@Element(name = "promotion_id")
	@Order(2)
	public String promotionId;

	/**
	 * This is a primitive int, so an unset value is 0 rather than absent.
	 */
	@Element(name = "point_use")
	@Order(3)
	public int pointUse;
}
