/*
 * Root element of the getMemberCard reply. Its single result child is mapped into an
 * OutputInfoOfMemberCardInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getMemberCardResponse", namespace = "http://tempuri.org/")
public class GetMemberCardResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfMemberCardInfo getMemberCardResult;
}
