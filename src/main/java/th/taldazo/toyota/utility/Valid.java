/*
 * A final subclass of BHValid that adds nothing, giving it a name in this package.
 */
package th.taldazo.toyota.utility;

import th.co.elrimex.utility.BHValid;

public final class Valid extends BHValid {

}
