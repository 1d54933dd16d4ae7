/*
 * XML-bound record that pairs a car with its point count for the SOAP service. Its children are
 * ordered by the Order values 0 to 7.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class CarPointInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element
    @Order(value = 0)
    public String vin;

    @Element(name = "user_infoid")
    @Order(value = 1)
    public String userInfoid;

    @Element
    @Order(value = 2)
    public int point;

    @Element(name = "car_infoid")
    @Order(value = 3)
    public String carInfoid;

    /**
     * Element names here mix casing, with CarModelName beside snake_case names. XML names are
     * case-sensitive, so each must match the service exactly.
     */
    @Element(name = "CarModelName")
    @Order(value = 4)
    public String carModelName;

    @Element(name = "CarModelID")
    @Order(value = 5)
    public String carModelID;

    @Element(name = "license_plate")
    @Order(value = 6)
    public String licensePlate;

    @Element(name = "car_image")
    @Order(value = 7)
    public String carImage;
}
