/*
 * Wraps the repeated MemberInfo child elements of a SOAP array into a list, one entry per element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.List;

public class ArrayOfMemberInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "MemberInfo")
    @Order(value = 0)
    public List<MemberInfo> memberInfo;
}
