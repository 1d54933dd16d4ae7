/*
 * Data record for one highlight entry; it carries no RootElement annotation, unlike the request
 * and reply wrappers. Its twenty fields map to snake_case XML elements in Order 0 to 19, except
 * the last one.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class HilightInfo implements Serializable {
private static final long serialVersionUID = -1L;
@Element(name="tmex_hilight_id")
@Order(0)
public String tmexHilightId;
@Element(name="hilight_title")
@Order(1)
public String hilightTitle;
@Element(name="hilight_image")
@Order(2)
public String hilightImage;
@Element(name="hilight_external_url")
@Order(3)
public String hilightExternalUrl;
@Element(name="hilight_param")
@Order(4)
public String hilightParam;
/**
 * The int fields here are primitives, so any the reply does not set stay at 0 rather than null.
 */
@Element(name="hilight_link_type")
@Order(5)
public int hilightLinkType;
@Element(name="hilight_display_order")
@Order(6)
public int hilightDisplayOrder;
@Element(name="create_date")
@Order(7)
public Date createDate;
@Element(name="create_by")
@Order(8)
public String createBy;
@Element(name="last_update_date")
@Order(9)
public Date lastUpdateDate;
@Element(name="last_update_by")
@Order(10)
public String lastUpdateBy;
@Element(name="hilight_hyper_text")
@Order(11)
public String hilightHyperText;
/**
 * A primitive boolean, so unless set it is false.
 */
@Element(name="is_del")
@Order(12)
public boolean isDel;
@Element(name="start_date")
@Order(13)
public Date startDate;
@Element(name="end_date")
@Order(14)
public Date endDate;
@Element(name="hilight_member_level")
@Order(15)
public int hilightMemberLevel;
@Element(name="row_count")
@Order(16)
public int rowCount;
@Element(name="row_no")
@Order(17)
public int rowNo;
@Element(name="hilight_link_type_text")
@Order(18)
public String hilightLinkTypeText;
/**
 * The only field without an explicit name, so its XML element is hilightType, camelCase unlike all
 * the others.
 */
@Element
@Order(19)
public int hilightType;
}
