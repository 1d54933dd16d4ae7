/*
 * Holds one int constant, _all, set to zero.
 */
package th.taldazo.toyota.application;

/**
 * generated
 */

public class BR {
    public static final int _all = 0;
}
