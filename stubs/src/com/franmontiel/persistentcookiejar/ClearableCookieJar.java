// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, not served): a CookieJar that can be cleared.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clearSession();

    void clear();
}
