/*
 * Reply wrapper for getTmexTotalCarPoint; one Order 0 element, named getTmexTotalCarPointResult
 * after the field, is read into an OutputInfoOfTotalCarPointInfo object.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexTotalCarPointResponse",namespace="http://tempuri.org/")
public class GetTmexTotalCarPointResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfTotalCarPointInfo getTmexTotalCarPointResult;
}
