/*
 * Request wrapper for getTmexPromotionCatagory whose only content is accessKey, the same leading
 * element most request wrappers here place at Order 0.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexPromotionCatagory",namespace="http://tempuri.org/")
public class GetTmexPromotionCatagory implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
}
