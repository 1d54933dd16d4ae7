/*
 * Reply wrapper for getUserByInfoId; its single result element is read into OutputInfoOfUserInfo,
 * the same result type LoginOtpResponse uses.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getUserByInfoIdResponse",namespace="http://tempuri.org/")
public class GetUserByInfoIdResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfUserInfo getUserByInfoIdResult;
}
