// Stand-in for Fast Android Networking's ANError (com.amitshekhar.android:android-networking, which the
// Meizu push SDK embeds; not served): the error of a request, with the response that caused it.
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
    private Response response;

    public ANError() {
    }

    public ANError(Response response) {
        this.response = response;
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public Response getResponse() {
        return response;
    }
}
