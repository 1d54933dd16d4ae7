/*
 * Registration status holder: StatusCode and ReturnMessage as strings, followed by the UserInfo
 * bound from user_info, in that order.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class RegisterOutputInfo implements Serializable {

    private static final long serialVersionUID = -1;

    @Element(name = "StatusCode")
    @Order(0)
    public String statusCode;

    @Element(name = "ReturnMessage")
    @Order(1)
    public String returnMessage;

    @Element(name = "user_info")
    @Order(2)
    public UserInfo userInfo;

}
