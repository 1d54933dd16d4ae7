/*
 * Wraps a promotion category list reply: isSuccess, resultMessage and resultDescription, then an
 * ArrayOfPromotionCategoryInfo as Info, all in @Order 0 to 3.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class OutputInfoOfListOfPromotionCategoryInfo implements Serializable {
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
    public ArrayOfPromotionCategoryInfo info;
}
