/*
 * One terms and conditions entry: its id, the content text, an is_active flag and its language. It
 * also holds the create and last-update dates together with the users who made them.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class TermsAndConditionsInfo implements Serializable {

    private static final long serialVersionUID = -1;

    @Element(name = "terms_and_conditions_id")
    @Order(0)
    public String termsAndConditionsId;

    @Element
    @Order(1)
    public String content;

    /**
     * A primitive boolean, so an entry without is_active reads as inactive.
     */
    @Element(name = "is_active")
    @Order(2)
    public boolean isActive;

    @Element
    @Order(3)
    public String language;

    @Element(name = "create_date")
    @Order(4)
    public Date createDate;

    @Element(name = "create_by")
    @Order(5)
    public String createBy;

    @Element(name = "last_update_date")
    @Order(6)
    public Date lastUpdateDate;

    @Element(name = "last_update_by")
    @Order(7)
    public String lastUpdateBy;

}
