/*
 * Maps dimension resource names to their int identifiers. These share the 0x7f package byte with
 * the color and drawable constants but use type byte 0x06, so none of these IDs can equal one from
 * those types.
 */
package com.evbevia.qiuce;

public final class R$dimen {
    public static final int dp_0 = 0x7f060094;
    public static final int dp_1 = 0x7f060095;
    public static final int dp_12 = 0x7f060097;
    public static final int dp_14 = 0x7f060098;
    public static final int dp_16 = 0x7f060099;
    /**
     * dp_2 follows dp_16 because entries are ordered by character code rather than numeric value;
     * dp_8 after dp_50 and font9 after font30 follow the same rule.
     */
    public static final int dp_2 = 0x7f06009a;
    public static final int dp_20 = 0x7f06009b;
    public static final int dp_28 = 0x7f06009c;
    public static final int dp_31 = 0x7f06009d;
    public static final int dp_33 = 0x7f06009e;
    public static final int dp_42 = 0x7f0600a1;
    public static final int dp_45 = 0x7f0600a2;
    public static final int dp_47 = 0x7f0600a3;
    public static final int dp_48 = 0x7f0600a4;
    public static final int dp_50 = 0x7f0600a5;
    public static final int dp_8 = 0x7f0600a6;
    public static final int font12 = 0x7f0600aa;
    public static final int font13 = 0x7f0600ab;
    public static final int font14 = 0x7f0600ac;
    public static final int font17 = 0x7f0600ad;
    public static final int font30 = 0x7f0600ae;
    public static final int font9 = 0x7f0600af;

    private R$dimen() {
    }
}
