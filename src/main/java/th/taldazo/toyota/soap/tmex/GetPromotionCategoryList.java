/*
 * Request body for getPromotionCategoryList, sending the access key and the user id. The user id
 * is serialized under the snake_case user_infoid element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getPromotionCategoryList", namespace = "http://tempuri.org/")
public class GetPromotionCategoryList implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element(name = "user_infoid")
	@Order(1)
	public String userInfoid;
}
