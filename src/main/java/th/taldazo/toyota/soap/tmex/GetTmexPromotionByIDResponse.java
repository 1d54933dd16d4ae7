/*
 * Reply wrapper for getTmexPromotionByID; the Order 0 element holds a single
 * OutputInfoOfTmexPromotionInfo, whereas the list and category replies carry the ListOf type.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexPromotionByIDResponse",namespace="http://tempuri.org/")
public class GetTmexPromotionByIDResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfTmexPromotionInfo getTmexPromotionByIDResult;
}
