package com.evbevia.qiuce.ui.author

import androidx.lifecycle.Observer
import com.evbevia.lib_base.data.bean.PageResponse

/**
 * Observer of one answered page: calls onFinish, then onData with the page's items, whether it is
 * the first page (the list is replaced) and whether more pages remain.
 */
fun <T> listObserver(onFinish: () -> Unit, onData: (List<T>, Boolean, Boolean) -> Unit): Observer<PageResponse<T>> =
    Observer { page ->
        onFinish()
        onData(page.datas, page.curPage == 1, !page.over)
    }
