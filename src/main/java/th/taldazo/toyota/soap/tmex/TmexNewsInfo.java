/*
 * One news entry as bound from XML: paging counters, title, images, detail text, link settings,
 * display order and audit fields. Seventeen elements are written in @Order sequence.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class TmexNewsInfo implements Serializable {

    private static final long serialVersionUID = -1;

    /**
     * RowNum and total_row are primitive ints that stay 0 when not filled, so a zero cannot be
     * told apart from a missing value.
     */
    @Element(name = "RowNum")
    @Order(0)
    public int rowNum;

    @Element(name = "total_row")
    @Order(1)
    public int totalRow;

    @Element(name = "tmex_news_id")
    @Order(2)
    public String tmexNewsId;

    @Element(name = "news_title")
    @Order(3)
    public String newsTitle;

    @Element(name = "news_image")
    @Order(4)
    public String newsImage;

    @Element(name = "news_detail")
    @Order(5)
    public String newsDetail;

    @Element(name = "news_detail_image")
    @Order(6)
    public String newsDetailImage;

    @Element(name = "news_external_url")
    @Order(7)
    public String newsExternalUrl;

    @Element(name = "news_param")
    @Order(8)
    public String newsParam;

    /**
     * news_link_type is held as a plain int; this class does not interpret its values.
     */
    @Element(name = "news_link_type")
    @Order(9)
    public int newsLinkType;

    @Element(name = "display_order")
    @Order(10)
    public int displayOrder;

    @Element(name = "news_hyper_text")
    @Order(11)
    public String newsHyperText;

    @Element(name = "create_by")
    @Order(12)
    public String createBy;

    @Element(name = "last_update_date")
    @Order(13)
    public Date lastUpdateDate;

    @Element(name = "last_update_by")
    @Order(14)
    public String lastUpdateBy;

    /**
     * A missing is_del leaves the flag false.
     */
    @Element(name = "is_del")
    @Order(15)
    public boolean isDel;

    /**
     * create_date is kept as a String here while last_update_date is a Date, so the two need
     * different handling before they can be compared.
     */
    @Element(name = "create_date")
    @Order(16)
    public String createDate;

}
