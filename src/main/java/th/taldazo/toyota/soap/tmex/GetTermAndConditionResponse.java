/*
 * Reply wrapper for getTermAndCondition; its only element, getTermAndConditionResult at Order 0,
 * is read into an OutputInfoOfTermsAndConditionsInfo object.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTermAndConditionResponse",namespace="http://tempuri.org/")
public class GetTermAndConditionResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfTermsAndConditionsInfo getTermAndConditionResult;
}
