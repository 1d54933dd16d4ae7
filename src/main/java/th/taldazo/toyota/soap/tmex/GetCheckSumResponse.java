/*
 * Root element of the getCheckSum reply. Its single result child is mapped into an
 * OutputInfoOfCheckSumInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "getCheckSumResponse", namespace = "http://tempuri.org/")
public class GetCheckSumResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element
	@Order(0)
	public OutputInfoOfCheckSumInfo getCheckSumResult;
}
