/*
 * Root element of the GetLogin reply. Its capitalised GetLoginResult child is mapped into an
 * OutputInfoOfUserInfo value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "GetLoginResponse", namespace = "http://tempuri.org/")
public class GetLoginResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element(name = "GetLoginResult")
	@Order(0)
	public OutputInfoOfUserInfo getLoginResult;
}
