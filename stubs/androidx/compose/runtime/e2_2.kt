// Stand-in for Compose runtime's SkippableUpdater (obfuscated e2_2): wraps the composer that a layout's
// modifier materializer is given.
package androidx.compose.runtime

class e2_2(@JvmField val composer: Composer)

typealias SkippableUpdater<T> = e2_2
