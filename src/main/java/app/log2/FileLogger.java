/*
 * Writes comma-joined log lines to a size-capped file and passes debug and error messages to
 * Android Log behind static switches. logThrowable turns a stack trace into one entry and hands it
 * to writeLog. writeLog does nothing until logFileName and logPrefix are set, and logDir names the
 * folder. Both methods synchronize on the class, so their writes do not interleave. The class also
 * holds a space-indent builder backed by a power-of-two table.
 */
package app.log2;

import android.util.Log;

import app.util2.AppUtils;

import factory.InstanceFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import markers.Symbol;

public final class FileLogger implements InstanceFactory {
    public static final String[] indentSpaces;
    public static final Symbol resumeToken;
    public static final FileLogger INSTANCE = new FileLogger();
    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean enabled = true;

    public static synchronized void logThrowable(Throwable tr) {
        ArrayList<String> objects = new ArrayList<>();
        // A null throwable still produces a line, holding an empty entry after the prefix.
        String stackTrace = "";
        if (tr != null) {
            StringWriter stringWriter = new StringWriter();
            tr.printStackTrace(new PrintWriter(stringWriter));
            stackTrace = stringWriter.toString();
        }
        objects.add(stackTrace);
        writeLog(objects);
    }

    public static synchronized void writeLog(List<String> objects) {
        if (!AppUtils.isBlank(logFileName) && !AppUtils.isBlank(logPrefix)) {
            StringBuffer logContent = new StringBuffer();
            logContent.append(logPrefix);
            for (String obj : objects) {
                // Each entry gets a leading comma and space, so prefix P with entries a and b
                // yields "P, a, b".
                logContent.append(", " + obj);
            }
            logContent.append("\n");
            // Exceptions from creating the folder, the file or the writer are caught and dropped,
            // so a failed write is silent to the caller.
            try {
                File logDirectory = new File(logDir);
                if (!logDirectory.exists()) {
                    logDirectory.mkdirs();
                }
                File logFile = new File(logDir, logFileName);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                // For example, a 50,000-byte file plus a 2,000-character line exceeds 51,200, so
                // the file is overwritten with only the new line.
                long size = logFile.length();
                FileWriter fileWriter = null;
                // append while the file stays within 50 KB, otherwise start it over
                if (logContent.length() + size <= 50 * 1024L) {
                    fileWriter = new FileWriter(logFile, true);
                } else {
                    fileWriter = new FileWriter(logFile);
                }
                try {
                    fileWriter.write(logContent.toString());
                    fileWriter.flush();
                } finally {
                    fileWriter.close();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public Object create() {
        return new LinkedHashMap();
    }

    public static final void appendIndent(StringBuilder appendTo, int indent) {
        // Appends whole 32-space blocks first, then one table string for each set bit of the
        // remainder; for example 37 gives 32 + 4 + 1 spaces.
        while (indent >= 32) {
            appendTo.append(indentSpaces[5]);
            indent -= 32;
        }
        for (int bit = 4; bit >= 0; bit--) {
            if ((indent & (1 << bit)) != 0) {
                appendTo.append(indentSpaces[bit]);
            }
        }
    }

    public static void logDebug(String msg) {
        // Both the category switch and the master switch must be on for output.
        if (debugEnabled && enabled) {
            Log.d("mcssdk---", "MCS-->" + msg);
        }
    }

    public static void logDebugTag(String tag, String msg) {
        if (debugEnabled && enabled) {
            Log.d(tag, "MCS-->" + msg);
        }
    }

    public static void logError(String msg) {
        if (errorEnabled && enabled) {
            Log.e("mcssdk---", "MCS-->" + msg);
        }
    }

    public static void logErrorTag(String tag, String msg) {
        if (errorEnabled && enabled) {
            Log.e(tag, "MCS-->" + msg);
        }
    }

    static {
        resumeToken = new Symbol("RESUME_TOKEN", 5);
        // Entry i holds 2^i spaces, from 1 to 32, matching the bit positions appendIndent tests.
        indentSpaces = new String[]{" ", "  ", "    ", "        ", "                ", "                                "};
    }
}
