/*
 * Describes one promotion category with its name, description, images, display position and audit
 * fields, in @Order sequence 0 to 10.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class PromotionCategoryInfo implements Serializable {
    private static final long serialVersionUID = -1L;
    @Element(name = "promotion_category_id")
    @Order(value = 0)
    public String promotionCategoryId;

    @Element(name = "promotion_category_name")
    @Order(value = 1)
    public String promotionCategoryName;

    /**
     * This element name starts with a capital P while its neighbours are lower case; XML names are
     * case-sensitive, so it must stay exactly as written.
     */
    @Element(name = "Promotion_category_description")
    @Order(value = 2)
    public String promotionCategoryDescription;

    @Element(name = "promotion_category_image")
    @Order(value = 3)
    public String promotionCategoryImage;

    @Element(name = "promotion_category_mobile_image")
    @Order(value = 4)
    public String promotionCategoryMobileImage;

    @Element(name = "display_order")
    @Order(value = 5)
    public int displayOrder;

    /**
     * Audit order here is insert_date, update_date, insert_by, update_by, which differs from the
     * date-then-author pairing in PointFAQInfo.
     */
    @Element(name = "insert_date")
    @Order(value = 6)
    public Date insertDate;

    @Element(name = "update_date")
    @Order(value = 7)
    public Date updateDate;

    @Element(name = "insert_by")
    @Order(value = 8)
    public String insertBy;

    @Element(name = "update_by")
    @Order(value = 9)
    public String updateBy;

    @Element(name = "ws_category_image")
    @Order(value = 10)
    public String wsCategoryImage;
}
