/*
 * Request wrapper for getTmexPromotionList that sends accessKey, LastPromotionID and MaxRow in
 * that Order; it mirrors GetTmexNewsList, and maxRow, a primitive int, is 0 unless set.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexPromotionList",namespace="http://tempuri.org/")
public class GetTmexPromotionList implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element(name="LastPromotionID")
@Order(1)
public String lastPromotionID;
@Element(name="MaxRow")
@Order(2)
public int maxRow;
}
