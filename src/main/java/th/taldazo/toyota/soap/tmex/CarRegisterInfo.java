/*
 * XML-bound record of car registration details for the SOAP service. Declaration order matches the
 * Order values 0 to 7.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class CarRegisterInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * Element names keep the service's exact casing, such as Register_Car and CarModelName,
     * because XML names are case-sensitive.
     */
    @Element(name = "Register_Car")
    @Order(value = 0)
    public String registerCar;

    @Element
    @Order(value = 1)
    public String vin;

    @Element(name = "license_plateno")
    @Order(value = 2)
    public String licensePlateno;

    @Element(name = "car_modelid")
    @Order(value = 3)
    public String carModelid;

    @Element(name = "CarModelName")
    @Order(value = 4)
    public String carModelName;

    @Element
    @Order(value = 5)
    public String firstname;

    @Element
    @Order(value = 6)
    public String lastname;

    @Element
    @Order(value = 7)
    public String mobile;
}
