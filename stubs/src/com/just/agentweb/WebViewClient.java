// Stand-in for AgentWeb's WebViewClient (io.github.justson:agentweb-core, not served): a plain WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
