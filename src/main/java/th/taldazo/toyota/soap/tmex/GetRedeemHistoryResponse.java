/*
 * Reply wrapper for getRedeemHistory holding a single OutputInfoOfListOfRedeemHistoryInfo at Order
 * 0; the element name comes from the field because the annotation gives none.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getRedeemHistoryResponse",namespace="http://tempuri.org/")
public class GetRedeemHistoryResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfListOfRedeemHistoryInfo getRedeemHistoryResult;
}
