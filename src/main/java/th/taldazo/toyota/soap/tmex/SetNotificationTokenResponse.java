/*
 * Response root SetNotificationTokenResponse. The capitalised name SetNotificationTokenResult, not
 * the lowercase field name, binds its single OutputInfoOfNotificationTokenInfo child.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "SetNotificationTokenResponse", namespace="http://tempuri.org/")
public class SetNotificationTokenResponse implements Serializable {

    private static final long serialVersionUID = -1;

    @Element(name = "SetNotificationTokenResult")
    @Order(0)
    public OutputInfoOfNotificationTokenInfo setNotificationTokenResult;

}
