/*
 * Response root setMemberProfileResponse holding one OutputInfoOfMemberInfo under
 * setMemberProfileResult, an element name taken from the field.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "setMemberProfileResponse", namespace="http://tempuri.org/")
public class SetMemberProfileResponse implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public OutputInfoOfMemberInfo setMemberProfileResult;

}
