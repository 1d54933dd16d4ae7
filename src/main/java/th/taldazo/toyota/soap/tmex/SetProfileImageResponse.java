/*
 * Response root setProfileImageResponse whose one child, setProfileImageResult, is an
 * OutputInfoOfString with its element name taken from the field.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name = "setProfileImageResponse", namespace="http://tempuri.org/")
public class SetProfileImageResponse implements Serializable {

    private static final long serialVersionUID = -1;

    @Element
    @Order(0)
    public OutputInfoOfString setProfileImageResult;

}
