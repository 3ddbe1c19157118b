/*
 * Walks a logged-in user through collecting and uncollecting, by touch, under Robolectric. The
 * first test collects one of an author's three articles and adds a url through the data layer. It
 * then opens the collect screen, removes both items from its article and url tabs, and checks that
 * the repository no longer returns them. The second test forces the article list's load-more and
 * expects the page counter to stop at 1 with loading switched off. Every wait polls through
 * AppRun.await for up to ten seconds, and `clickCollect` does all the row taps.
 */
package net.liangcesd.qc

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.collectUrl
import com.evbevia.qiuce.ui.author.AuthorActivity
import com.evbevia.qiuce.ui.collect.CollectActivity
import com.evbevia.qiuce.ui.collect.article.CollectArticleFragment
import com.evbevia.qiuce.ui.collect.url.CollectUrlFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J21: an author's articles collected, the collected articles and urls listed and uncollected. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class CollectTest {

    @Test
    fun articleAndUrlCollectedShowInCollectAndUncollectFromTheLists() {
        // The main activity returned here is what later screens are started from and followed
        // through.
        val main = logIn("13800000001", "abc12345")
        // AuthorActivity, which nothing in this version starts, through its own launcher
        AuthorActivity.start(main, "13800000004".hashCode())
        // Follow gives the activity that main just started, so its adapter and view model can be
        // read directly.
        val author = AppRun.follow(main, AuthorActivity::class.java)
        assertTrue(AppRun.await({ author.adapter.data.size == 3 }, 10000))
        assertEquals("看球老李", author.mViewModel.name.get())
        // The row is found by title, so the server's order does not matter; a missing title gives
        // -1, and `data[at]` would then throw.
        val at = author.adapter.data.indexOfFirst { it.title == "东联首轮回顾" }
        assertFalse(author.adapter.data[at].collect)
        AppRun.picture(author, "j21-author")
        clickCollect(author.mBinding.recyclerView, at)
        // The flag changes only once the collect request has answered, hence the wait rather than
        // an immediate check.
        assertTrue(AppRun.await({ author.adapter.data[at].collect }, 10000))
        // the title bar's back arrow closes the page
        AppRun.tap(AppRun.views(author.mBinding.toolbar, android.widget.ImageButton::class.java).first())
        assertTrue(author.isFinishing)
        // nothing in the app adds a url: the data layer's own call does
        runBlocking { collectUrl("球队资料", "https://teams.example/") }

        mine(main).mBinding.tvCollect.performClick()
        val collect = AppRun.follow(main, CollectActivity::class.java)
        // The pager creates the tab fragments, so the article tab is taken from the fragment
        // manager by type.
        val articles = collect.supportFragmentManager.fragments.first { it is CollectArticleFragment } as CollectArticleFragment
        assertTrue(AppRun.await({ articles.mAdapter.data.any { it.title == "东联首轮回顾" } }, 10000))
        assertTrue(AppRun.texts(articles.mBinding.recyclerView).contains("看球老李"))
        AppRun.picture(collect, "j21-collect")
        // The title bar's text comes first in the window's view tree.
        assertEquals("我的收藏", AppRun.texts(collect.window.decorView).first())
        clickCollect(articles.mBinding.recyclerView, articles.mAdapter.data.indexOfFirst { it.title == "东联首轮回顾" })
        assertTrue(AppRun.await({ articles.mAdapter.data.none { it.title == "东联首轮回顾" } }, 10000))

        // Moving to the second page makes the pager create the url tab; idling lets it attach
        // before the lookup below.
        collect.mBinding.viewPager.currentItem = 1
        AppRun.idle()
        val urls = collect.supportFragmentManager.fragments.first { it is CollectUrlFragment } as CollectUrlFragment
        assertTrue(AppRun.await({ urls.mAdapter.data.any { it.name == "球队资料" } }, 10000))
        assertTrue(AppRun.texts(urls.mBinding.recyclerView).contains("https://teams.example/"))
        clickCollect(urls.mBinding.recyclerView, urls.mAdapter.data.indexOfFirst { it.name == "球队资料" })
        assertTrue(AppRun.await({ urls.mAdapter.data.none { it.name == "球队资料" } }, 10000))
        // the title bar's back arrow closes the screen
        AppRun.tap(collect.findViewById<View>(R.id.iv_back))
        assertTrue(collect.isFinishing)

        // runBlocking runs the suspending repository calls on the test thread; only page 0 of
        // collected articles is checked.
        runBlocking {
            assertTrue(DataRepository.getCollectArticlePageList(0).data.datas.none { it.title == "东联首轮回顾" })
            assertTrue(DataRepository.getCollectUrlList().data.none { it.name == "球队资料" })
        }
    }

    @Test
    fun loadMoreAsksForTheNextPageAndStopsAtAnEmptyOne() {
        val main = logIn("13800000001", "abc12345")
        mine(main).mBinding.tvCollect.performClick()
        val collect = AppRun.follow(main, CollectActivity::class.java)
        val articles = collect.supportFragmentManager.fragments.first { it is CollectArticleFragment } as CollectArticleFragment
        assertTrue(AppRun.await({ articles.mAdapter.data.isNotEmpty() }, 10000))
        val shown = articles.mAdapter.data.toList()
        // what the list's end does when reached
        articles.mAdapter.loadMoreModule.loadMoreToLoading()
        // A page counter of 1 with load-more disabled means the requested next page came back
        // empty and loading stopped.
        assertTrue(AppRun.await({ articles.pageNo == 1 && !articles.mAdapter.loadMoreModule.isEnableLoadMore }, 10000))
        assertEquals(shown, articles.mAdapter.data)
    }

    /** A touch on the row's collect control, of a size to touch (40dp both ways at least). */
    private fun clickCollect(list: RecyclerView, position: Int) {
        // Idling first lets the list lay out, since findViewHolderForAdapterPosition gives null
        // for a row not yet bound.
        AppRun.idle()
        val control = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_collect)
        // 40dp converted to pixels; at a density of 2 the smaller side must be at least 80 px.
        assertTrue(minOf(control.width, control.height) >= 40 * control.resources.displayMetrics.density)
        AppRun.tap(control)
    }
}
