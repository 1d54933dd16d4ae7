/*
 * Request body for getListPointFaq, which carries only the access key, so the service receives no
 * user or paging input.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getListPointFaq", namespace = "http://tempuri.org/")
public class GetListPointFaq implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public String accessKey;
}
