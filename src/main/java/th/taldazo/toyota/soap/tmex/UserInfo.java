/*
 * Represents a user profile exchanged as XML through the Nano annotations. Each public field maps
 * to an element, and elements are ordered by Order values 0 through 41. Addresses nest inside it
 * as an ArrayOfUserAddressInfo, and the binder converts Date fields such as birthdate.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable
{
	private static final long	serialVersionUID	= -1L;

	@Element(name = "user_infoid")
	@Order(0)
	public String userInfoid;

	@Element(name = "user_name")
	@Order(1)
	public String userName;

	@Element
	@Order(2)
	public String password;

	@Element
	@Order(3)
	public String insdid;

	@Element
	@Order(4)
	public String title;

	@Element
	@Order(5)
	public String firstname;

	@Element
	@Order(6)
	public String lastname;

	@Element(name = "alias_name")
	@Order(7)
	public String aliasName;

	@Element(name = "profile_img")
	@Order(8)
	public String profileImg;

	@Element
	@Order(9)
	public String telephone;

	@Element
	@Order(10)
	public String mobile;

	@Element
	@Order(11)
	public String fax;

	@Element(name = "blood_type")
	@Order(12)
	public String bloodType;

	@Element
	@Order(13)
	public String gender;

	@Element
	@Order(14)
	public String email;

	/**
	 * This field is declared before birthdate but given Order 16. Sequence follows the Order
	 * values, so birthdate (15) comes ahead of eto_memtype (16). A new field needs an unused Order
	 * value at the intended position, not just a place in the class.
	 */
	@Element(name = "eto_memtype")
	@Order(16)
	public String etoMemtype;

	@Element
	@Order(15)
	public Date birthdate;

	@Element
	@Order(17)
	public String idcard;

	@Element(name = "admin_flg")
	@Order(18)
	public String adminFlg;

	@Element(name = "active_acc")
	@Order(19)
	public String activeAcc;

	@Element
	@Order(20)
	public String occupation;

	@Element
	@Order(21)
	public String income;

	@Element
	@Order(22)
	public String maritalstatus;

	@Element
	@Order(23)
	public String nationality;

	@Element(name = "congenital_disease")
	@Order(24)
	public String congenitalDisease;
	@Element(name = "goldregis_status")
	@Order(25)
	public String goldregisStatus;
	@Element(name = "drug_allergy")
	@Order(26)
	public String drugAllergy;
	@Element
	@Order(27)
	public String language;
	@Element(name = "insert_date")
	@Order(28)
	public Date insertDate;
	@Element(name = "update_date")
	@Order(29)
	public Date updateDate;
	/**
	 * This nested complex element binds the whole ArrayOfUserAddressInfo under UserAddressList at
	 * position 30. It stays null if the binder never sets it.
	 */
	@Element(name = "UserAddressList")
	@Order(30)
	public ArrayOfUserAddressInfo userAddressList;
	@Element(name = "DealerID")
	@Order(31)
	public String dealerID;
	@Element(name = "CarClub")
	@Order(32)
	public String carClub;

	@Element(name = "card_sn")
	@Order(33)
	public String cardSn;
	@Element(name = "register_from")
	@Order(34)
	public String registerFrom;
	@Element(name = "PositionName")
	@Order(35)
	public String positionName;
	
	@Element(name = "MailingProvinceName")
	@Order(36)
	public String mailingProvinceName;
	
	@Element(name = "DealerName")
	@Order(37)
	public String dealerName;
	
	/**
	 * The fb_ fields and vin extend the sequence past 37, so a field added after vin would take
	 * the next free Order value, 42.
	 */
	@Element(name = "fb_uid")
	@Order(38)
	public String fbUid;
	
	@Element(name = "fb_username")
	@Order(39)
	public String fbUsername;
	
	@Element(name = "fb_email")
	@Order(40)
	public String fbEmail;
	
	@Element
	@Order(41)
	public String vin;
}
