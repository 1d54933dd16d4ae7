/*
 * Request wrapper for getRedeemHistory; both string elements take their XML names straight from
 * the fields, since neither annotation gives a name.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getRedeemHistory",namespace="http://tempuri.org/")
public class GetRedeemHistory implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element
@Order(1)
public String userInfoId;
}
