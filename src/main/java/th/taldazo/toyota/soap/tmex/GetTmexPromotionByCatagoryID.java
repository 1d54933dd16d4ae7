/*
 * Request wrapper for getTmexPromotionByCatagoryID that sends accessKey then catagoryId; both are
 * strings whose XML element names come straight from the field names.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexPromotionByCatagoryID",namespace="http://tempuri.org/")
public class GetTmexPromotionByCatagoryID implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element
@Order(1)
public String catagoryId;
}
