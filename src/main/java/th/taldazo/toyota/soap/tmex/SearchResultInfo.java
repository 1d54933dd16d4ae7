/*
 * Search outcome with passport, device, result and status strings, a found flag and the matching
 * members as an ArrayOfMemberInfo. Each field binds under an explicit capitalised element name.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class SearchResultInfo implements Serializable {

    private static final long serialVersionUID = -1;

    @Element(name = "PassportCode")
    @Order(0)
    public String passportCode;

    @Element(name = "DeviceID")
    @Order(1)
    public String deviceID;

    @Element(name = "SearchResult")
    @Order(2)
    public String searchResult;

    @Element(name = "Status")
    @Order(3)
    public String status;

    @Element(name = "MessageType")
    @Order(4)
    public String messageType;

    @Element(name = "Message")
    @Order(5)
    public String message;

    /**
     * A primitive boolean, so a result without a Found element reads as not found.
     */
    @Element(name = "Found")
    @Order(6)
    public boolean found;

    @Element(name = "MemberList")
    @Order(7)
    public ArrayOfMemberInfo memberList;

}
