/*
 * Holds the six values of a mobile member update, written in the sequence UserID, FirstName,
 * LastName, BirthDate, Telephone, Email.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class MobileUpdateMemberInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "UserID")
    @Order(0)
    public String userID;
    @Element(name = "FirstName")
    @Order(1)
    public String firstName;
    @Element(name = "LastName")
    @Order(2)
    public String lastName;
    /**
     * MemberInfo's BirthDate element is a String, but this one is a java.util.Date, so its text
     * form depends on how the binding formats dates.
     */
    @Element(name = "BirthDate")
    @Order(3)
    public Date birthDate;
    @Element(name = "Telephone")
    @Order(4)
    public String telephone;
    @Element(name = "Email")
    @Order(5)
    public String email;

}
