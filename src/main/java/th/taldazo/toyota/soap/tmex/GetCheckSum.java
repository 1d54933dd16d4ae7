/*
 * Request body for getCheckSum, which sends only the access key. Its reply is bound by
 * GetCheckSumResponse.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getCheckSum", namespace = "http://tempuri.org/")
public class GetCheckSum implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;
}
