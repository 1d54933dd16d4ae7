/*
 * Request wrapper for the GetUserByMobile root, which is capitalized unlike most roots here; the
 * accessKey, mobile and platform strings go out in that Order, each named after its field.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="GetUserByMobile",namespace="http://tempuri.org/")
public class GetUserByMobile implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element
@Order(1)
public String mobile;
@Element
@Order(2)
public String platform;
}
