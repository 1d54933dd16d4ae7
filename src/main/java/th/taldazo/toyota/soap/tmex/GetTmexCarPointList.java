/*
 * Request wrapper for getTmexCarPointList: accessKey at Order 0, then the user id sent as
 * user_infoid, the same wire name several other requests here use.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexCarPointList",namespace="http://tempuri.org/")
public class GetTmexCarPointList implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element(name="user_infoid")
@Order(1)
public String userInfoid;
}
