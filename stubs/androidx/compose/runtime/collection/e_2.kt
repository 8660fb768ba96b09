// Stand-in for Compose runtime's MutableVector (androidx.compose.runtime.collection; R8 name e_2): a growable
// array list of [a] with its size in [c]; d = add, n = isNotEmpty, p = removeAt.
package androidx.compose.runtime.collection

class e_2<T>(@JvmField var a: Array<T?>, size: Int = 0) {
    @JvmField
    var c: Int = size

    /** add */
    fun d(element: T): Boolean {
        if (c == a.size) a = a.copyOf(maxOf(16, c * 2))
        a[c++] = element
        return true
    }

    /** isNotEmpty */
    fun n(): Boolean = c != 0

    /** removeAt */
    @Suppress("UNCHECKED_CAST")
    fun p(index: Int): T {
        if (index < 0 || index >= c) throw IndexOutOfBoundsException("Index $index, size $c")
        val item = a[index] as T
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        a[--c] = null
        return item
    }
}

typealias MutableVector<T> = e_2<T>
