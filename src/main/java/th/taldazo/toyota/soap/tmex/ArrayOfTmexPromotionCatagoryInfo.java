/*
 * Wraps the repeated Tmex_PromotionCatagoryInfo child elements of a SOAP array into a list, with
 * one entry for each element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.List;

public class ArrayOfTmexPromotionCatagoryInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "Tmex_PromotionCatagoryInfo")
    @Order(value = 0)
    public List<TmexPromotionCatagoryInfo> tmexPromotionCatagoryInfo;
}
