/*
 * Login details nested as the input element of LoginOtp; the seven strings map to snake_case XML
 * names in Order 0 to 6, except platform, which keeps its field name.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class LoginInfo implements Serializable {
private static final long serialVersionUID = -1L;
@Element(name="user_name")
@Order(0)
public String userName;
@Element(name="internal_id")
@Order(1)
public String internalId;
@Element(name="mobile_no")
@Order(2)
public String mobileNo;
@Element(name="device_id")
@Order(3)
public String deviceId;
@Element
@Order(4)
public String platform;
@Element(name="firebase_token")
@Order(5)
public String firebaseToken;
@Element(name="ip_address")
@Order(6)
public String ipAddress;
}
