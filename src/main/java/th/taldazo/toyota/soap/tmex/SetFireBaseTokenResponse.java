/*
 * Response root setFireBaseTokenResponse with one child, setFireBaseTokenResult, named after the
 * field and typed OutputInfoOfRedeemHistoryDetailInfo.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "setFireBaseTokenResponse", namespace="http://tempuri.org/")
public class SetFireBaseTokenResponse implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public OutputInfoOfRedeemHistoryDetailInfo setFireBaseTokenResult;

}
