/*
 * Reports a point balance as three int counts followed by a status flag, title and message, bound
 * to XML elements in order 0 to 5.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class PointBalanceInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "promotion_point")
    @Order(value = 0)
    public int promotionPoint;

    @Element(name = "total_point")
    @Order(value = 1)
    public int totalPoint;

    @Element(name = "not_enough_point")
    @Order(value = 2)
    public int notEnoughPoint;

    /**
     * With no name given, status, title and message bind by their field names, so renaming these
     * fields changes the elements they match.
     */
    @Element
    @Order(value = 3)
    public boolean status;

    @Element
    @Order(value = 4)
    public String title;

    @Element
    @Order(value = 5)
    public String message;
}
