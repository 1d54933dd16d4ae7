/*
 * Request wrapper for getUserByInfoId that sends accessKey, the user id as user_infoid and a
 * platform string, in that Order; its root name starts lowercase, unlike GetUserByMobile.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getUserByInfoId",namespace="http://tempuri.org/")
public class GetUserByInfoId implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element(name="user_infoid")
@Order(1)
public String userInfoid;
@Element
@Order(2)
public String platform;
}
