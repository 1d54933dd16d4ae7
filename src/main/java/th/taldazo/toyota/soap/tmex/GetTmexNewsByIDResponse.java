/*
 * Reply wrapper for getTmexNewsByID; a single OutputInfoOfTmexNewsInfo, not a ListOf type, arrives
 * in the Order 0 element named after the field.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexNewsByIDResponse",namespace="http://tempuri.org/")
public class GetTmexNewsByIDResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfTmexNewsInfo getTmexNewsByIDResult;
}
