/*
 * Describes one promotion as a flat set of 69 Nano-bound XML elements, ordered 0 through 68:
 * identity and product data, prices and point costs, images, dealer and redemption settings, lucky
 * and special-period fields, and stock and per-user limits. It is Serializable and is carried as
 * the Info payload of OutputInfoOfPromotionInfo. Every field is public with no initializer, so an
 * element left unset keeps Java's default: 0 for numbers, false for booleans, null for strings and
 * dates.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class PromotionInfo implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * Element names are matched exactly as written, so the snake_case spellings here and below
     * must match the service's XML, including the mixed-case ones further down.
     */
    @Element(name = "promotion_id")
    @Order(value = 0)
    public String promotionId;

    @Element(name = "promotion_code")
    @Order(value = 1)
    public String promotionCode;

    @Element(name = "promotion_name")
    @Order(value = 2)
    public String promotionName;

    @Element(name = "product_name")
    @Order(value = 3)
    public String productName;

    @Element(name = "product_modelname")
    @Order(value = 4)
    public String productModelname;

    /**
     * Uses the same element name as the id in PromotionCategoryInfo, so the two values can be
     * compared to match a promotion to a category.
     */
    @Element(name = "promotion_category_id")
    @Order(value = 5)
    public String promotionCategoryId;

    /**
     * Both prices are float, so fractional amounts are held in binary floating point and may not
     * be exact; TMT_price keeps its upper-case element name while the field is lower camel case.
     */
    @Element(name = "product_price")
    @Order(value = 6)
    public float productPrice;

    @Element(name = "TMT_price")
    @Order(value = 7)
    public float tmtPrice;

    @Element(name = "production_amount")
    @Order(value = 8)
    public int productionAmount;

    @Element()
    @Order(value = 9)
    public String description;

    @Element()
    @Order(value = 10)
    public String descriptoin2;

    @Element(name = "promotion_image")
    @Order(value = 11)
    public String promotionImage;

    @Element(name = "product_image")
    @Order(value = 12)
    public String productImage;

    @Element(name = "product_mobile_image")
    @Order(value = 13)
    public String productMobileImage;

    @Element(name = "product_mobile_image_detail")
    @Order(value = 14)
    public String productMobileImageDetail;

    /**
     * Primitive int: a missing promotion_point leaves 0, which cannot be told apart from a
     * promotion that costs no points.
     */
    @Element(name = "promotion_point")
    @Order(value = 15)
    public int promotionPoint;

    @Element(name = "display_order")
    @Order(value = 16)
    public int displayOrder;

    @Element(name = "is_all_dealer")
    @Order(value = 17)
    public boolean isAllDealer;

    @Element(name = "is_highlight")
    @Order(value = 18)
    public boolean isHighlight;

    @Element(name = "insert_date")
    @Order(value = 19)
    public Date insertDate;

    @Element(name = "insert_by")
    @Order(value = 20)
    public String insertBy;

    @Element(name = "update_date")
    @Order(value = 21)
    public Date updateDate;

    @Element(name = "update_by")
    @Order(value = 22)
    public String updateBy;

    /**
     * Unlike its neighbours this element is named by the field, usePreCoupon, rather than by a
     * snake_case name.
     */
    @Element()
    @Order(value = 23)
    public boolean usePreCoupon;

    @Element(name = "match_for")
    @Order(value = 24)
    public String matchFor;

    @Element(name = "is_dealer_promotion")
    @Order(value = 25)
    public boolean isDealerPromotion;

    @Element(name = "use_point_only")
    @Order(value = 26)
    public boolean usePointOnly;

    @Element(name = "pay_method")
    @Order(value = 27)
    public int payMethod;

    @Element(name = "free_redeem")
    @Order(value = 28)
    public int freeRedeem;

    @Element(name = "dealer_filter_type")
    @Order(value = 29)
    public int dealerFilterType;

    /**
     * Held as int although is_del and is_enable further down are boolean, so it is read as a
     * number rather than true or false.
     */
    @Element(name = "is_inactive")
    @Order(value = 30)
    public int isInactive;

    @Element()
    @Order(value = 31)
    public String remark;

    @Element(name = "lucky_promotion_code")
    @Order(value = 32)
    public String luckyPromotionCode;

    @Element(name = "flag_redeem_sms")
    @Order(value = 33)
    public int flagRedeemSms;

    @Element(name = "sms_promotion_point")
    @Order(value = 34)
    public int smsPromotionPoint;

    @Element(name = "get_promotion_date")
    @Order(value = 35)
    public Date getPromotionDate;

    @Element(name = "redeem_code")
    @Order(value = 36)
    public String redeemCode;

    @Element(name = "promotion_category_name")
    @Order(value = 37)
    public String promotionCategoryName;

    /**
     * This element name begins with a capital letter; since XML names are case-sensitive it has to
     * stay exactly as written to keep binding.
     */
    @Element(name = "Promotionconstrname")
    @Order(value = 38)
    public String promotionconstrname;

    @Element(name = "product_display_type")
    @Order(value = 39)
    public int productDisplayType;

    @Element(name = "redeem_display_type")
    @Order(value = 40)
    public int redeemDisplayType;

    @Element(name = "display_platfrom")
    @Order(value = 41)
    public String displayPlatfrom;

    /**
     * Typed as RedeemType, so this element is bound through that class rather than as a plain
     * value.
     */
    @Element(name = "redeem_type")
    @Order(value = 42)
    public RedeemType redeemType;

    @Element(name = "message_success")
    @Order(value = 43)
    public String messageSuccess;

    @Element(name = "message_fail")
    @Order(value = 44)
    public String messageFail;

    @Element(name = "ws_condition")
    @Order(value = 45)
    public String wsCondition;

    @Element(name = "ws_product_image")
    @Order(value = 46)
    public String wsProductImage;

    @Element(name = "ws_product_image_detail")
    @Order(value = 47)
    public String wsProductImageDetail;

    @Element(name = "promotion_special_id")
    @Order(value = 48)
    public String promotionSpecialId;

    @Element(name = "is_coupon_special")
    @Order(value = 49)
    public boolean isCouponSpecial;

    @Element(name = "pay_point")
    @Order(value = 50)
    public int payPoint;

    @Element(name = "is_lucky")
    @Order(value = 51)
    public boolean isLucky;

    @Element(name = "lucky_percent")
    @Order(value = 52)
    public float luckyPercent;

    @Element(name = "lucky_image")
    @Order(value = 53)
    public String luckyImage;

    /**
     * Special start and end dates are java.util.Date values; an absent element leaves them null,
     * so code reading them needs a null check.
     */
    @Element(name = "special_start_date")
    @Order(value = 54)
    public Date specialStartDate;

    @Element(name = "special_end_date")
    @Order(value = 55)
    public Date specialEndDate;

    @Element(name = "special_title")
    @Order(value = 56)
    public String specialTitle;

    @Element(name = "special_description")
    @Order(value = 57)
    public String specialDescription;

    @Element(name = "is_del")
    @Order(value = 58)
    public boolean isDel;

    @Element(name = "is_enable")
    @Order(value = 59)
    public boolean isEnable;

    @Element(name = "max_random")
    @Order(value = 60)
    public int maxRandom;

    @Element(name = "max_reward")
    @Order(value = 61)
    public int maxReward;

    @Element()
    @Order(value = 62)
    public String prefix;

    @Element(name = "group_key")
    @Order(value = 63)
    public String groupKey;

    @Element(name = "group_flag")
    @Order(value = 64)
    public int groupFlag;

    /**
     * current_amount, stock_quota and the two per-user maxima are all int, so each reads 0 when
     * its element is missing.
     */
    @Element(name = "current_amount")
    @Order(value = 65)
    public int currentAmount;

    @Element(name = "stock_quota")
    @Order(value = 66)
    public int stockQuota;

    @Element(name = "max_amount_user")
    @Order(value = 67)
    public int maxAmountUser;

    /**
     * Last position, 68; a new element appended after it would take order 69 so existing positions
     * and the written sequence stay unchanged.
     */
    @Element(name = "max_period_amount_user")
    @Order(value = 68)
    public int maxPeriodAmountUser;

}
