/*
 * Response root redemptionCartResponse whose single child, redemptionCartResult, has the same
 * result type that RedemptionResponse uses.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "redemptionCartResponse", namespace="http://tempuri.org/")
public class RedemptionCartResponse implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public OutputInfoOfRedemptionInfo redemptionCartResult;

}
