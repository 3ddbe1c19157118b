/*
 * Loads a JSON word list from a file into a shared static list of ThesaurusMatcher objects and
 * filters text against them. loadFile reads the whole file, and parseJson groups the entries and
 * builds one matcher for each entry type it finds. filter runs the matchers in that order and
 * returns the first hit. A CountDownLatch lets a filter call made during loading wait briefly for
 * it to end.
 */
package com.qiyukf.nimlib.antispam;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThesaurusLoader {
    private static CountDownLatch loadLatch;
    private static long loadStartTime;
    private static List<ThesaurusMatcher> matchers = new ArrayList<>();
    /**
     * Set only after a successful parse and never cleared, so after the first good load, filter
     * stops waiting, even while a later load is rebuilding the list.
     */
    private static boolean loaded = false;

    public static void loadFile(File file) {
        // The latch is created before parsing so that filter calls made during a load wait on it.
        // An empty file, a missing array or malformed JSON still counts it down once loading ends.
        loadLatch = new CountDownLatch(1);
        // The shared list is emptied at once, so a filter call running meanwhile may see fewer
        // matchers until parsing ends.
        matchers.clear();
        loadStartTime = System.currentTimeMillis();
        StringBuffer stringBuffer = new StringBuffer();
        String data;
        try (FileReader fileReader = new FileReader(file);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        data = stringBuffer.toString();
        if (TextUtils.isEmpty(data)) {
            loadLatch.countDown();
            return;
        }

        parseJson(data);
        loadLatch.countDown();
    }

    /**
     * Parses JSON data to load and categorize thesaurus items.
     * @param json The JSON string to parse.
     */
    private static void parseJson(String json) {
        try {
            JSONObject root = new JSONObject(json);
            // A missing "thesaurus" array returns without error; loadFile still counts the latch
            // down, and loaded keeps its earlier value.
            JSONArray thesaurusArray = root.optJSONArray("thesaurus");
            if (thesaurusArray == null)
                return;
            List<ThesaurusParser.ThesaurusItem> typeOneItems = new ArrayList<>();
            List<ThesaurusParser.ThesaurusItem> typeTwoItems = new ArrayList<>();
            List<ThesaurusParser.ThesaurusItem> typeThreeItems = new ArrayList<>();
            ArrayList<Integer> typeList = new ArrayList<>();
            for (int i = 0; i < thesaurusArray.length(); i++) {
                JSONObject item = thesaurusArray.getJSONObject(i);
                if (item == null)
                    continue;
                ThesaurusParser parser = new ThesaurusParser(item, typeOneItems, typeTwoItems, typeThreeItems);
                // typeList keeps each type once, in order of first appearance: for types 2, 1, 2
                // it is [2, 1], so the type 2 matcher is tried first.
                if (!typeList.contains(parser.getType()))
                    typeList.add(parser.getType());
            }

            for (Integer type : typeList) {
                // Types other than 1, 2 and 3 produce no matcher, so their entries never affect
                // filtering.
                if (type == 1) {
                    matchers.add(new ThesaurusMatcher(type, typeOneItems));
                } else if (type == 2) {
                    matchers.add(new ThesaurusMatcher(type, typeTwoItems));
                } else if (type == 3) {
                    matchers.add(new ThesaurusMatcher(type, typeThreeItems));
                }
            }

            // Counting down here releases waiting filter calls as soon as the matchers are built;
            // the later countDown in loadFile then does nothing, because the count is already
            // zero.
            loadLatch.countDown();
            loaded = true;
            long l = System.currentTimeMillis();
            com.qiyukf.nimlib.log.core.base.NimLog.info("load thesaurus cost time = " + (l - loadStartTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters text using the loaded thesaurus. If the data is not yet loaded, waits for the loading mechanism to finish.
     */
    public static LocalAntiSpamResult filter(String text, String replacement) {

        if (!loaded && loadLatch != null ) {
            try {
                // Waits at most 100 ms and, on timeout, goes on with whatever matchers exist.
                // Before any loadFile call the latch is null, so nothing waits.
                loadLatch.await(100L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        for (ThesaurusMatcher matcher : matchers) {
            LocalAntiSpamResult result = matcher.filter(text, replacement);
            if (result != null) {
                return result;
            }
        }
        // When no matcher hits, the result is type 0 with the text unchanged; an empty matcher
        // list also ends here.
        return new LocalAntiSpamResult(0, text);
    }
}
