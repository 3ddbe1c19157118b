// Stand-in for VasDolly (com.tencent.vasdolly, not served): reads a zip's end-of-central-directory record.
package com.tencent.vasdolly.common;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Scans back through the file's last 22 + 65535 bytes for the end-of-central-directory signature
 * whose comment length reaches exactly to the file's end; centralDirectoryOffset reads its offset
 * field.
 */
final class ZipComment {
    private static final int EOCD_SIGNATURE = 0x06054b50;

    private ZipComment() {
    }

    /** The end-of-central-directory record (22 bytes plus the comment), little-endian. */
    static ByteBuffer endOfCentralDirectory(RandomAccessFile file) throws IOException {
        long length = file.length();
        int tail = (int) Math.min(length, 22 + 0xffff);
        ByteBuffer buf = ByteBuffer.allocate(tail).order(ByteOrder.LITTLE_ENDIAN);
        file.seek(length - tail);
        file.readFully(buf.array());
        for (int i = tail - 22; i >= 0; i--) {
            if (buf.getInt(i) == EOCD_SIGNATURE && (buf.getShort(i + 20) & 0xffff) == tail - 22 - i) {
                buf.position(i);
                return buf.slice().order(ByteOrder.LITTLE_ENDIAN);
            }
        }
        throw new IOException("Not a zip file: no end of central directory");
    }

    static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        return endOfCentralDirectory(file).getInt(16) & 0xffffffffL;
    }
}
