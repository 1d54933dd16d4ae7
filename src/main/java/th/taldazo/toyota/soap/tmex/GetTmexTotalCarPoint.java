/*
 * Request wrapper for getTmexTotalCarPoint; its fields and XML names match GetTmexCarPointList
 * exactly (accessKey, then user_infoid), so only the root element name tells the two apart.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexTotalCarPoint",namespace="http://tempuri.org/")
public class GetTmexTotalCarPoint implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element(name="user_infoid")
@Order(1)
public String userInfoid;
}
