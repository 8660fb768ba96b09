// Stand-in for kotlinx.coroutines' internal ConcurrentLinkedListNode (under the name R8 gave it in
// app.sensor.AppUtils): a node of a lock-free singly linked list, its next link set by compare-and-set.
package app.segments;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedNode {
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> NEXT =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");

    volatile Object next;

    /** True once the node is logically removed from the list. */
    public abstract boolean isRemoved();

    /** Unlinks a removed node: nothing to do here, the list is walked past removed nodes. */
    public void remove() {
    }
}
