/*
 * Request wrapper for getTmexPromotionByID that sends accessKey, then the promotion id as a string
 * under the XML name tmex_promotion_id, in the sequence the Order values set.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexPromotionByID",namespace="http://tempuri.org/")
public class GetTmexPromotionByID implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element(name="tmex_promotion_id")
@Order(1)
public String tmexPromotionId;
}
