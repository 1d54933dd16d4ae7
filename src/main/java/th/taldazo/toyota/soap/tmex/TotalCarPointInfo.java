/*
 * Wraps the single TotalCarpoint integer from an XML reply; if the element is absent, the field
 * stays 0.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

public class TotalCarPointInfo implements Serializable
{
	private static final long	serialVersionUID	= -1L;

	@Element(name = "TotalCarpoint")
	@Order(0)
	public int totalCarpoint;
}
