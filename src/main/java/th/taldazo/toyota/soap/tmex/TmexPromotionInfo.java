/*
 * Holds one promotion entry exchanged as XML through the Nano binding annotations. Each field maps
 * to the element name in its Element annotation and is placed by its Order value, 0 through 18.
 * Element names must match the wire names exactly, including case, as with RowNum beside the
 * lowercase snake_case names.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class TmexPromotionInfo implements Serializable
{
		private static final long	serialVersionUID	= -1L;
		
		@Element(name = "promotion_hyper_text")
		@Order(0)
		public String promotionHyperText;
		
		@Element(name = "category_name")
		@Order(1)
		public String categoryName;
		
		@Element(name = "tmex_promotion_id")
		@Order(2)
		public String tmexPromotionId;
		
		@Element(name = "promotion_title")
		@Order(3)
		public String promotionTitle;
		
		@Element(name = "promotion_image")
		@Order(4)
		public String promotionImage;
		
		@Element(name = "promotion_detail")
		@Order(5)
		public String promotionDetail;

		@Element(name = "promotion_detail_image")
		@Order(6)
		public String promotionDetailImage;
		
		@Element(name = "promotion_external_url")
		@Order(7)
		public String promotionExternalUrl;
		
		@Element(name = "promotion_param")
		@Order(8)
		public String promotionParam;
		
		/**
		 * This is a primitive int, so a missing element leaves Java's default of 0, which cannot
		 * be told apart from an explicit 0.
		 */
		@Element(name = "promotion_link_type")
		@Order(9)
		public int promotionLinkType;
		
		@Element(name = "create_date")
		@Order(10)
		public Date createDate;
		
		@Element(name = "create_by")
		@Order(11)
		public String createBy;
		
		@Element(name = "last_update_date")
		@Order(12)
		public Date lastUpdateDate;
		
		@Element(name = "last_update_by")
		@Order(13)
		public String lastUpdateBy;

		@Element(name = "is_del")
		@Order(14)
		public boolean isDel;
		
		@Element(name = "total_row")
		@Order(15)
		public int totalRow;
		
		@Element(name = "RowNum")
		@Order(16)
		public int rowNum;
		
		/**
		 * Unlike the category record, display_order here is a primitive int, so an absent value
		 * reads as 0 rather than null.
		 */
		@Element(name = "display_order")
		@Order(17)
		public int displayOrder;
		
		@Element(name = "category_id")
		@Order(18)
		public String categoryId;
}
