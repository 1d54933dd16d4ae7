/*
 * Registration details nested in a RegisterTmex request as its regisinfo element. Fourteen fields
 * cover the car, the person, contact data, the card and the recommending dealer, written in @Order
 * sequence.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class RegisterInputInfo implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String vin;

    @Element(name = "license_no")
    @Order(1)
    public String licenseNo;

    @Element(name = "car_model")
    @Order(2)
    public String carModel;

    @Element(name = "model_id")
    @Order(3)
    public String modelId;

    @Element(name = "first_name")
    @Order(4)
    public String firstName;

    @Element(name = "last_name")
    @Order(5)
    public String lastName;

    @Element(name = "id_card")
    @Order(6)
    public String idCard;

    /**
     * birthDay is the only Date in this class; every other field, including modelId and
     * recommendDealerId, goes as a String.
     */
    @Element(name = "birth_day")
    @Order(7)
    public Date birthDay;

    @Element
    @Order(8)
    public String mobile;

    @Element
    @Order(9)
    public String email;

    @Element(name = "card_sn")
    @Order(10)
    public String cardSn;

    @Element(name = "recommend_dealer_id")
    @Order(11)
    public String recommendDealerId;

    @Element(name = "recommend_dealer_name")
    @Order(12)
    public String recommendDealerName;

    @Element(name = "register_from")
    @Order(13)
    public String registerFrom;

}
