/*
 * Request wrapper for getTmexNewsList: accessKey, then LastID and MaxRow under PascalCase XML
 * names; maxRow is a primitive int, so when left unset it holds 0 rather than null.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexNewsList",namespace="http://tempuri.org/")
public class GetTmexNewsList implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element(name="LastID")
@Order(1)
public String lastID;
@Element(name="MaxRow")
@Order(2)
public int maxRow;
}
