/*
 * Root element of the getPromotionCategoryList reply. Its single result child is mapped into an
 * OutputInfoOfListOfPromotionCategoryInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getPromotionCategoryListResponse", namespace = "http://tempuri.org/")
public class GetPromotionCategoryListResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfListOfPromotionCategoryInfo getPromotionCategoryListResult;
}
