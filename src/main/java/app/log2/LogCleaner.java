/*
 * Plays roles chosen by constructor and type. Type 0 cleans a log folder: it reports the newest
 * finished log through an uploader, then deletes older files. Type 2 is a cached string reader
 * over a SecureResourceStore. The int constructor builds a pair of maps. store and delegate are
 * untyped, so each method casts them to whatever its matching constructor stored, and calling a
 * method on an instance built for another role throws ClassCastException.
 */
package app.log2;

import android.content.Context;

import config.StringProvider;

import files.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import resources.SecureResourceStore;

import upload.Uploader;

import v4.DeviceIdCache;

public final class LogCleaner implements StringProvider {
    public final int type;
    public Object store;
    public Object delegate;

    /**
     * Type 0: store is the log folder and delegate the uploader that cleanOldLogs submits to.
     */
    public LogCleaner(String key, Uploader delegate) {
        this.type = 0;
        this.store = null;
        this.delegate = null;
        this.store = new File(key);
        this.delegate = delegate;
    }

    public static void cleanOldLogs(LogCleaner resName) {
        // Locks on the instance, so two clean runs on the same instance cannot overlap.
        synchronized (resName) {
            File logDir = (File) resName.store;
            if (logDir != null && logDir.exists()) {
                File logDir2 = (File) resName.store;
                if (logDir2.isDirectory()) {
                    if (logDir2.list().length != 0) {
                        ArrayList<String> fileList = new ArrayList<String>();
                        for (String resItem : logDir2.list()) {
                            fileList.add(resItem);
                        }
                        // With names in yyyyMMdd.log form, sorting by name orders files by date,
                        // so the last entry is the newest.
                        Collections.sort(fileList);
                        String lastCleanedFileName = (String) fileList.get(fileList.size() - 1);
                        // keepCount is the number of files deleted from the oldest end; with
                        // d1.log, d2.log and today's file it drops to 2 and d2.log is reported,
                        // and if submission fails it drops to 1, so only d1.log is deleted.
                        int keepCount = fileList.size();
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                        String today = format.format(Calendar.getInstance().getTime());
                        // today's log is still being written, so report the one before it
                        if (lastCleanedFileName.equals(today + ".log")) {
                            keepCount--;
                            // A folder holding only today's log has no finished file to report, so
                            // nothing is deleted.
                            if (fileList.size() < 2) {
                                return;
                            }
                            lastCleanedFileName = (String) fileList.get(fileList.size() - 2);
                        }
                        String lastCleanedFileFullPath = FileUtil.readFile(((File) resName.store).getAbsolutePath(), lastCleanedFileName);
                        String json = "";
                        try {
                            // The value read for the chosen file goes into the error field with
                            // type id; if building the JSON fails, an empty string is submitted.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("type", "id");
                            jsonObject.put("error", lastCleanedFileFullPath);
                            json = jsonObject.toString();
                        } catch (Exception e) {
                        }
                        // keep the reported file if it could not be submitted
                        if (!((DeviceIdCache) ((Uploader) resName.delegate)).submit(json)) {
                            keepCount--;
                        }
                        // Deletion results are ignored, so a file that cannot be removed stays
                        // without notice.
                        for (int i = 0; i < keepCount; i++) {
                            String deleteFileName = (String) fileList.get(i);
                            File deleteFile = new File((File) resName.store, deleteFileName);
                            deleteFile.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * Type 2: store is a concurrent cache in front of the secure store that getString falls back
     * to.
     */
    public LogCleaner(Context context, String name) {
        this.type = 2;
        this.store = new ConcurrentHashMap();
        this.delegate = new SecureResourceStore(context, name);
    }

    @Override
    public final String getString(String key, String defaultValue) {
        // defaultValue is never used, so a key missing from both cache and source yields null;
        // found values are cached, but misses are not, so each miss reads the source again.
        String value = (String)((Map)this.store).get(key);
        if(value != null) {
            return value;
        }

        value = ((SecureResourceStore)this.delegate).source.read(key);
        if(value == null) {
            return null;
        }

        ((Map)this.store).put(key, value);
        return value;
    }

    public final Map selectMap(boolean useDelegate) {
        // Valid only when the chosen field holds a map, as with the int constructor for a type
        // other than 5.
        return useDelegate ? ((Map)this.delegate) : ((Map)this.store);
    }

    public LogCleaner(Object store, Object delegate, int type) {
        this.type = type;
        this.store = store;
        this.delegate = delegate;
    }

    public LogCleaner(int type) {
        this.type = type;
        // Type 5 leaves both fields null, so selectMap returns null for either choice.
        if(type != 5) {
            this.store = new HashMap();
            this.delegate = new HashMap();
            return;
        }
    }

    @Override
    public final String toString() {
        // Only type 2 gets a fixed descriptive text; every other type uses Object's default.
        switch(this.type) {
            case 2: {
                return "SecurityResourcesReader{mKey=, encrypt=true}";
            }
            default: {
                return super.toString();
            }
        }
    }
}
