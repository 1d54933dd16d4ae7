/*
 * Request body for a single redemption, bound as the root element redemption, with its five fields
 * written in the @Order sequence shown.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "redemption", namespace="http://tempuri.org/")
public class Redemption implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String accessKey;

    @Element(name = "user_infoid")
    @Order(1)
    public String userInfoid;

    /**
     * A primitive int, so an unset pointuse holds 0 rather than being absent.
     */
    @Element
    @Order(2)
    public int pointuse;

    @Element(name = "promotion_id")
    @Order(3)
    public String promotionId;

    @Element(name = "redemption_from")
    @Order(4)
    public String redemptionFrom;

}
