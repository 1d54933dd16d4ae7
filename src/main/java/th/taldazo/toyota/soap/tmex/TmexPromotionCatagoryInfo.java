/*
 * Carries one promotion category record bound to and from XML by the Nano annotations. Each public
 * field maps to the element named in its Element annotation, and Order fixes that element's
 * position in the sequence, 0 through 13.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class TmexPromotionCatagoryInfo implements Serializable
{
		private static final long	serialVersionUID	= -1L;

		@Element(name = "RowNum")
		@Order(0)
		public int rowNum;
		
		@Element(name = "total_row")
		@Order(1)
		public int totalRow;
		
		@Element(name = "category_id")
		@Order(2)
		public String categoryId;
		
		@Element(name = "category_name")
		@Order(3)
		public String categoryName;
		
		@Element(name = "category_description")
		@Order(4)
		public String categoryDescription;
		
		@Element(name = "category_image")
		@Order(5)
		public String categoryImage;
		
		@Element(name = "category_mobile_image")
		@Order(6)
		public String categoryMobileImage;
		
		@Element(name = "ws_category_image")
		@Order(7)
		public String wsCategoryImage;
		
		@Element(name = "insert_date")
		@Order(8)
		public Date insertDate;
		
		@Element(name = "insert_by")
		@Order(9)
		public String insertBy;
		
		@Element(name = "update_date")
		@Order(10)
		public Date updateDate;
		
		@Element(name = "update_by")
		@Order(11)
		public String updateBy;
		
		/**
		 * This field is Integer rather than int, so an absent display_order element can leave it
		 * null instead of 0. Check for null before unboxing.
		 */
		@Element(name = "display_order")
		@Order(12)
		public Integer displayOrder;
		
		@Element(name = "is_del")
		@Order(13)
		public boolean isDel;
}
