/*
 * Holds the check_sum value from a checksum reply and exposes it offset by
 * Utility.getVersionCode().
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;

import th.taldazo.toyota.utility.Utility;

public class CheckSumInfo implements Serializable {
	private static final long serialVersionUID = -1L;

	@Element(name = "check_sum")
	@Order(0)
	public String checkSum;

	/**
	 * Null or empty is returned unchanged. Otherwise the text is parsed as a long and the version
	 * code is added, so "100" with version code 5 gives "105". Non-numeric text throws
	 * NumberFormatException.
	 */
	public String getCheckSum() {
		if (checkSum == null || checkSum.isEmpty()) {
			return checkSum;
		} else {
			long decimalResult = Long.parseLong(checkSum)
					+ Utility.getVersionCode();
			return String.format("%d", decimalResult);
		}
	}
}
