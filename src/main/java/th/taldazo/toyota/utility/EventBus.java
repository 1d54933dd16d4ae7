/*
 * Forwards each posted object unchanged to the shared BHBus instance's post method.
 */
package th.taldazo.toyota.utility;

import th.co.elrimex.utility.BHBus;

public class EventBus {

    public static void post(Object object) {
        BHBus.getInstance().post(object);
    }

}
