/*
 * Request root SetNotificationToken sending the access key, token, user id, device id, platfrom,
 * project and creator in @Order sequence.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "SetNotificationToken", namespace="http://tempuri.org/")
public class SetNotificationToken implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String accessKey;

    @Element(name = "firebase_token")
    @Order(1)
    public String firebaseToken;

    @Element(name = "user_infoid")
    @Order(2)
    public String userInfoid;

    @Element(name = "device_id")
    @Order(3)
    public String deviceId;

    /**
     * Named platfrom and bound without an explicit element name, unlike plat_from in
     * SetFireBaseToken.
     */
    @Element
    @Order(4)
    public String platfrom;

    @Element
    @Order(5)
    public String project;

    @Element(name = "create_by")
    @Order(6)
    public String createBy;

}
