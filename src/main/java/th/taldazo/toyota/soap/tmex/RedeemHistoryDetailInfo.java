/*
 * Groups an ArrayOfPromotionInfo and an ArrayOfCarInfo, written in that order, and serves as the
 * Info payload of OutputInfoOfRedeemHistoryDetailInfo.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class RedeemHistoryDetailInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "ListPromotionInfo")
    @Order(value = 0)
    public ArrayOfPromotionInfo listPromotionInfo;

    @Element(name = "ListCarInfo")
    @Order(value = 1)
    public ArrayOfCarInfo listCarInfo;
}
