// Stand-in for kotlinx.coroutines.flow.SharingStarted under its R8 name (p0_2): a =
// WhileSubscribed(stopTimeoutMillis) with the defaults the mask names.
package kotlinx.coroutines.flow

interface p0_2 : SharingStarted {
    companion object {
        @JvmStatic
        fun a(stopTimeoutMillis: Long, mask: Int): p0_2 =
            SharingStartedHolder(SharingStarted.WhileSubscribed(stopTimeoutMillis))
    }
}

internal class SharingStartedHolder(started: SharingStarted) : p0_2, SharingStarted by started
