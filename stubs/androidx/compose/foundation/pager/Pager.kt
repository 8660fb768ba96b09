// Stand-in for Compose foundation pager (androidx.compose.foundation.pager): a PagerState whose
// current page moves when scrolled to (no gesture or animation frames), and HorizontalPager, which
// records a node and composes every page into it.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.Modifier

typealias PagerState = b_2

/** PagerState (compiled name b_2: k = currentPage, n = pageCount). */
abstract class b_2(currentPage: Int = 0, val currentPageOffsetFraction: Float = 0f) {
    private val page = mutableIntStateOf(currentPage)
    abstract val pageCount: Int
    val currentPage: Int get() = page.intValue
    /**
     * settledPage and targetPage always equal currentPage here, while in Compose they can differ
     * during a scroll.
     */
    val settledPage: Int get() = page.intValue
    val targetPage: Int get() = page.intValue
    val isScrollInProgress: Boolean get() = false

    fun k(): Int = currentPage
    fun n(): Int = pageCount

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        // The page is clamped into range and set at once; pageOffsetFraction is ignored, so
        // currentPageOffsetFraction keeps its constructor value.
        this.page.intValue = page.coerceIn(0, maxOf(0, pageCount - 1))
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        // Compose animates over frames, but here the page jumps just as scrollToPage does.
        scrollToPage(page, pageOffsetFraction)
    }
}

private class DefaultPagerState(initialPage: Int, val count: () -> Int) : b_2(initialPage) {
    override val pageCount: Int get() = count()
}

fun PagerState(currentPage: Int = 0, pageCount: () -> Int): PagerState = DefaultPagerState(currentPage, pageCount)

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    androidx.compose.runtime.remember { DefaultPagerState(initialPage, pageCount) }

typealias PagerScope = o_2

/** PagerScope (compiled name o_2). */
interface o_2

private object PagerScopeInstance : o_2

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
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
        // Every page is composed in order, while Compose composes only the visible pages plus
        // beyondViewportPageCount.
        for (page in 0 until state.pageCount) {
            composer.startMovableGroup(page, page)
            PagerScopeInstance.pageContent(page)
            composer.endMovableGroup()
        }
    }
}

/** rememberPagerState(initialPage, pageCount) as the compiled code names it (mask bit 0: page 0). */
object v_2 {
    @JvmStatic
    fun b(initialPage: Int, pageCount: () -> Int, composer: Composer, changed: Int, mask: Int): b_2 {
        composer.startReplaceGroup(-1210768637)
        var state = composer.rememberedValue()
        if (state !is b_2) {
            state = DefaultPagerState(if (mask and 1 != 0) 0 else initialPage, pageCount)
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state
    }
}

/** HorizontalPager as the compiled code names it (pageContent: scope, page, composer, changed). */
object c_2 {
    @JvmStatic
    fun a(
        state: b_2, modifier: androidx.compose.ui.o_2?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean,
        key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, pageContent: (o_2, Int, Composer, Int) -> Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        composer.uiNode("HorizontalPager", modifier, { it.props["page"] = state.currentPage }) {
            for (page in 0 until state.pageCount) {
                composer.startMovableGroup(page, page)
                pageContent(PagerScopeInstance, page, composer, 0)
                composer.endMovableGroup()
            }
        }
    }
}
