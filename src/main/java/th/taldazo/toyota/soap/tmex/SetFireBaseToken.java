/*
 * Request root setFireBaseToken that sends the access key, user id, token, device id and plat_from
 * value in that order.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "setFireBaseToken", namespace="http://tempuri.org/")
public class SetFireBaseToken implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String accessKey;

    @Element(name = "user_infoid")
    @Order(1)
    public String userInfoid;

    @Element(name = "firebase_token")
    @Order(2)
    public String firebaseToken;

    @Element(name = "device_id")
    @Order(3)
    public String deviceId;

    @Element(name = "plat_from")
    @Order(4)
    public String platFrom;

}
