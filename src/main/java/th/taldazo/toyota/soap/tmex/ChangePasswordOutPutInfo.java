/*
 * Result of a password change, bound from the reply XML: a completion flag, status and message
 * strings, and the user id, each matched by its snake_case element name.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class ChangePasswordOutPutInfo implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element(name = "is_complete")
	@Order(0)
	public boolean isComplete;

	@Element(name = "result_status")
	@Order(1)
	public String resultStatus;

	@Element(name = "result_message")
	@Order(2)
	public String resultMessage;

	@Element(name = "user_infoid")
	@Order(3)
	public String userInfoid;
}
