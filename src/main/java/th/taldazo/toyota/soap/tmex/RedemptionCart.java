/*
 * Request body for a cart redemption, bound as root element redemptionCart. It carries the per-car
 * point entries in redeemCarPointList together with the user and source fields.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "redemptionCart", namespace="http://tempuri.org/")
public class RedemptionCart implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String accessKey;

    @Element
    @Order(1)
    public String redeemID;

    /**
     * The element name RedeemCarPointList is capitalised unlike the field, so the explicit name is
     * what the binding matches.
     */
    @Element(name = "RedeemCarPointList")
    @Order(2)
    public ArrayOfRedeemCarPointInfo redeemCarPointList;

    @Element(name = "user_infoid")
    @Order(3)
    public String userInfoid;

    @Element(name = "redemption_from")
    @Order(4)
    public String redemptionFrom;

}
