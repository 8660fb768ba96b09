// Stand-in for androidx.lifecycle.SavedStateHandle under its R8 name (u0_2): the real class.
package androidx.lifecycle

typealias u0_2 = SavedStateHandle
