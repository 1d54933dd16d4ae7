/*
 * Request root setMemberProfile carrying an access key and a MobileUpdateMemberInfo as infoInput.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "setMemberProfile", namespace="http://tempuri.org/")
public class SetMemberProfile implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String accesskey;

    @Element
    @Order(1)
    public MobileUpdateMemberInfo infoInput;

}
