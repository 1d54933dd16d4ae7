/*
 * Reply wrapper for GetUserByMobile; the explicit name GetUserByMobileResult keeps the capital G
 * on the wire while the field stays camelCase, and the result type is OutputInfoOfListOfUserInfo.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="GetUserByMobileResponse",namespace="http://tempuri.org/")
public class GetUserByMobileResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element(name="GetUserByMobileResult")
@Order(0)
public OutputInfoOfListOfUserInfo getUserByMobileResult;
}
