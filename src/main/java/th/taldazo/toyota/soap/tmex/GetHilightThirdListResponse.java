/*
 * Root element of the getHilightThirdList reply. Its result child is mapped into an
 * OutputInfoOfListOfHilightInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getHilightThirdListResponse", namespace = "http://tempuri.org/")
public class GetHilightThirdListResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfListOfHilightInfo getHilightThirdListResult;
}
