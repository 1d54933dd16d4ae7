/*
 * Describes one postal address record bound to XML by the Nano annotations. Each field maps to its
 * Element name and is ordered by Order values 0 through 19.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class UserAddressInfo implements Serializable
{
		private static final long	serialVersionUID	= -1L;

		@Element(name = "addr_id")
		@Order(0)
		public String addrId;
		
		@Element(name = "user_infoid")
		@Order(1)
		public String userInfoid;
		
		@Element(name = "addr_no")
		@Order(2)
		public String addrNo;

		@Element
		@Order(3)
		public String village;
		
		@Element
		@Order(4)
		public String alley;
		
		@Element
		@Order(5)
		public String road;
		
		@Element(name = "sub_district")
		@Order(6)
		public String subDistrict;
		
		@Element
		@Order(7)
		public String district;
		
		@Element(name = "province_code")
		@Order(8)
		public String provinceCode;
		
		@Element
		@Order(9)
		public String postcode;
		
		@Element
		@Order(10)
		public String states;
		
		@Element
		@Order(11)
		public String country;
		
		@Element(name = "addr_type")
		@Order(12)
		public String addrType;
		
		@Element(name = "insert_date")
		@Order(13)
		public Date insertDate;
		
		@Element(name = "update_date")
		@Order(14)
		public Date updateDate;
		
		/**
		 * ProvinceName and DistrictName use PascalCase, unlike the snake_case names above. XML
		 * names are case-sensitive, so these strings must match the wire spelling exactly.
		 */
		@Element(name = "ProvinceName")
		@Order(15)
		public String provinceName;
		
		@Element(name = "DistrictName")
		@Order(16)
		public String districtName;
		
		/**
		 * title, firstname and lastname have no explicit name, so they bind to elements spelled
		 * exactly like the fields, in lowercase.
		 */
		@Element
		@Order(17)
		public String title;
		
		@Element
		@Order(18)
		public String firstname;
		
		@Element
		@Order(19)
		public String lastname;
}
