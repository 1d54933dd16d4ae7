/*
 * Request body for getCarRegister: the access key and then the vin string, serialized in that
 * order in the tempuri.org namespace.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getCarRegister", namespace = "http://tempuri.org/")
public class GetCarRegister implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;

	@Element
	@Order(1)
	public String vin;
}
