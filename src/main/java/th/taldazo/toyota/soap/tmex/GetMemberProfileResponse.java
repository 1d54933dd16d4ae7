/*
 * Root element of the getMemberProfile reply. Its single result child is mapped into an
 * OutputInfoOfSearchResultInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getMemberProfileResponse", namespace = "http://tempuri.org/")
public class GetMemberProfileResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfSearchResultInfo getMemberProfileResult;
}
