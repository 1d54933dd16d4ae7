/*
 * Profile image payload: the user id and user name strings, followed by the raw image bytes in
 * FileByte, each under an explicit capitalised element name.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class SetProfileImageInputInfo implements Serializable {

    private static final long serialVersionUID = -1;

    @Element(name = "UserInfoId")
    @Order(0)
    public String userInfoId;

    @Element(name = "UserName")
    @Order(1)
    public String userName;

    @Element(name = "FileByte")
    @Order(2)
    public byte[] fileByte;

}
