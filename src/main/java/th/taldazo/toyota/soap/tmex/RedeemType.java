/*
 * Maps each redeem kind to the exact string exchanged over the wire, and maps that string back to
 * the kind.
 */
package th.taldazo.toyota.soap.tmex;

public enum RedeemType {

    CALL("Call"),
    POINT_ONLY("PointOnly"),
    POINT_CUSTOM("PointCustom");

    private final String value;

    RedeemType(String value){
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches case-sensitively on value, not on the constant name: "PointOnly" gives POINT_ONLY,
     * while "POINT_ONLY", "pointonly" or null throw IllegalArgumentException.
     */
    public static RedeemType fromValue(String v) {
        if (v != null) {
            for (RedeemType c: RedeemType.values()) {
                if (c.value.equals(v)) {
                    return c;
                }
            }
        }
        throw new IllegalArgumentException(v);
    }
}
