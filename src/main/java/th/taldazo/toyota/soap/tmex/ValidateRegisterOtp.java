/*
 * Request wrapper whose RootElement annotation fixes the XML root name and namespace. It carries
 * an access key at position 0, then the nested registration input at position 1.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "ValidateRegister_Otp", namespace = "http://tempuri.org/")
public class ValidateRegisterOtp implements Serializable
{
	private static final long	serialVersionUID	= -1L;
	
	@Element
	@Order(0)
	public String accessKey;
	
	@Element
	@Order(1)
	public ToyotaAppRegisterInputInfo input;
}
