/*
 * Lazily creates and returns one shared Otto event bus, guarded by synchronized access.
 */
package th.co.elrimex.utility;

import com.squareup.otto.Bus;

public class BHBus {
    private static Bus instance;

    public static synchronized Bus getInstance() {
        if (instance == null) {
            instance = new Bus();
        }
        return instance;
    }
}
