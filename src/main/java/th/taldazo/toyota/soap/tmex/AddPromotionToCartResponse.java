/*
 * Response element for the add-to-cart SOAP call. Its single child, addPromotionToCartResult, is
 * bound into an OutputInfoOfString.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "addPromotionToCartResponse", namespace = "http://tempuri.org/")
public class AddPromotionToCartResponse implements Serializable {
    /**
     * Java serialization version, fixed at -1 across these SOAP classes.
     */
    private static final long serialVersionUID = -1L;

    @Element
    @Order(value = 0)
    public OutputInfoOfString addPromotionToCartResult;
}
