/*
 * Attribution kinds with a case-insensitive parser; c() is true only for DIRECT or INDIRECT.
 */
package c.f.w4.f;

public enum c_2 {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    c_2() {}

    /**
     * Null, empty or unknown text maps to UNATTRIBUTED; for example, "indirect" yields INDIRECT.
     */
    public static c_2 a(String s) {
        c_2 attributionType = UNATTRIBUTED;
        if (s != null && !s.isEmpty()) {
            for (c_2 candidate : values()) {
                if (candidate.name().equalsIgnoreCase(s)) {
                    attributionType = candidate;
                    break;
                }
            }
        }
        return attributionType;
    }

    public boolean c() {
        return d() || e();
    }

    public boolean d() {
        return equals(DIRECT);
    }

    public boolean e() {
        return equals(INDIRECT);
    }
}
