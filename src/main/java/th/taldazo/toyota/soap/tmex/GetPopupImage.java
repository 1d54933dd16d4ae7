/*
 * Request body for getPopupImage, sending the access key and the app_version string as two ordered
 * elements.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getPopupImage", namespace = "http://tempuri.org/")
public class GetPopupImage implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element(name = "app_version")
	@Order(1)
	public String appVersion;
}
