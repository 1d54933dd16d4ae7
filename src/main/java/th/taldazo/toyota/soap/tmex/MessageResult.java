/*
 * Holds a titled outcome from a service call as four plain strings (messageTitle, resultStatus,
 * message and messageException), written in that order by @Order 0 to 3, with no boolean flag.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class MessageResult implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "MessageTitle")
    @Order(0)
    public String messageTitle;
    @Element(name = "ResultStatus")
    @Order(1)
    public String resultStatus;
    @Element(name = "Message")
    @Order(2)
    public String message;
    @Element(name = "MessageException")
    @Order(3)
    public String messageException;
}
