/*
 * Holds one title-to-key entry, mapping 历史假球分析 to History.
 */
package com.evbevia.qiuce.ui.examples.fragment

class FalseKeyMap : HashMap<String,String>() {
    init {
        put("历史假球分析","History")

    }
}
