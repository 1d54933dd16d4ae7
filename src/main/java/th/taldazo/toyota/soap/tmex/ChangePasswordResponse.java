/*
 * Root element of the ChangePassword reply. Its single ChangePasswordResult child, named in
 * capitalised form as the reply spells it, is mapped into an OutputInfoOfChangePasswordOutPutInfo
 * value.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "ChangePasswordResponse", namespace = "http://tempuri.org/")
public class ChangePasswordResponse implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element(name = "ChangePasswordResult")
	@Order(0)
	public OutputInfoOfChangePasswordOutPutInfo changePasswordResult;
}
