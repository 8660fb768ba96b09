package com.quanoria.android.apps.roomtrip.dao

import android.hardware.camera2.CameraCharacteristics
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.b_2
import androidx.compose.ui.input.pointer.k_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.j0_2
import androidx.compose.ui.text.p_2
import androidx.room.c_2

import colors.ColorResolver
import executor.BackgroundExecutor
import executor.CommonExecutor
import executor.HandlerExecutor
import executor.MainThreadHolder
import executor.TransactionBlock
import geometry.PackedOffset
import model.Trip
import size.PackedSize

// Packs two ints into one long: high in the upper 32 bits, low in the lower 32 bits.
fun packInts(high: Int, low: Int): Long =
    (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)

fun checkIndex(index: Int, list: List<*>) {
    val size = list.size
    // An empty list rejects every index.
    if (index !in 0 until size)
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
}

fun checkSubListIndex(start: Int, end: Int, list: List<*>) {
    val size: Int = list.size
    when {
        // Out-of-order indices are reported before a negative start. start == end is allowed, as
        // is end == size.
        start > end ->
            throw IllegalArgumentException("Indices are out of order. fromIndex ($start) is greater than toIndex ($end).")
        start < 0 ->
            throw IndexOutOfBoundsException("fromIndex ($start) is less than 0.")
        end > size ->
            throw IndexOutOfBoundsException("toIndex ($end) is more than than the list size ($size)")
    }
}

@Composable
fun colorResource(id: Int): Long {
    val context = LocalContext.current
    return ColorResolver.instance.resolve(context, id)
}

// When both cameras "0" and "1" exist and the one matching the requested lens facing
// is already known, the id of the other camera is returned so it can be skipped.
@Throws(CameraAccessExceptionCompat::class)
fun decideSkippedCameraId(
    cameraManager: CameraManagerCompat,
    lensFacing: Int?,
    cameraIds: List<String>,
): String? {
    var skippedId: String? = null
    if (lensFacing == null) {
        return null
    }
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        if (lensFacing == 1) {
            // If camera "0" already faces the requested direction, "1" is skipped. The !! throws
            // when LENS_FACING is absent.
            if (cameraManager.getCameraCharacteristicsCompat("0")
                    .get(CameraCharacteristics.LENS_FACING)!! == 1
            ) {
                skippedId = "1"
            }
        } else if (lensFacing == 0 &&
            cameraManager.getCameraCharacteristicsCompat("1")
                .get(CameraCharacteristics.LENS_FACING)!! == 0
        ) {
            skippedId = "0"
        }
    }
    return skippedId
}

fun commonExecutor(): CommonExecutor {
    // The first check skips the lock once the executor exists. The second check, under the lock,
    // means two racing callers still create only one instance.
    CommonExecutor.instance?.let { return it }
    synchronized(CommonExecutor::class.java) {
        if (CommonExecutor.instance == null) {
            CommonExecutor.instance = CommonExecutor(0)
        }
    }
    return CommonExecutor.instance
}

// Binary search for the paragraph whose character range contains the index.
fun findParagraphByIndex(index: Int, paragraphs: ArrayList<p_2>): Int {
    var high = paragraphs.size - 1
    var low = 0
    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val paragraph = paragraphs[mid]
        val comparison = when {
            // A paragraph covers b inclusive to c exclusive, so the search needs paragraphs sorted
            // and non-overlapping on that range.
            paragraph.b > index -> 1
            paragraph.c <= index -> -1
            else -> 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    // A miss returns -(insertion point + 1), which is always negative; for example, low = 3 gives
    // -4.
    return -(low + 1)
}

// Binary search for the paragraph whose line range contains the line index.
fun findParagraphByLineIndex(lineIndex: Int, paragraphs: ArrayList<p_2>): Int {
    var high = paragraphs.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = paragraphs[mid]
        val comparison = when {
            // Line ranges run from d inclusive to e exclusive.
            paragraph.d > lineIndex -> 1
            paragraph.e <= lineIndex -> -1
            else -> 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

// Binary search for the paragraph whose vertical bounds contain y, clamped to the first and last one.
fun findParagraphByY(y: Float, paragraphs: ArrayList<p_2>): Int {
    // Any y at or above 0 is clamped to the first paragraph, and anything at or past the last
    // paragraph's g goes to the last one. An empty list throws NoSuchElementException at last().
    if (y <= 0.0f) {
        return 0
    }
    if (y >= paragraphs.last().g) {
        return paragraphs.lastIndex
    }
    var high = paragraphs.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = paragraphs[mid]
        val comparison = when {
            paragraph.f > y -> 1
            paragraph.g <= y -> -1
            else -> 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

// Calls the action for every non-empty paragraph that overlaps the range.
fun findParagraphsByRange(paragraphs: ArrayList<p_2>, range: Long, action: (p_2) -> Unit) {
    var index = findParagraphByIndex(j0_2.f(range), paragraphs)
    val size = paragraphs.size
    while (index < size) {
        val paragraph = paragraphs[index]
        // The walk stops at the first paragraph starting at or after j0_2.e(range), so it relies
        // on the list being in order.
        if (paragraph.b >= j0_2.e(range)) {
            break
        }
        // Paragraphs with b == c are empty and never reach the action.
        if (paragraph.b != paragraph.c) {
            action(paragraph)
        }
        index++
    }
}

@Composable
fun stringResource(id: Int): String {
    // Read so that the string is resolved again when the configuration changes
    LocalConfiguration.current
    return LocalContext.current.resources.getString(id)
}

fun backgroundExecutor(): BackgroundExecutor {
    // This uses the same double-checked creation as commonExecutor.
    BackgroundExecutor.instance?.let { return it }
    synchronized(BackgroundExecutor::class.java) {
        if (BackgroundExecutor.instance == null) {
            BackgroundExecutor.instance = BackgroundExecutor()
        }
    }
    return BackgroundExecutor.instance
}

fun mainThreadExecutor(): HandlerExecutor {
    // The handler always targets the main looper, whichever thread creates it.
    MainThreadHolder.instance?.let { return it }
    synchronized(MainThreadHolder::class.java) {
        if (MainThreadHolder.instance == null) {
            MainThreadHolder.instance = HandlerExecutor(Handler(Looper.getMainLooper()))
        }
    }
    return MainThreadHolder.instance
}

fun mutableIntStateOf(value: Int): ParcelableSnapshotMutableIntState {
    b_2.b
    return ParcelableSnapshotMutableIntState(value)
}

// Hands the event's MotionEvent to the block, shifted by the offset and optionally as a cancel,
// and restores its location and action afterwards.
fun toMotionEventScope(event: k_2, offset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
    val internalEvent = event.b
    val motionEvent: MotionEvent? = if (internalEvent != null) {
        internalEvent.b.b
    } else {
        null
    }
    // This throws when either the internal event or its MotionEvent is missing.
    if (motionEvent == null) {
        throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
    }
    val oldAction = motionEvent.action
    if (cancel) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
    }
    // The event is shifted by the negative offset for the block, then shifted back and given its
    // old action, so later readers see it unchanged.
    motionEvent.offsetLocation(-PackedOffset.getX(offset), -PackedOffset.getY(offset))
    block(motionEvent)
    motionEvent.offsetLocation(PackedOffset.getX(offset), PackedOffset.getY(offset))
    motionEvent.action = oldAction
}

/**
 * The upper 32 bits of size are taken as the first value.
 */
fun toIntOffset(size: Long): Long =
    MainThreadHolder.packOffset((size shr 32).toInt(), PackedSize.getHeight(size))

// Runs the two database writes for the trip, first by its id, then with the trip itself.
suspend fun update(dao: TripsDaoImpl, trip: Trip) {
    val tripId = trip.id
    // The id-based write always runs before the trip-based one.
    c_2.d(dao.db, TransactionBlock(11, dao, tripId))
    c_2.d(dao.db, TransactionBlock(10, dao, trip))
}
