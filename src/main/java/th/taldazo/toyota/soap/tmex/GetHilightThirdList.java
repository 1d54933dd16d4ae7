/*
 * Request for getHilightThirdList, holding the access key plus the LastID and MaxRow paging
 * elements, in that order.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getHilightThirdList", namespace = "http://tempuri.org/")
public class GetHilightThirdList implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element(name = "LastID")
	@Order(1)
	public String lastID;

	/**
	 * This is a primitive int, so 0 is sent when it is not set.
	 */
	@Element(name = "MaxRow")
	@Order(2)
	public int maxRow;
}
