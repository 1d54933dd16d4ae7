/*
 * Root element of the checkPointBalance reply. Its single result child is mapped into an
 * OutputInfoOfPointBalanceInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "checkPointBalanceResponse", namespace = "http://tempuri.org/")
public class CheckPointBalanceResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfPointBalanceInfo checkPointBalanceResult;
}
