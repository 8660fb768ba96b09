// Stand-in for Compose foundation lazy lists (androidx.compose.foundation.lazy): LazyColumn / LazyRow
// (compiled names b_2.a / b_2.c), their scope LazyListScope (q_2; its implementation i_2 with s =
// items), LazyItemScope (c_2) and LazyListState (t_2; v_2.a = rememberLazyListState). Nothing is
// virtualized: every item is composed into the list's node, in order (lists here are short).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2
import androidx.compose.ui.plain

typealias LazyItemScope = c_2

/** LazyItemScope (compiled name c_2). */
interface c_2 {
    fun o_2.fillParentMaxWidth(fraction: Float = 1f): o_2 = plain("fillParentMaxWidth", fraction)
    fun o_2.fillParentMaxSize(fraction: Float = 1f): o_2 = plain("fillParentMaxSize", fraction)
    fun o_2.animateItem(): o_2 = this
}

internal object LazyItemScopeInstance : c_2

typealias LazyListScope = q_2

/** LazyListScope (compiled name q_2): what a list's content adds. */
interface q_2 {
    fun item(key: Any? = null, contentType: Any? = null, content: c_2.() -> Unit)

    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: c_2.(Int) -> Unit)

    /** items with a compiled item lambda (LazyItemScope, index, composer, changed). */
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: (c_2, Int, Composer, Int) -> Any?)
}

inline fun <T> q_2.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    noinline contentType: (T) -> Any? = { null },
    crossinline itemContent: c_2.(T) -> Unit,
) = items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, { i: Int -> contentType(items[i]) }) { i -> itemContent(items[i]) }

inline fun <T> q_2.itemsIndexed(
    items: List<T>,
    noinline key: ((Int, T) -> Any)? = null,
    crossinline itemContent: c_2.(Int, T) -> Unit,
) = items(items.size, key?.let { k -> { i: Int -> k(i, items[i]) } }) { i -> itemContent(i, items[i]) }

/** The items a list's content added (LazyListIntervalContent; compiled name i_2, s = items). */
open class i_2 : q_2 {
    internal class Interval(val count: Int, val key: ((Int) -> Any)?, val content: (Composer, Int) -> Unit)

    internal val intervals = ArrayList<Interval>()

    override fun item(key: Any?, contentType: Any?, content: c_2.() -> Unit) {
        intervals.add(Interval(1, key?.let { k -> { _: Int -> k } }) { _, _ -> LazyItemScopeInstance.content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: c_2.(Int) -> Unit) {
        intervals.add(Interval(count, key) { _, i -> LazyItemScopeInstance.itemContent(i) })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: (c_2, Int, Composer, Int) -> Any?) {
        intervals.add(Interval(count, key) { composer, i -> itemContent(LazyItemScopeInstance, i, composer, 0) })
    }

    fun s(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: (c_2, Int, Composer, Int) -> Any?) =
        items(count, key, contentType, itemContent)
}

typealias LazyListState = t_2

/** LazyListLayoutInfo: the visible items and the total count. */
class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>, val totalItemsCount: Int)

/** LazyListItemInfo: an item's index. */
class LazyListItemInfo(val index: Int)

/** Scroll position of a lazy list: the first visible item and its offset (i, j). */
class t_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val isScrollInProgress: Boolean get() = false

    /** Items the list composed last (the stand-in composes them all); set by [lazyList]. */
    internal var totalItemsCount = mutableIntStateOf(0)

    /** No layout here: every item from the first visible one on counts as visible. */
    val layoutInfo: LazyListLayoutInfo
        get() = LazyListLayoutInfo((firstVisibleItemIndex until totalItemsCount.intValue).map { LazyListItemInfo(it) }, totalItemsCount.intValue)

    fun i(): Int = firstVisibleItemIndex
    fun j(): Int = firstVisibleItemScrollOffset

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index
        offset.intValue = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): t_2 =
    remember { t_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/** rememberLazyListState as the compiled code names it (mask bit 0: index defaults to 0). */
object v_2 {
    @JvmStatic
    fun a(initialFirstVisibleItemIndex: Int, composer: Composer, mask: Int): t_2 {
        composer.startReplaceGroup(1470655220)
        var state = composer.rememberedValue()
        if (state !is t_2) {
            state = t_2(if (mask and 1 != 0) 0 else initialFirstVisibleItemIndex)
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state
    }
}

internal fun lazyList(composer: Composer, kind: String, modifier: o_2?, state: t_2?, content: (q_2) -> Unit) {
    val scope = i_2()
    content(scope)
    composer.uiNode(kind, modifier, { node -> if (state != null) node.props["firstVisibleItemIndex"] = state.firstVisibleItemIndex }) {
        var index = 0
        for (interval in scope.intervals) {
            for (i in 0 until interval.count) {
                val key = interval.key?.invoke(i) ?: index
                composer.startMovableGroup(-1, key)
                interval.content(composer, i)
                composer.endMovableGroup()
                index++
            }
        }
        if (state != null && state.totalItemsCount.intValue != index) state.totalItemsCount.intValue = index
    }
}

@Composable
fun LazyColumn(
    modifier: o_2 = o_2,
    state: t_2? = null,
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: q_2.() -> Unit,
) {
    lazyList(currentComposer, "LazyColumn", modifier, state, content)
}

@Composable
fun LazyRow(
    modifier: o_2 = o_2,
    state: t_2? = null,
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: q_2.() -> Unit,
) {
    lazyList(currentComposer, "LazyRow", modifier, state, content)
}

/** LazyColumn (a) and LazyRow (c) as the compiled code names them. */
object b_2 {
    @JvmStatic
    fun a(
        modifier: o_2?, state: t_2?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: (q_2) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = lazyList(composer, "LazyColumn", modifier, state, content)

    @JvmStatic
    fun c(
        modifier: o_2?, state: t_2?, contentPadding: Any?, reverseLayout: Boolean, horizontalArrangement: Any?,
        verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: (q_2) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = lazyList(composer, "LazyRow", modifier, state, content)
}
