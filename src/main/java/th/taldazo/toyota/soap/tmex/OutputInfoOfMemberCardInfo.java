/*
 * Result wrapper for one MemberCardInfo, with a success flag and two text fields, serialized by
 * Nano in @Order sequence.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class OutputInfoOfMemberCardInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "Info")
    @Order(value = 3)
    public MemberCardInfo info;

    @Element(name = "IsSuccess")
    @Order(value = 0)
    public boolean isSuccess;

    /**
     * Order 2 places ResultDescription after ResultMessage (order 1) even though it is declared
     * before it.
     */
    @Element(name = "ResultDescription")
    @Order(value = 2)
    public String resultDescription;

    @Element(name = "ResultMessage")
    @Order(value = 1)
    public String resultMessage;
}
