/*
 * Request body for the CheckOtp operation: the access key, followed by an OtpInputInfo element
 * named input whose own fields are serialized nested inside it.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "CheckOtp", namespace = "http://tempuri.org/")
public class CheckOtp implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element
	@Order(1)
	public OtpInputInfo input;
}
