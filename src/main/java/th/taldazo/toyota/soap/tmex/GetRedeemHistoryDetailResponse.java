/*
 * Reply wrapper for getRedeemHistoryDetail; its one Order 0 element carries an
 * OutputInfoOfRedeemHistoryDetailInfo and has no explicit name, so renaming the field changes the
 * expected XML element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getRedeemHistoryDetailResponse",namespace="http://tempuri.org/")
public class GetRedeemHistoryDetailResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfRedeemHistoryDetailInfo getRedeemHistoryDetailResult;
}
