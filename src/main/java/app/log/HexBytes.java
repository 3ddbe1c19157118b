/*
 * Gathers unrelated helpers: a bounds check for offset and count, byte-to-hex text, and comparison
 * of byte ranges. It also implements escaping, class-name shortening and a TreeSet factory. The
 * stateless shared INSTANCE serves the interface roles.
 */
package app.log;

import java.util.TreeSet;

import common.Strategy;

import escape.CharEscaper;

import factory.InstanceFactory;

import naming.NameAbbreviator;

public class HexBytes implements CharEscaper, NameAbbreviator, InstanceFactory, Strategy {
    public static final HexBytes INSTANCE = new HexBytes();

    public static final void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // (offset | count) is negative when either value is negative, and subtracting instead of
        // adding avoids long overflow; for example size 10, offset 4 and count 7 fails because 10
        // - 4 < 7.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(new StringBuilder("size=").append(arrayLength).append(" offset=").append(offset)
                    .append(" byteCount=").append(count).toString());
        }
    }

    public static final String toHexString(byte data) {
        char[] buf = new char[2];
        // The shifted value is masked to 0..15, so negative bytes still give a valid index; for
        // example a byte with bits 1010 1111 indexes entries 10 and 15.
        buf[0] = WxFriendsImageTarget.HEX_DIGITS[(data >> 4) & 15];
        buf[1] = WxFriendsImageTarget.HEX_DIGITS[data & 15];
        return new String(buf);
    }

    public static final boolean rangeEquals(byte[] segmentA, int posA, byte[] segmentB, int posB, int length) {
        NullChecks.checkNotNullParameter(segmentA, "a");
        NullChecks.checkNotNullParameter(segmentB, "b");

        // Nothing checks that the ranges fit in their arrays, so callers must ensure this or an
        // ArrayIndexOutOfBoundsException escapes; a length of 0 or less returns true.
        for (int i = 0; i < length; i++) {
            if (segmentA[i + posA] != segmentB[i + posB]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void appendEscaped(String unescapedChars, StringBuffer buffer, char ch, int index) {
        // characters outside the given set get a leading backslash
        if (unescapedChars.indexOf(ch) < 0) {
            buffer.append("\\");
        }
        buffer.append(ch);
    }

    @Override
    public String stripPackage(String className) {
        // Keeps the text after the last dot, so a.b.C becomes C; a name without a dot is returned
        // unchanged.
        int index = className.lastIndexOf('.');
        if (index != -1) {
            className = className.substring(index + 1, className.length());
        }
        return className;
    }

    @Override
    public Object create() {
        return new TreeSet();
    }
}
