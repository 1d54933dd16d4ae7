/*
 * Root element of the getListPointFaq reply. Its single result child is mapped into an
 * OutputInfoOfListOfPointFAQInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getListPointFaqResponse", namespace = "http://tempuri.org/")
public class GetListPointFaqResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfListOfPointFAQInfo getListPointFaqResult;
}
