/*
 * Collects the registration fields sent as XML in the input element of ValidateRegisterOtp, bound
 * by the Nano annotations. Order values 0 through 26 fix the element sequence. Fields whose
 * Element annotation gives no name use the field name itself as the element name, while the rest
 * map to snake_case names.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class ToyotaAppRegisterInputInfo implements Serializable
{
	private static final long	serialVersionUID	= -1L;

	@Element
	@Order(0)
	public String gender;
	
	@Element(name = "first_name")
	@Order(1)
	public String firstName;
	
	@Element(name = "last_name")
	@Order(2)
	public String lastName;
	
	/**
	 * This is the only non-String field. The binder converts between this Date and its XML text,
	 * so its wire format follows the binder's date handling.
	 */
	@Element(name = "birth_day")
	@Order(3)
	public Date birthDay;
	
	@Element
	@Order(4)
	public String mobile;
	
	@Element
	@Order(5)
	public String email;
	
	@Element
	@Order(6)
	public String vin;
	
	@Element(name = "license_plate")
	@Order(7)
	public String licensePlate;
	
	@Element
	@Order(8)
	public String otp;
	
	@Element
	@Order(9)
	public String platform;
	
	@Element(name = "register_from")
	@Order(10)
	public String registerFrom;
	
	@Element(name = "dealer_code")
	@Order(11)
	public String dealerCode;
	
	@Element(name = "branch_code")
	@Order(12)
	public String branchCode;
	
	@Element
	@Order(13)
	public String address;
	
	@Element(name = "ip_address")
	@Order(14)
	public String ipAddress;
	
	@Element(name = "device_id")
	@Order(15)
	public String deviceId;
	
	@Element(name = "session_id")
	@Order(16)
	public String sessionId;
	
	@Element(name = "src_by")
	@Order(17)
	public String srcBy;
	
	@Element(name = "refer_code")
	@Order(18)
	public String referCode;
	
	@Element(name = "contact_with_mobile")
	@Order(19)
	public String contactWithMobile;
	
	@Element(name = "contact_with_email")
	@Order(20)
	public String contactWithEmail;
	
	@Element(name = "contact_with_line")
	@Order(21)
	public String contactWithLine;
	
	@Element(name = "line_id")
	@Order(22)
	public String lineId;
	
	@Element(name = "have_car")
	@Order(23)
	public String haveCar;
	
	@Element(name = "have_car_brand")
	@Order(24)
	public String haveCarBrand;
	
	@Element(name = "buy_plan")
	@Order(25)
	public String buyPlan;
	
	/**
	 * Flag-like fields such as have_car and this one are typed String, so the binder passes their
	 * text through without any boolean parsing.
	 */
	@Element(name = "is_non_toyota")
	@Order(26)
	public String isNonToyota;
}
