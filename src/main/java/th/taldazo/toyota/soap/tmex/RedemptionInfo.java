/*
 * Outcome of a redemption as bound from XML: a messageResult first, then the redeem code, points
 * used, expiry, content, group, dates and promotion details, in @Order sequence.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class RedemptionInfo implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public MessageResult messageResult;

    @Element(name = "RedeemCode")
    @Order(1)
    public String redeemCode;

    /**
     * Pointuse and total_point are primitives, so either one reads 0 when its element is not
     * filled.
     */
    @Element(name = "Pointuse")
    @Order(2)
    public int pointuse;

    @Element(name = "RedeemidExpire")
    @Order(3)
    public String redeemidExpire;

    @Element(name = "Contentmessage")
    @Order(4)
    public String contentmessage;

    @Element(name = "Promotiongroup")
    @Order(5)
    public String promotiongroup;

    /**
     * Bound to a Date, unlike RedeemidExpire, which stays a plain String.
     */
    @Element(name = "redeem_entrydata_date")
    @Order(6)
    public Date redeemEntrydataDate;

    @Element(name = "total_point")
    @Order(7)
    public int totalPoint;

    @Element(name = "redeem_id")
    @Order(8)
    public String redeemId;

    @Element
    @Order(9)
    public String remark;

    @Element(name = "promotion_name")
    @Order(10)
    public String promotionName;

    @Element(name = "promotion_image")
    @Order(11)
    public String promotionImage;

}
