/*
 * Request root registerTmex pairing the access key with a RegisterInputInfo. The nested element is
 * named regisinfo after the field, since @Element gives no name.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "registerTmex", namespace="http://tempuri.org/")
public class RegisterTmex implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String accessKey;

    @Element
    @Order(1)
    public RegisterInputInfo regisinfo;

}
