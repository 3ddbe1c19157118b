package app.match.status;

/**
 * Ordered level with an {@code exact} flag; {@link #VALUES} holds every instance in order.
 */
public final class StatusLevel {

    public static final StatusLevel NONE = new StatusLevel(0, false);
    public static final StatusLevel MEDIUM = new StatusLevel(2, false);
    public static final StatusLevel MAX = new StatusLevel(4, false);
    public static final StatusLevel LEVEL_7 = new StatusLevel(6, false);
    public static final StatusLevel LEVEL_10 = new StatusLevel(9, true);
    /**
     * Two entries share level 10, differing only in exact. Lookups by level alone are therefore
     * ambiguous at 10.
     */
    public static final StatusLevel[] VALUES = new StatusLevel[]{
            NONE, new StatusLevel(1, true), MEDIUM, new StatusLevel(3, true), MAX, new StatusLevel(5, true),
            LEVEL_7, new StatusLevel(7, true), new StatusLevel(8, false), LEVEL_10,
            new StatusLevel(10, false), new StatusLevel(10, true)};

    public final int level;
    public final boolean exact;

    public StatusLevel(int level, boolean exact) {
        this.level = level;
        this.exact = exact;
    }

    /**
     * True if this level is below {@code other}, or equal to it when this one
     * is not exact or is {@link #LEVEL_10}.
     */
    public final boolean precedes(StatusLevel other) {
        // && binds tighter than ||. LEVEL_10 is matched by identity, so new StatusLevel(9, true)
        // precedes level 9 as false, while LEVEL_10 itself gives true.
        return level < other.level || (!exact || LEVEL_10 == this) && level == other.level;
    }

}
