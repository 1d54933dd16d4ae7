/*
 * Reply wrapper for getTmexPromotionList carrying one OutputInfoOfListOfTmexPromotionInfo at Order
 * 0, named after the field; GetTmexPromotionByCatagoryIDResponse uses the same result type.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexPromotionListResponse",namespace="http://tempuri.org/")
public class GetTmexPromotionListResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfListOfTmexPromotionInfo getTmexPromotionListResult;
}
