/*
 * Response root redemptionResponse. Its one child, redemptionResult, uses the same
 * OutputInfoOfRedemptionInfo type as the cart response, so both redemption calls are read the same
 * way.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "redemptionResponse", namespace="http://tempuri.org/")
public class RedemptionResponse implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public OutputInfoOfRedemptionInfo redemptionResult;

}
