// Stand-in for Fast Android Networking's ResponseType (com.amitshekhar.android:android-networking, which the
// Meizu push SDK embeds; not served): how a request's response is handed back.
package com.androidnetworking.common;

public enum ResponseType {
    STRING, JSON_OBJECT, JSON_ARRAY, OK_HTTP_RESPONSE, PARSED, PREFETCH, BITMAP
}
