/*
 * Request for getHilightFirstList, paging by LastID and MaxRow. It also sends app_version, the one
 * element that the second and third highlight requests do not have.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getHilightFirstList", namespace = "http://tempuri.org/")
public class GetHilightFirstList implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element(name = "LastID")
	@Order(1)
	public String lastID;

	/**
	 * This is a primitive int, so 0 is sent when it is left unset.
	 */
	@Element(name = "MaxRow")
	@Order(2)
	public int maxRow;

	@Element(name = "app_version")
	@Order(3)
	public String appVersion;
}
