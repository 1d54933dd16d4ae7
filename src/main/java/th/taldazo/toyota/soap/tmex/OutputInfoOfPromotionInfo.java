/*
 * Carries one PromotionInfo as its Info payload, next to a success flag and two message strings,
 * all bound by Nano.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class OutputInfoOfPromotionInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "Info")
    @Order(value = 3)
    public PromotionInfo info;

    /**
     * IsSuccess has order 0 and is written first; a missing element leaves the primitive at false.
     */
    @Element(name = "IsSuccess")
    @Order(value = 0)
    public boolean isSuccess;

    @Element(name = "ResultDescription")
    @Order(value = 2)
    public String resultDescription;

    @Element(name = "ResultMessage")
    @Order(value = 1)
    public String resultMessage;
}
