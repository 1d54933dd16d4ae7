/*
 * Request root setProfileImage carrying the access key and a SetProfileImageInputInfo under the
 * element info, named after the field.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "setProfileImage", namespace="http://tempuri.org/")
public class SetProfileImage implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public String accessKey;

    @Element
    @Order(1)
    public SetProfileImageInputInfo info;

}
