/*
 * Compiles the thesaurus entries of one type into regex patterns and applies them to text. Each
 * match type 2 entry becomes a pattern of its own. Match type 1 words are escaped, wrapped in
 * groups and joined with | into chunked alternation patterns. filter tries the patterns in order,
 * either replacing matches or stopping at the first hit.
 */
package com.qiyukf.nimlib.antispam;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ThesaurusMatcher {
    private List<Pattern> patterns = new ArrayList();
    private int type;

    public ThesaurusMatcher(int type, List<ThesaurusParser.ThesaurusItem> items) {
        this.type = type;
        StringBuilder buffer = new StringBuilder(1152);
        try {
            for (ThesaurusParser.ThesaurusItem item : items) {
                // Items of other types are skipped, so the list passed in may hold several types.
                if (item.getType() != type) continue;
                String seed = item.getContent();
                if (item.getMatchType() == 2) {
                    // Regular expression entry, compiled on its own
                    if (seed.length() != 0) try {
                        patterns.add(Pattern.compile(seed));
                    } catch (Exception ex) {
                        com.qiyukf.nimlib.log.core.base.NimLog.info("thesaurus pattern compile exception " + ex);
                    }
                } else if (item.getMatchType() == 1) {
                    // Plain word, escaped and joined into an alternation pattern
                    if (buffer.length() >= 1024) {
                        flushPattern(buffer, patterns);
                        buffer = new StringBuilder(1152);
                    }
                    if (!TextUtils.isEmpty(seed)) {
                        buffer.append("(");
                        // Escaping turns a word into a literal: "a.b" becomes "(a\.b)|", and with
                        // "c" after it the chunk compiles as "(a\.b)|(c)".
                        buffer.append(seed.replace("\\", "\\\\").replace("*", "\\*").replace("+", "\\+")
                                .replace("|", "\\|").replace("{", "\\{").replace("}", "\\}")
                                .replace("(", "\\(").replace(")", "\\)").replace("^", "\\^")
                                .replace("$", "\\$").replace("[", "\\[").replace("]", "\\]")
                                .replace("?", "\\?").replace(",", "\\,").replace(".", "\\.").replace("&", "\\&"));
                        buffer.append(")|");
                    }
                }
            }
            flushPattern(buffer, patterns);
        } catch (Exception ex) {
            com.qiyukf.nimlib.log.core.base.NimLog.info("load Thesaurus exception " + ex);
        }
    }

    private static void flushPattern(StringBuilder builder, List<Pattern> patternsList) {
        int builderLength = builder.length();
        if (builderLength == 0)
            return;
        int lastIndex = builderLength - 1;
        // Drops the | left by the last word, since an empty final alternative would let find
        // succeed on any text.
        if (builder.charAt(lastIndex) == '|')
            builder.deleteCharAt(lastIndex);
        try {
            patternsList.add(Pattern.compile(builder.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the builder even when compiling failed, so a bad chunk loses all of its words
        // instead of spilling into the next.
        builder.delete(0, builder.length());
    }

    /**
     * Filters text based on the stored regex patterns.
     */
    public final LocalAntiSpamResult filter(String text, String replacement) {
        if (text == null)
            return null;
        boolean matchFound = false;
        for (Pattern pattern : patterns) {
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                // If no replacement, return a LocalAntiSpamResult directly
                if (replacement == null) {
                    return new LocalAntiSpamResult(type, text);
                }
                // replaceAll compiles the pattern again, and $ or \ in the replacement act as
                // group references or escapes; later patterns then see the already replaced text.
                text = text.replaceAll(pattern.pattern(), replacement);
                matchFound = true;
            }
        }
        // Returning null on no match lets the loader try its next matcher.
        return matchFound ? new LocalAntiSpamResult(type, text) : null;
    }
}
