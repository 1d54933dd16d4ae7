/*
 * Reply wrapper for getTmexCarPointList carrying one OutputInfoOfListOfCarPointInfo element at
 * Order 0, with its XML name taken from the field getTmexCarPointListResult.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexCarPointListResponse",namespace="http://tempuri.org/")
public class GetTmexCarPointListResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfListOfCarPointInfo getTmexCarPointListResult;
}
