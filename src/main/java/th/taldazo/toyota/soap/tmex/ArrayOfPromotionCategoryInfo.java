/*
 * Wraps the repeated PromotionCategoryInfo child elements of a SOAP array into a list, with one
 * entry for each element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.List;

public class ArrayOfPromotionCategoryInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "PromotionCategoryInfo")
    @Order(value = 0)
    public List<PromotionCategoryInfo> promotionCategoryInfo;
}
