/*
 * Request wrapper for getPromotionList: three strings are serialized as child elements in their
 * Order sequence, and two of them use snake_case XML names that differ from the field names.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getPromotionList",namespace="http://tempuri.org/")
public class GetPromotionList implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element(name="promotion_category_id")
@Order(1)
public String promotionCategoryId;
@Element(name="user_infoid")
@Order(2)
public String userInfoid;
}
