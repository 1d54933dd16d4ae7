/*
 * Reply wrapper for getTmexPromotionCatagory; the Order 0 element getTmexPromotionCatagoryResult
 * is named after the field, since no explicit name is given, and is read into an
 * OutputInfoOfListOfTmexPromotionCatagoryInfo.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexPromotionCatagoryResponse",namespace="http://tempuri.org/")
public class GetTmexPromotionCatagoryResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfListOfTmexPromotionCatagoryInfo getTmexPromotionCatagoryResult;
}
