/*
 * Pairs a firebase_token with a user_infoid and a device_id, and adds is_current and is_delete
 * flags and create and lastupdate audit fields. All of these are written at @Order 0 to 11.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class NotificationTokenInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "notification_token_id")
    @Order(0)
    public String notificationTokenId;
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
     * Both flags are primitive booleans, so isCurrent and isDelete start false on a new instance.
     */
    @Element(name = "is_current")
    @Order(4)
    public boolean isCurrent;
    @Element(name = "is_delete")
    @Order(5)
    public boolean isDelete;

    /**
     * platfrom and project have no explicit name, so their element names follow the binding's
     * default rather than the snake-case strings used elsewhere.
     */
    @Element
    @Order(6)
    public String platfrom;
    @Element
    @Order(7)
    public String project;

    @Element(name = "create_date")
    @Order(8)
    public Date createDate;
    @Element(name = "create_by")
    @Order(9)
    public String createBy;
    @Element(name = "lastupdate_date")
    @Order(10)
    public Date lastupdateDate;
    @Element(name = "lastupdate_by")
    @Order(11)
    public String lastupdateBy;
}
