// Stand-in for Compose foundation pager (androidx.compose.foundation.pager): a PagerState whose
// current page moves when scrolled to (no gesture or animation frames), and HorizontalPager, which
// records a node and composes every page into it.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2

abstract class PagerState(currentPage: Int = 0, val currentPageOffsetFraction: Float = 0f) {
    private val page = mutableIntStateOf(currentPage)
    abstract val pageCount: Int
    val currentPage: Int get() = page.intValue
    val settledPage: Int get() = page.intValue
    val targetPage: Int get() = page.intValue
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.intValue = page.coerceIn(0, maxOf(0, pageCount - 1))
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        scrollToPage(page, pageOffsetFraction)
    }
}

private class DefaultPagerState(initialPage: Int, val count: () -> Int) : PagerState(initialPage) {
    override val pageCount: Int get() = count()
}

fun PagerState(currentPage: Int = 0, pageCount: () -> Int): PagerState = DefaultPagerState(currentPage, pageCount)

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    androidx.compose.runtime.remember { DefaultPagerState(initialPage, pageCount) }

interface PagerScope

private object PagerScopeInstance : PagerScope

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: o_2 = o_2,
    contentPadding: Any? = null,
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Any? = null,
    verticalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    val composer = currentComposer
    composer.uiNode("HorizontalPager", modifier, { it.props["page"] = state.currentPage }) {
        for (page in 0 until state.pageCount) {
            composer.startMovableGroup(page, page)
            PagerScopeInstance.pageContent(page)
            composer.endMovableGroup()
        }
    }
}
