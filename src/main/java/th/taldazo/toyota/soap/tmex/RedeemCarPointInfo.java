/*
 * Links a redemption id to a car id with two int point figures, a point type code and a vin, in
 * @Order sequence 0 to 6.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class RedeemCarPointInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "redeem_carpoint_id")
    @Order(value = 0)
    public String redeemCarpointId;

    @Element(name = "redeem_id")
    @Order(value = 1)
    public String redeemId;

    @Element(name = "car_infoid")
    @Order(value = 2)
    public String carInfoid;

    /**
     * Both point figures are primitive int, so missing elements read as 0.
     */
    @Element(name = "point_redeem")
    @Order(value = 3)
    public int pointRedeem;

    @Element(name = "point_net")
    @Order(value = 4)
    public int pointNet;

    @Element(name = "point_type_code")
    @Order(value = 5)
    public String pointTypeCode;

    @Element
    @Order(value = 6)
    public String vin;
}
