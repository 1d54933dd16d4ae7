/*
 * Root element of the getHilightFirstList reply. Its one result child is mapped into an
 * OutputInfoOfListOfHilightInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getHilightFirstListResponse", namespace = "http://tempuri.org/")
public class GetHilightFirstListResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfListOfHilightInfo getHilightFirstListResult;
}
