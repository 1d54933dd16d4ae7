/*
 * XML-bound record of one car for the SOAP service. Child elements are written and read in the
 * sequence of the Order values, not in declaration order. Those values run from 0 to 41, each used
 * once. Several fields are declared out of that sequence, so a new field needs its own unused
 * Order value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CarInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "car_infoid")
    @Order(value = 0)
    public String carInfoid;

    @Element(name = "user_infoid")
    @Order(value = 1)
    public String userInfoid;

    @Element
    @Order(value = 3)
    public String vin;

    @Element
    @Order(value = 4)
    public String mdlcd;

    @Element
    @Order(value = 5)
    public String mdlsfx;

    @Element(name = "car_modelid")
    @Order(value = 7)
    public String carModelid;

    /**
     * Declared after car_modelid but ordered 6, so it comes ahead of car_modelid (7) in the XML.
     */
    @Element(name = "car_name")
    @Order(value = 6)
    public String carName;

    @Element(name = "car_grade")
    @Order(value = 9)
    public String carGrade;

    /**
     * Ordered 8, which places it before car_grade (9) although it is declared after it.
     */
    @Element(name = "car_modelname")
    @Order(value = 8)
    public String carModelname;

    @Element(name = "car_image")
    @Order(value = 10)
    public String carImage;

    @Element(name = "car_brand")
    @Order(value = 11)
    public String carBrand;

    @Element(name = "car_year")
    @Order(value = 12)
    public int carYear;

    @Element
    @Order(value = 13)
    public String color;

    @Element
    @Order(value = 14)
    public String branchid;

    @Element
    @Order(value = 15)
    public String dealerid;

    /**
     * BigDecimal keeps the decimal text exactly instead of rounding it to a binary float.
     */
    @Element
    @Order(value = 16)
    public BigDecimal distance;

    /**
     * Declared late but ordered 2, so engine_serial sits between user_infoid and vin in the
     * element sequence.
     */
    @Element(name = "engine_serial")
    @Order(value = 2)
    public String engineSerial;

    @Element
    @Order(value = 17)
    public String fuelType;

    /**
     * This and the other Date fields depend on the XML library's date conversion for their text
     * form.
     */
    @Element(name = "insurance_date")
    @Order(value = 18)
    public Date insuranceDate;

    @Element
    @Order(value = 19)
    public Date taxdate;

    @Element
    @Order(value = 20)
    public Date buydate;

    /**
     * Primitive fields such as this stay false or 0 until a value is bound. A missing element
     * therefore cannot be told apart from a real false or 0.
     */
    @Element
    @Order(value = 21)
    public boolean isdefault;

    @Element(name = "licensetype_code")
    @Order(value = 22)
    public String licensetypeCode;

    @Element(name = "licenceplate_number")
    @Order(value = 23)
    public String licenceplateNumber;

    @Element(name = "goldregis_status")
    @Order(value = 24)
    public String goldregisStatus;

    @Element(name = "goldregis_firstname")
    @Order(value = 25)
    public String goldregisFirstname;

    @Element(name = "goldregis_lastname")
    @Order(value = 26)
    public String goldregisLastname;

    @Element(name = "goldregis_telephone")
    @Order(value = 27)
    public String goldregisTelephone;

    @Element(name = "isgold_member")
    @Order(value = 28)
    public boolean isgoldMember;

    @Element(name = "platform_sourcecode")
    @Order(value = 29)
    public String platformSourcecode;

    @Element
    @Order(value = 30)
    public String statuscode;

    @Element(name = "regisname_code")
    @Order(value = 31)
    public String regisnameCode;

    @Element(name = "insert_by")
    @Order(value = 32)
    public String insertBy;

    @Element(name = "insert_date")
    @Order(value = 33)
    public Date insertDate;

    @Element(name = "update_by")
    @Order(value = 34)
    public String updateBy;

    @Element(name = "update_date")
    @Order(value = 35)
    public Date updateDate;

    @Element
    @Order(value = 36)
    public Date fstyrentdt;

    @Element(name = "mission_dvsn")
    @Order(value = 37)
    public String missionDvsn;

    @Element(name = "engine_type")
    @Order(value = 38)
    public String engineType;

    @Element(name = "is_del")
    @Order(value = 39)
    public boolean isDel;

    @Element(name = "point_redeem")
    @Order(value = 40)
    public int pointRedeem;

    @Element(name = "point_net")
    @Order(value = 41)
    public int pointNet;
}
