/*
 * One popup image entry with link settings, display order, image, title and description. It also
 * holds a deletion flag and the create and update audit fields, in @Order sequence.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class TmexPopupImageInfo implements Serializable {

    private static final long serialVersionUID = -1;

    @Element(name = "popup_id")
    @Order(0)
    public String popupId;

    @Element
    @Order(1)
    public String param;

    /**
     * linkType and displayOrder are primitive ints, so both read 0 when their elements are not
     * filled.
     */
    @Element(name = "link_type")
    @Order(2)
    public int linkType;

    @Element(name = "external_url")
    @Order(3)
    public String externalUrl;

    @Element(name = "display_order")
    @Order(4)
    public int displayOrder;

    @Element
    @Order(5)
    public String image;

    @Element
    @Order(6)
    public String title;

    @Element
    @Order(7)
    public String description;

    /**
     * is_del reads false when absent; unlike TmexNewsInfo, create_date in this class binds to a
     * Date.
     */
    @Element(name = "is_del")
    @Order(8)
    public boolean isDel;

    @Element(name = "create_date")
    @Order(9)
    public Date createDate;

    @Element(name = "create_by")
    @Order(10)
    public String createBy;

    @Element(name = "last_update_date")
    @Order(11)
    public Date lastUpdateDate;

    @Element(name = "last_update_by")
    @Order(12)
    public String lastUpdateBy;

}
