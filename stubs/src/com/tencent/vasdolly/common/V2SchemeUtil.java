// Stand-in for VasDolly's V2SchemeUtil (com.tencent.vasdolly, not served): finds the APK signing block in
// front of the zip central directory and splits it into its id-value pairs.
package com.tencent.vasdolly.common;

import com.tencent.vasdolly.common.verify.ApkSignatureSchemeV2Verifier.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK signing block from the 24-byte footer just before the central directory, which
 * holds the block size and two magic longs, then reads the whole block. getAllIdValue walks its
 * length-prefixed id-value pairs, from past the leading size field up to that footer, keeping file
 * order.
 */
public final class V2SchemeUtil {
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private V2SchemeUtil() {
    }

    public static ByteBuffer getApkSigningBlock(File apk) throws IOException, SignatureNotFoundException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long cdOffset = ZipComment.centralDirectoryOffset(file);
            if (cdOffset < 32) throw new SignatureNotFoundException("APK too small for APK Signing Block");
            ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(cdOffset - 24);
            file.readFully(footer.array());
            if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
                throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
            }
            long size = footer.getLong(0);
            if (size < 24 || size > cdOffset - 8) throw new SignatureNotFoundException("APK Signing Block size out of range: " + size);
            ByteBuffer block = ByteBuffer.allocate((int) (size + 8)).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(cdOffset - size - 8);
            file.readFully(block.array());
            return block;
        }
    }

    public static Map<Integer, ByteBuffer> getAllIdValue(ByteBuffer block) throws SignatureNotFoundException {
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        int end = block.capacity() - 24;
        while (pairs.position() < end) {
            if (end - pairs.position() < 8) throw new SignatureNotFoundException("Insufficient data to read size of pair");
            long length = pairs.getLong();
            if (length < 4 || length > end - pairs.position()) throw new SignatureNotFoundException("Pair length out of range: " + length);
            int next = (int) (pairs.position() + length);
            int id = pairs.getInt();
            ByteBuffer value = ByteBuffer.wrap(block.array(), block.arrayOffset() + pairs.position(), (int) length - 4).slice();
            idValues.put(id, value);
            pairs.position(next);
        }
        return idValues;
    }
}
