/*
 * Root element of the getHilightSecondList reply. It uses the same OutputInfoOfListOfHilightInfo
 * result type as the first and third lists.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getHilightSecondListResponse", namespace = "http://tempuri.org/")
public class GetHilightSecondListResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfListOfHilightInfo getHilightSecondListResult;
}
