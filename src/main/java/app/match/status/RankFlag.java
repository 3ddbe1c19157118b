/*
 * Defines five fixed flag pairs keyed by codes 0 to 4 and lists them in VALUES so that
 * VALUES[i].code equals i.
 */
package app.match.status;

/**
 * Coded pair of flags; {@link #VALUES} holds every instance in code order.
 */
public final class RankFlag {

    public static final RankFlag ROOT = new RankFlag(0, true, false);
    public static final RankFlag THIRD = new RankFlag(2, false, false);
    public static final RankFlag FOURTH = new RankFlag(3, true, false);
    public static final RankFlag FIFTH = new RankFlag(4, true, false);

    /**
     * Code 1 is created inline with no named constant, and it is the only entry with secondary set
     * to true.
     */
    public static final RankFlag[] VALUES = new RankFlag[]{ROOT, new RankFlag(1, true, true), THIRD, FOURTH, FIFTH};

    public final int code;
    public final boolean primary;
    public final boolean secondary;

    public RankFlag(int code, boolean primary, boolean secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }
}
