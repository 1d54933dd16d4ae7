/*
 * Request wrapper for getRedeemHistoryDetail: accessKey goes first, then the redeem identifier
 * under the XML name redeem_id, in the sequence the Order values fix.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getRedeemHistoryDetail",namespace="http://tempuri.org/")
public class GetRedeemHistoryDetail implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element(name="redeem_id")
@Order(1)
public String redeemId;
}
