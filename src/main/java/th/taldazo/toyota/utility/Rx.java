/*
 * Exposes BHRx under this package's own name, adding no members.
 */
package th.taldazo.toyota.utility;

import th.co.elrimex.rx.BHRx;

public class Rx extends BHRx {
}
