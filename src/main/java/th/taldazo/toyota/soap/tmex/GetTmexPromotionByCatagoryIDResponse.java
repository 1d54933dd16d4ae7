/*
 * Reply wrapper for getTmexPromotionByCatagoryID; its result element holds an
 * OutputInfoOfListOfTmexPromotionInfo, the same type GetTmexPromotionListResponse carries, so both
 * replies parse into one shape.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexPromotionByCatagoryIDResponse",namespace="http://tempuri.org/")
public class GetTmexPromotionByCatagoryIDResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfListOfTmexPromotionInfo getTmexPromotionByCatagoryIDResult;
}
