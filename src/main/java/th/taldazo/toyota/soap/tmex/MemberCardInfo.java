/*
 * Data record for a member card with no RootElement annotation, so it serves as a nested type; its
 * thirteen fields map to snake_case XML elements in Order 0 to 12, except idcard.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class MemberCardInfo implements Serializable {
private static final long serialVersionUID = -1L;
@Element(name="member_card_id")
@Order(0)
public String memberCardId;
@Element(name="user_infoid")
@Order(1)
public String userInfoid;
@Element(name="insert_date")
@Order(2)
public Date insertDate;
@Element(name="update_date")
@Order(3)
public Date updateDate;
@Element(name="insert_by")
@Order(4)
public String insertBy;
@Element(name="update_by")
@Order(5)
public String updateBy;
@Element(name="card_expired")
@Order(6)
public Date cardExpired;
@Element(name="card_sn")
@Order(7)
public String cardSn;
/**
 * Held as a String rather than a boolean, so this class enforces no fixed set of values.
 */
@Element(name="activate_status")
@Order(8)
public String activateStatus;
@Element(name="activate_date")
@Order(9)
public Date activateDate;
@Element(name="deactivate_date")
@Order(10)
public Date deactivateDate;
/**
 * The only field with no explicit name, so its XML element is idcard, the field name itself.
 */
@Element
@Order(11)
public String idcard;
@Element(name="user_name")
@Order(12)
public String userName;
}
