// Stand-in for Compose runtime's SnapshotStateList (obfuscated p_2): a list whose reads are seen by the
// composition and whose changes recompose it. Also mutableStateListOf / toMutableStateList.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StateObservation

class p_2<T>() : AbstractMutableList<T>(), RandomAccess {
    private val items = ArrayList<T>()
    private val observation = StateObservation()

    constructor(elements: Collection<T>) : this() {
        items.addAll(elements)
    }

    override val size: Int
        get() {
            observation.read()
            return items.size
        }

    override fun get(index: Int): T {
        observation.read()
        return items[index]
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        if (old != element) observation.changed()
        return old
    }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        observation.changed()
    }

    override fun removeAt(index: Int): T {
        val old = items.removeAt(index)
        observation.changed()
        return old
    }

    fun toList(): List<T> {
        observation.read()
        return ArrayList(items)
    }
}

typealias SnapshotStateList<T> = p_2<T>
