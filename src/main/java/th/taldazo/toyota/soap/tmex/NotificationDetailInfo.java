/*
 * Describes a single notification with seventeen fields, which the binding writes at @Order 0 to
 * 16. Sender, project and audit data follow the displayed content.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class NotificationDetailInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * As an int this ID is 0 on a new instance until it is set.
     */
    @Element(name = "NotificationID")
    @Order(0)
    public int notificationID;
    @Element(name = "Title")
    @Order(1)
    public String title;
    @Element(name = "Message")
    @Order(2)
    public String message;
    /**
     * time is a String, while sentDate, lastUpdateDate and createDate are Dates, so only those
     * three go through the binding's date handling.
     */
    @Element(name = "Time")
    @Order(3)
    public String time;
    @Element(name = "ResourceID")
    @Order(4)
    public String resourceID;
    @Element(name = "Detail")
    @Order(5)
    public String detail;
    @Element(name = "NotificationType")
    @Order(6)
    public String notificationType;
    @Element(name = "SentDate")
    @Order(7)
    public Date sentDate;
    @Element(name = "LastUpdateDate")
    @Order(8)
    public Date lastUpdateDate;
    @Element(name = "CreateDate")
    @Order(9)
    public Date createDate;
    @Element(name = "CreateBy")
    @Order(10)
    public String createBy;
    @Element(name = "LastUpdateBy")
    @Order(11)
    public String lastUpdateBy;
    @Element(name = "NotificationFrom")
    @Order(12)
    public String notificationFrom;
    @Element(name = "Project")
    @Order(13)
    public String project;

    /**
     * link_type and external_url switch to snake case; the element names must match these strings
     * exactly, unlike the PascalCase names above.
     */
    @Element(name = "link_type")
    @Order(14)
    public int linkType;

    /**
     * No name is given here, so the element name comes from the binding's default instead of an
     * explicit string.
     */
    @Element
    @Order(15)
    public String param;
    @Element(name = "external_url")
    @Order(16)
    public String externalUrl;

}
