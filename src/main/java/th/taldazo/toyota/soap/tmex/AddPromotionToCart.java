/*
 * Request element for the add-to-cart SOAP call, bound to XML by the nano annotations. The Order
 * values fix the child sequence: accessKey, promotion_id, customer_infoid, pay_point, pay_extra.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "addPromotionToCart", namespace = "http://tempuri.org/")
public class AddPromotionToCart implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element
    @Order(value = 0)
    public String accessKey;

    @Element(name = "promotion_id")
    @Order(value = 1)
    public String promotionId;

    @Element(name = "customer_infoid")
    @Order(value = 2)
    public String customerInfoid;

    /**
     * Sent as a float, so fractional point and extra amounts can be carried.
     */
    @Element(name = "pay_point")
    @Order(value = 3)
    public float payPoint;

    @Element(name = "pay_extra")
    @Order(value = 4)
    public float payExtra;

}
