/*
 * Wraps the repeated RedeemHistoryInfo child elements of a SOAP array into a list, with one entry
 * per element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.List;

public class ArrayOfRedeemHistoryInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "RedeemHistoryInfo")
    @Order(value = 0)
    public List<RedeemHistoryInfo> redeemHistoryInfo;
}
