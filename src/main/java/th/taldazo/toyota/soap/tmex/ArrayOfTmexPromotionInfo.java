/*
 * Wraps the repeated Tmex_PromotionInfo child elements of a SOAP array into a list, with one entry
 * per element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.List;

public class ArrayOfTmexPromotionInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "Tmex_PromotionInfo")
    @Order(value = 0)
    public List<TmexPromotionInfo> tmexPromotionInfo;
}
