/*
 * Reply wrapper for getTmexNewsList; its Order 0 element getTmexNewsListResult maps to
 * OutputInfoOfListOfTmexNewsInfo, whereas GetTmexNewsByIDResponse uses OutputInfoOfTmexNewsInfo.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="getTmexNewsListResponse",namespace="http://tempuri.org/")
public class GetTmexNewsListResponse implements Serializable {
private static final long serialVersionUID = -1L;
@Element
@Order(0)
public OutputInfoOfListOfTmexNewsInfo getTmexNewsListResult;
}
