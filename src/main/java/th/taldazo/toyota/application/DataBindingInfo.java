/*
 * Declares an empty public class with no fields or methods.
 */
package th.taldazo.toyota.application;

public class DataBindingInfo {
}
