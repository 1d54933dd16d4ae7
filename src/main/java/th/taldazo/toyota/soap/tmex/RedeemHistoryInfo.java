/*
 * Holds one redeem history record as bound from XML by the Nano annotations, with no logic of its
 * own. Each public field maps to the element named in its @Element, or to its own field name when
 * none is given. @Order sets that element's position in the sequence. Callers read the fields
 * after the binder fills them.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class RedeemHistoryInfo implements Serializable {

    /**
     * Fixed at -1, so Java serialization loads only data written with that same value; changing it
     * makes earlier serialized records fail to load.
     */
    private static final long serialVersionUID = -1;

    /**
     * history_date, get_promotion_date and insert_date bind to Date fields, so their text must
     * parse as dates; the other fields keep the raw string.
     */
    @Element(name = "history_date")
    @Order(0)
    public Date historyDate;

    @Element(name = "redeem_id")
    @Order(1)
    public String redeemId;

    @Element(name = "redeem_code")
    @Order(2)
    public String redeemCode;

    @Element(name = "get_promotion_date")
    @Order(3)
    public Date getPromotionDate;

    /**
     * No name is given, so the element is named after the field spelled dealerid as written;
     * renaming the field changes the element it binds to.
     */
    @Element
    @Order(4)
    public String dealerid;

    @Element(name = "dealer_code")
    @Order(5)
    public String dealerCode;

    @Element(name = "dealer_name")
    @Order(6)
    public String dealerName;

    @Element(name = "dealer_branch_id")
    @Order(7)
    public String dealerBranchId;

    @Element(name = "branch_id")
    @Order(8)
    public String branchId;

    @Element(name = "branch_code")
    @Order(9)
    public String branchCode;

    @Element(name = "branch_name")
    @Order(10)
    public String branchName;

    @Element(name = "customer_user_infoid")
    @Order(11)
    public String customerUserInfoid;

    @Element(name = "Customer_UserName")
    @Order(12)
    public String customerUserName;

    @Element(name = "userdealer_id")
    @Order(13)
    public String userdealerId;

    @Element(name = "UserDealer_UserName")
    @Order(14)
    public String userDealerUserName;

    @Element(name = "car_infoid")
    @Order(15)
    public String carInfoid;

    @Element
    @Order(16)
    public String vin;

    @Element(name = "type_name")
    @Order(17)
    public String typeName;

    @Element(name = "type_status")
    @Order(18)
    public String typeStatus;

    @Element(name = "promotion_id")
    @Order(19)
    public String promotionId;

    @Element(name = "promotion_code")
    @Order(20)
    public String promotionCode;

    @Element(name = "product_name")
    @Order(21)
    public String productName;

    @Element(name = "product_modelname")
    @Order(22)
    public String productModelname;

    /**
     * total_amount, total_price and point are primitives, so a record whose element was never
     * filled reads as 0 or 0.0, the same as a real zero.
     */
    @Element(name = "total_amount")
    @Order(23)
    public int totalAmount;

    @Element(name = "total_price")
    @Order(24)
    public double totalPrice;

    @Element
    @Order(25)
    public int point;

    @Element(name = "insert_date")
    @Order(26)
    public Date insertDate;

    @Element(name = "lucky_promotion_code")
    @Order(27)
    public String luckyPromotionCode;

    /**
     * A missing is_lucky leaves this primitive false, the same as an explicit false.
     */
    @Element(name = "is_lucky")
    @Order(28)
    public boolean isLucky;

    @Element(name = "ws_product_image")
    @Order(29)
    public String wsProductImage;

    @Element(name = "ws_product_image_detail")
    @Order(30)
    public String wsProductImageDetail;

    @Element(name = "ws_condition")
    @Order(31)
    public String wsCondition;

    @Element
    @Order(32)
    public String description;
}
