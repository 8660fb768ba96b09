/*
 * Runs when the clear button is clicked. It calls onClearClick, then looks through the requester's
 * nodes for a w_2 node that a_2.m accepts, and finally calls b(false, true, 8) on the focus
 * manager. Each requester node is tried in order. First the chain starting at the node's own a
 * field is followed, expanding j_2 delegates. Only if that finds nothing are the node's children
 * walked with an explicit stack. The loops stop as soon as a_2.m returns true, so at most one node
 * is accepted per click.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.collection.e_2
import androidx.compose.ui.focus.a_2
import androidx.compose.ui.focus.w_2
import androidx.compose.ui.n_2
import androidx.compose.ui.node.j_2
import androidx.compose.ui.node.NodeChainWalk as g_2

internal class SearchBarClearAction(
    private val onClearClick: () -> Unit,
    private val focusRequester: androidx.compose.ui.focus.q_2,
    private val focusManager: androidx.compose.ui.focus.h_2,
) : () -> Unit {
    override fun invoke() {
        // The callback runs before any focus work, so it has already run even when the check below
        // throws.
        onClearClick()
        val requesterNodes = focusRequester.a
        // When n() returns false the click fails with an IllegalStateException whose text lists
        // likely setup mistakes; the focus manager call at the end is then never reached.
        if (!requesterNodes.n()) {
            throw IllegalStateException(
                "\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
                    .toString()
            )
        }
        // c bounds the loop over the array a; with c equal to zero no search happens and only the
        // final focus manager call runs.
        val size = requesterNodes.c
        if (size > 0) {
            val content = requesterNodes.a
            var index = 0
            var found: Boolean
            // Walk each requester node, then its children, until a focus target is handled.
            do {
                val requesterNode = content[index] as n_2
                found = false
                // First pass: node follows one path at a time, and pending is created only once a
                // j_2 node turns out to have more than one matching delegate.
                var node: n_2? = requesterNode.a
                var pending: e_2<n_2>? = null
                while (node != null) {
                    // An accepted w_2 node ends this requester's pass; a rejected one falls
                    // through to g_2.f, which picks the next node from pending.
                    if (node is w_2) {
                        if (a_2.m(node)) {
                            found = true
                            break
                        }
                    } else if ((node.c and 0x400) != 0 && node is j_2) {
                        var delegate: n_2? = node.o
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.c and 0x400) != 0) {
                                if (++count == 1) {
                                    node = delegate
                                } else {
                                    if (pending == null) {
                                        pending = e_2(arrayOfNulls<n_2>(16))
                                    }
                                    if (node != null) {
                                        pending.d(node)
                                        node = null
                                    }
                                    pending.d(delegate)
                                }
                            }
                            delegate = delegate.f
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // The pass ends when g_2.f yields null.
                    node = g_2.f(pending)
                }
                // Second pass, reached only when the first found nothing: a depth-first walk below
                // requesterNode.a, which throws if the root's m flag is false.
                if (!found) {
                    val root = requesterNode.a
                    if (!root.m) {
                        throw IllegalStateException("visitChildren called on an unattached node".toString())
                    }
                    // The stack is seeded with root.f, or, when that is null, with whatever g_2.c
                    // pushes for root.
                    val stack = e_2(arrayOfNulls<n_2>(16))
                    val child = root.f
                    if (child == null) {
                        g_2.c(stack, root)
                    } else {
                        stack.d(child)
                    }
                    // A popped node whose d field lacks bit 0x400 is not examined itself and is
                    // only expanded through g_2.c. Otherwise its sibling chain through f is
                    // scanned for the first node whose c has that bit.
                    children@ while (stack.n()) {
                        val next = stack.p(stack.c - 1)
                        if ((next.d and 0x400) == 0) {
                            g_2.c(stack, next)
                            continue
                        }
                        // Only the first matching sibling is searched, using the same delegate
                        // expansion as the first pass. The break after it leaves the sibling loop
                        // whether or not anything was accepted, and break@children ends the whole
                        // walk on success.
                        var sibling: n_2? = next
                        while (sibling != null) {
                            if ((sibling.c and 0x400) != 0) {
                                var target: n_2? = sibling
                                var branches: e_2<n_2>? = null
                                while (target != null) {
                                    if (target is w_2) {
                                        if (a_2.m(target)) {
                                            found = true
                                            break@children
                                        }
                                    } else if ((target.c and 0x400) != 0 && target is j_2) {
                                        var delegate: n_2? = target.o
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x400) != 0) {
                                                if (++count == 1) {
                                                    target = delegate
                                                } else {
                                                    if (branches == null) {
                                                        branches = e_2(arrayOfNulls<n_2>(16))
                                                    }
                                                    if (target != null) {
                                                        branches.d(target)
                                                        target = null
                                                    }
                                                    branches.d(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    target = g_2.f(branches)
                                }
                                break
                            }
                            sibling = sibling.f
                        }
                    }
                }
            } while (!found && ++index < size)
        }
        (focusManager as androidx.compose.ui.focus.k_2).b(false, true, 8)
    }
}
