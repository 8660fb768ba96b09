// Stand-in for an R8-merged class (obfuscated name in Room's package) that holds members of several
// libraries. Given here from its billing call sites (the billing library's result helpers):
//   o(result)         - throws unless the billing result is OK
//   g(purchase)       - whether the purchase is completed
//   k(purchase, filt) - whether the purchase filter keeps it
// and from its other call sites:
//   n()               - a new mutable set, safe to change while it is iterated (listener sets)
//   e(bytes)          - a byte count as a short readable size ("1.50 MB")
// and from the trip store's call sites (Room's coroutine helpers, CoroutinesRoom; suspending, so
// this class is Kotlin):
//   a(db, tables, callable)          - a flow of the query, again on each change of the tables
//   c(db, cancellationSignal, call)  - runs a query off the main thread
//   d(db, callable)                  - runs a write in a transaction
//   t(quickRides)                    - the quick rides as Room rows (the app's mapper, merged in)
//   p(result), m(state, f) - the repositories' ApiResult -> LoadState and LoadState.mapResult steps
package androidx.room

import android.os.CancellationSignal
import app.data.room.RoomQuickTrip
import com.quanoria.android.apps.map.toTrailPoint
import com.android.billingclient.api.Purchase
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.Flow
import loadstate.mapResult
import loadstate.toLoadState
import trip.QuickRide
import v5.g_2

object c_2 {
    @JvmStatic
    fun o(result: g_2) {
        if (result.a != g_2.OK) throw IllegalStateException(result.toString())
    }

    @JvmStatic
    fun g(purchase: Purchase): Boolean = purchase.purchaseState == Purchase.PURCHASED

    @JvmStatic
    fun k(purchase: Purchase, filter: y7.a_2): Boolean = filter.a(purchase)

    @JvmStatic
    fun <T> n(): MutableSet<T> = CopyOnWriteArraySet()

    @JvmStatic
    fun e(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        var unit = 0
        while (Math.abs(value) >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.2f %s", value, units[unit])
    }

    // The app's callables are raw (one class serves several result types): the caller names T.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> a(db: RoomDatabase, tableNames: Array<String>, callable: Callable<*>): Flow<T> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable as Callable<T>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <T> c(db: RoomDatabase, cancellationSignal: CancellationSignal?, callable: Callable<*>): T =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable as Callable<T>)

    @JvmStatic
    suspend fun d(db: RoomDatabase, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(db, true, callable)

    @JvmStatic
    fun t(quickRides: List<*>): java.util.ArrayList<RoomQuickTrip> {
        val rows = java.util.ArrayList<RoomQuickTrip>(quickRides.size)
        for (ride in quickRides) {
            ride as QuickRide
            rows.add(
                RoomQuickTrip(
                    null, ride.tripId.toString(), ride.id.toInt(), ride.timeElapsed,
                    ride.distance, ride.avgSpeed, ride.maxSpeed
                )
            )
        }
        return rows
    }

    // j(context) - whether the device has a connected network (weather repository's call site)
    @JvmStatic
    fun j(context: android.content.Context): Boolean {
        val manager = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }

    /** The repositories' web-API result as a load state (loadstate.toLoadState), R8-merged here. */
    @JvmStatic
    fun <T> p(apiResult: result.ApiResult<T>): loadstate.LoadState<T> = apiResult.toLoadState()

    /** The data of a successful load state mapped (loadstate.mapResult), R8-merged here. */
    @JvmStatic
    fun <T, R> m(state: loadstate.LoadState<T>, transform: (T) -> R): loadstate.LoadState<R> = state.mapResult(transform)

    /** h(file): the bytes a file takes, or all files under a folder (kotlin.io walk + sum of lengths). */
    @JvmStatic
    fun h(file: java.io.File): Long = if (!file.isDirectory) file.length() else (file.listFiles() ?: emptyArray()).sumOf { h(it) }

    /** u(trail): a park trail as the map draws it (the map's ParkTrail.toTrailPoint, R8 merged here). */
    @JvmStatic
    fun u(trail: app.tracker.mapmodel.ParkTrail): mapstate.MapData = trail.toTrailPoint()
    /** b(context, class, name): Room.databaseBuilder, as the app component builds its databases (x_2). */
    @JvmStatic
    fun <T : RoomDatabase> b(context: android.content.Context, klass: Class<T>, name: String): x_2<T> =
        x_2(Room.databaseBuilder(context, klass, name))
}
