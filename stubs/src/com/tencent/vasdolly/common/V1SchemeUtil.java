// Stand-in for VasDolly's V1SchemeUtil (com.tencent.vasdolly, not served): the channel written into the
// zip comment, as the text of that comment.
package com.tencent.vasdolly.common;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class V1SchemeUtil {
    private V1SchemeUtil() {
    }

    public static String readChannel(File apk) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            ByteBuffer eocd = ZipComment.endOfCentralDirectory(file);
            int commentLength = eocd.getShort(20) & 0xffff;
            if (commentLength == 0) throw new IOException("zip comment holds no channel");
            return new String(eocd.array(), eocd.arrayOffset() + 22, commentLength, StandardCharsets.UTF_8).trim();
        }
    }
}
