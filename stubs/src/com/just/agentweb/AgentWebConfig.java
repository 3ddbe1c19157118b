// Stand-in for AgentWeb's AgentWebConfig (io.github.justson:agentweb-core, not served): clears the web
// view's disk cache folders.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    public static synchronized void clearDiskCache(Context context) {
        deleteContents(new File(context.getCacheDir(), "agentweb-cache"));
        File external = context.getExternalCacheDir();
        if (external != null) deleteContents(new File(external, "agentweb-cache"));
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }
}
