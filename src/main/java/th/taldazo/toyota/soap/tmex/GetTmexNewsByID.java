/*
 * Request wrapper for getTmexNewsByID that sends accessKey, then the news id as a string under the
 * XML name tmex_news_id.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexNewsByID",namespace="http://tempuri.org/")
public class GetTmexNewsByID implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public String accessKey;
@Element(name="tmex_news_id")
@Order(1)
public String tmexNewsId;
}
