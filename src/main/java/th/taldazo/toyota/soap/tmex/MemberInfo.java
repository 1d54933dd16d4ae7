/*
 * Carries one member's profile as public fields with no methods. Callers set and read the fields
 * directly, and the Nano binding maps each field to and from the XML element named in its @Element
 * annotation. The binding places elements by @Order value, not by declaration order, so userInfoid
 * (order 0) comes first although it is declared far down, and birthDateD (order 92) comes after
 * all the rest. A Java field name can change freely, but changing an element name or order value
 * changes the XML the binding writes and reads.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding or removing fields does not by itself make older serialized instances unreadable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The primary street address runs from order 64 to 71 (addressNo, village, alley, road,
     * subDistrict, district, provinceCode, postcode). The mailing fields repeat that run in the
     * same sequence eight places later, e.g. alley 66 and mailingAlley 74.
     */
    @Element(name = "Alley")
    @Order(66)
    public String alley;
    @Element(name = "Postcode")
    @Order(71)
    public String postcode;
    /**
     * Orders 39 to 42 alternate question and answer: the user ID pair at 39 and 40, then the
     * password pair at 41 and 42.
     */
    @Element(name = "PasswordReminderQuestion")
    @Order(41)
    public String passwordReminderQuestion;

    /**
     * Order 7 places addressLanguage just before the address1 to address5 lines at 8 to 12.
     * otherAddressLanguage at 13 likewise precedes otherAddress and otherAddress1 to otherAddress5
     * at 14 to 19.
     */
    @Element(name = "AddressLanguage")
    @Order(7)
    public String addressLanguage;

    @Element(name = "OrganizationName")
    @Order(32)
    public String organizationName;

    /**
     * The second name block at 24 to 27 repeats the first at 20 to 23 field for field, in the
     * sequence language, title, NameName, NameSurName.
     */
    @Element(name = "OtherNameTitle")
    @Order(25)
    public String otherNameTitle;

    @Element(name = "ContactFax")
    @Order(5)
    public String contactFax;

    @Element(name = "MaritalStatus")
    @Order(31)
    public String maritalStatus;

    @Element(name = "CarColor")
    @Order(49)
    public String carColor;

    @Element(name = "ContactEmail")
    @Order(6)
    public String contactEmail;

    @Element(name = "District")
    @Order(69)
    public String district;

    /**
     * Code fields and their name counterparts are far apart in the XML: district is at 69 but
     * districtName is at 86, and provinceCode is at 70 but provinceName is at 85.
     */
    @Element(name = "DistrictName")
    @Order(86)
    public String districtName;

    @Element(name = "FamilyIncomeCode")
    @Order(81)
    public String familyIncomeCode;

    @Element(name = "TelemaFlg")
    @Order(44)
    public String telemaFlg;

    @Element(name = "BloodType")
    @Order(52)
    public String bloodType;

    /**
     * A primitive boolean cannot be null, so a new instance holds false, and a member whose flag
     * was never set looks the same as one explicitly marked false.
     */
    @Element(name = "IsGoldMember")
    @Order(55)
    public boolean isGoldMember;

    @Element(name = "ProvinceName")
    @Order(85)
    public String provinceName;

    @Element(name = "MailingAddressNo")
    @Order(72)
    public String mailingAddressNo;

    @Element(name = "ProfilePicture")
    @Order(53)
    public String profilePicture;

    @Element(name = "NameSurName")
    @Order(23)
    public String nameSurName;

    @Element(name = "FourSquareUser")
    @Order(60)
    public String fourSquareUser;

    /**
     * The snake-case element names user_name and user_infoid must be matched exactly by the
     * binding; the PascalCase Java field name plays no part in the wire name.
     */
    @Element(name = "user_name")
    @Order(37)
    public String userName;

    /**
     * The social account fields run consecutively from facebookID at 56 through fourSquareUser at
     * 60.
     */
    @Element(name = "FacebookUserName")
    @Order(57)
    public String facebookUserName;

    @Element(name = "ContactBusinessTelephone")
    @Order(2)
    public String contactBusinessTelephone;

    @Element(name = "CongenitalDisease")
    @Order(62)
    public String congenitalDisease;

    /**
     * There are two birth date elements: BirthDate at order 29 as a String and BirthDateD at 92 as
     * a Date. Nothing in this class links them, so setting one leaves the other as it was.
     */
    @Element(name = "BirthDateD")
    @Order(92)
    public Date birthDateD;

    @Element(name = "Address3")
    @Order(10)
    public String address3;

    @Element(name = "OtherDealerID")
    @Order(84)
    public String otherDealerID;

    /**
     * The car details run consecutively from carHas at 45 through vin at 51. carYear is held as a
     * String, not a number.
     */
    @Element(name = "VIN")
    @Order(51)
    public String vin;

    @Element(name = "TwitterUser")
    @Order(59)
    public String twitterUser;

    @Element(name = "GoldMemberRegisterStatus")
    @Order(61)
    public String goldMemberRegisterStatus;

    @Element(name = "AddressNo")
    @Order(64)
    public String addressNo;

    @Element(name = "Address1")
    @Order(8)
    public String address1;

    @Element(name = "MemberType")
    @Order(54)
    public String memberType;

    @Element(name = "MailingDistrict")
    @Order(77)
    public String mailingDistrict;

    @Element(name = "UserIDReminderQuestion")
    @Order(39)
    public String userIDReminderQuestion;

    @Element(name = "OtherDealerName")
    @Order(91)
    public String otherDealerName;

    /**
     * positionCode at 80 has its name field, positionName, at 87. familyIncomeCode sits between
     * them at 81 with no name counterpart here.
     */
    @Element(name = "PositionCode")
    @Order(80)
    public String positionCode;

    @Element(name = "BirthDate")
    @Order(29)
    public String birthDate;

    @Element(name = "Income")
    @Order(33)
    public String income;

    @Element(name = "Password")
    @Order(38)
    public String password;

    @Element(name = "SubDistrict")
    @Order(68)
    public String subDistrict;

    /**
     * NotificationTokenInfo uses the same user_infoid element name for its own user reference.
     */
    @Element(name = "user_infoid")
    @Order(0)
    public String userInfoid;

    @Element(name = "CarBrand")
    @Order(46)
    public String carBrand;

    @Element(name = "NameTitle")
    @Order(21)
    public String nameTitle;

    @Element(name = "CampaignFlg")
    @Order(43)
    public String campaignFlg;

    @Element(name = "CarModel")
    @Order(47)
    public String carModel;

    @Element(name = "NativeLanguage")
    @Order(34)
    public String nativeLanguage;

    @Element(name = "PositionName")
    @Order(87)
    public String positionName;

    @Element(name = "PersonalID")
    @Order(35)
    public String personalID;

    @Element(name = "Nationality")
    @Order(36)
    public String nationality;

    @Element(name = "PasswordReminderAnswer")
    @Order(42)
    public String passwordReminderAnswer;

    @Element(name = "Village")
    @Order(65)
    public String village;

    @Element(name = "MailingRoad")
    @Order(75)
    public String mailingRoad;

    @Element(name = "OtherAddressLanguage")
    @Order(13)
    public String otherAddressLanguage;

    @Element(name = "MailingVillage")
    @Order(73)
    public String mailingVillage;

    @Element(name = "ContactHomeTelephone")
    @Order(3)
    public String contactHomeTelephone;

    @Element(name = "MailingSubDistrict")
    @Order(76)
    public String mailingSubDistrict;

    /**
     * dealerID (83) and otherDealerID (84) have their name fields at 90 and 91, in the same
     * relative order.
     */
    @Element(name = "DealerName")
    @Order(90)
    public String dealerName;

    @Element(name = "ContactMobile")
    @Order(4)
    public String contactMobile;

    @Element(name = "FacebookEmail")
    @Order(58)
    public String facebookEmail;

    @Element(name = "Address2")
    @Order(9)
    public String address2;

    @Element(name = "CarHas")
    @Order(45)
    public String carHas;

    @Element(name = "NameName")
    @Order(22)
    public String nameName;

    @Element(name = "NameLanguage")
    @Order(20)
    public String nameLanguage;

    @Element(name = "MailingDistrictName")
    @Order(89)
    public String mailingDistrictName;

    @Element(name = "UserIDReminderAnswer")
    @Order(40)
    public String userIDReminderAnswer;

    @Element(name = "OtherNameName")
    @Order(26)
    public String otherNameName;

    @Element(name = "OtherNameSurName")
    @Order(27)
    public String otherNameSurName;

    @Element(name = "PassportCode")
    @Order(1)
    public String passportCode;

    @Element(name = "Occupation")
    @Order(30)
    public String occupation;

    @Element(name = "Gender")
    @Order(28)
    public String gender;

    @Element(name = "MailingAlley")
    @Order(74)
    public String mailingAlley;

    @Element(name = "CarNumber")
    @Order(50)
    public String carNumber;

    @Element(name = "ProvinceCode")
    @Order(70)
    public String provinceCode;

    @Element(name = "DealerID")
    @Order(83)
    public String dealerID;

    @Element(name = "MailingPostcode")
    @Order(79)
    public String mailingPostcode;

    @Element(name = "CarYear")
    @Order(48)
    public String carYear;

    @Element(name = "MailingProvinceCode")
    @Order(78)
    public String mailingProvinceCode;

    @Element(name = "OtherAddress2")
    @Order(16)
    public String otherAddress2;

    @Element(name = "Road")
    @Order(67)
    public String road;

    @Element(name = "OtherAddress")
    @Order(14)
    public String otherAddress;

    @Element(name = "OtherAddress1")
    @Order(15)
    public String otherAddress1;

    @Element(name = "OtherAddress4")
    @Order(18)
    public String otherAddress4;

    @Element(name = "OtherAddress3")
    @Order(17)
    public String otherAddress3;

    @Element(name = "OtherNameLanguage")
    @Order(24)
    public String otherNameLanguage;

    @Element(name = "Address5")
    @Order(12)
    public String address5;

    @Element(name = "Address4")
    @Order(11)
    public String address4;

    @Element(name = "MailingProvinceName")
    @Order(88)
    public String mailingProvinceName;

    @Element(name = "DrugAllergy")
    @Order(63)
    public String drugAllergy;

    @Element(name = "OtherAddress5")
    @Order(19)
    public String otherAddress5;

    @Element(name = "FacebookID")
    @Order(56)
    public String facebookID;

    /**
     * As an int this defaults to 0, so an unset count and a count of zero look alike.
     */
    @Element(name = "NumberOfFamilyMembers")
    @Order(82)
    public int numberOfFamilyMembers;
}
