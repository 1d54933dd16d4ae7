/*
 * Wraps a redeem history reply: success flag, message and description at orders 0 to 2, then an
 * ArrayOfRedeemHistoryInfo as Info.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class OutputInfoOfListOfRedeemHistoryInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "IsSuccess")
    @Order(0)
    public boolean isSuccess;
    @Element(name = "ResultMessage")
    @Order(1)
    public String resultMessage;
    @Element(name = "ResultDescription")
    @Order(2)
    public String resultDescription;
    @Element(name = "Info")
    @Order(3)
    public ArrayOfRedeemHistoryInfo info;
}
