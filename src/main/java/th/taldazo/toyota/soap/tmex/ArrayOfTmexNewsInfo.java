/*
 * Wraps the repeated Tmex_NewsInfo child elements of a SOAP array into a list, one entry per
 * element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.List;

public class ArrayOfTmexNewsInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "Tmex_NewsInfo")
    @Order(value = 0)
    public List<TmexNewsInfo> tmexNewsInfo;
}
