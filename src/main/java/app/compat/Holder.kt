/*
 * Wraps a single object in target and runs unrelated operations over it. These include an
 * access-ordered map, a DAO delete, per-pair event accumulators, path command lists, per-pointer
 * input state, a lens-facing set, surface output dispatch, menu and media callbacks, and font
 * selection and loading. The constructor decides what target holds, and each method casts target
 * to the type it needs, so a method works only on a Holder built for it; any other call throws
 * ClassCastException. The four methods over the accumulator map are synchronized on the Holder, so
 * they exclude one another.
 */
package app.compat

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.r_2
import androidx.camera.camera2.internal.compat.p_2
import androidx.camera.core.ProcessingException
import androidx.camera.core.impl.k0_2
import androidx.collection.n_2
import androidx.compose.ui.graphics.vector.l_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.graphics.vector.v_2
import androidx.compose.ui.graphics.vector.x_2
import androidx.compose.ui.graphics.vector.y_2
import androidx.compose.ui.input.pointer.a0_2
import androidx.compose.ui.input.pointer.q_2
import androidx.profileinstaller.ProfileInstallReceiver
import app.ads.AdViewHolder
import app.attribution.AttributionLookup
import app.callback.ResultCallback
import app.crash.CrashGuard
import app.defaults.Defaults
import app.dynamicrange.DynamicRangeDefaults
import app.dynamicrange.ProfileDynamicRanges
import app.effects.SurfaceOutputImpl
import app.effects.SurfaceProcessor
import app.effects.SurfaceProcessorImpl
import app.fontmatch.ResourceFontMatcher
import app.fontprovider.ProvidedFont
import app.fonts.FontFamilyFiles
import app.fonts.FontFileResource
import app.menu.MenuCallback
import app.menu.MenuModel
import app.node.SurfaceProcessorNode
import app.processing.CaptureController
import app.processing.SurfaceOutput
import app.profile.ProfileCallbacks
import app.quirks.DeviceQuirks
import app.quirks.PrimaryQuirk
import app.quirks.SecondaryQuirk
import app.support.AppIdentity
import app.support.DiagnosticsListener
import app.tasks.TaggedTask
import app.textview.TextViewWrapper
import app.typeface.FontStyleMatcher
import app.typeface.TypefaceLoader
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.PersistedEvents
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao2
import com.quanoria.android.apps.roomtrip.dao.QuickTripWriteCallable
import com.google.android.gms.internal.consent_sdk.b0_2
import com.google.android.gms.internal.consent_sdk.g0_2
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import org.osmdroid.tileprovider.modules.e_2

class Holder(@JvmField var target: Any?) : 
    HolderContract,
    MenuCallback,
    r_2,
    ResultCallback,
    FontStyleMatcher,
    DiagnosticsListener,
    MediaViewListener {

    /**
     * With access order set, each get or put moves its entry to the end, so iteration runs from
     * the least to the most recently used entry.
     */
    constructor():this(LinkedHashMap<Any?, Any?>(0, 0.75f, true)) {
    }
    
    /**
     * Needs a map target, as the no-argument constructor makes. Returns the previous value for
     * key, or null.
     */
    fun putEntry(key: Any, o: Any?): Any? = (target as LinkedHashMap<Any, Any?>).put(key, o)

    constructor(quickRidesDao: QuickTripDao2):this(quickRidesDao as Any?) { }
    /**
     * Must be called from a coroutine, and the cast needs a Holder built from a QuickTripDao2.
     */
    suspend fun removeByIds(list: List<*>) {
        val dao = target as QuickTripDao2
        val ids = androidx.room.c_2.t(list)
        val callable = QuickTripWriteCallable(dao, ids, 0)
        androidx.room.c_2.d(dao.database, callable)
    }
    
    /**
     * Returns the map's live key view, so it reflects any later change to the map.
     */
    @Synchronized 
    fun getStateKeys(): Set<*> = (target as HashMap<*,*>).keys

    @Synchronized 
    fun getOrCreateAccumulator(pair: AccessTokenAppIdPair): com.facebook.appevents.p_2? {
        var father = (target as HashMap<AccessTokenAppIdPair,com.facebook.appevents.p_2>)
        var result: com.facebook.appevents.p_2? = father.get(pair)
        // A missing accumulator is built only when AttributionLookup finds identifiers for the
        // context. Otherwise null is returned and nothing is stored.
        if(result==null){
            var context = com.facebook.s_2.a()
            var identifiers = AttributionLookup.forContext(context)
            var accumulator = if(identifiers ==null) null else com.facebook.appevents.p_2(identifiers,AppIdentity.of(context))
            result = accumulator
        }
        if (result == null) return null
        (target as HashMap<AccessTokenAppIdPair,com.facebook.appevents.p_2>).set(pair,result)
        return result
    }
   
    @Synchronized 
    fun countEvents(): Int {
        // Each accumulator's c.size is read under that accumulator's own lock. One already tracked
        // by CrashGuard counts as 0, and one whose read throws is reported and counted as 0.
        var result = (target as HashMap<*,com.facebook.appevents.p_2>)
            .values
            .sumOf {
                synchronized(it){
                    if(!CrashGuard.isTracked(it)) {
                        try {
                            it.c.size
                        } catch (t: Throwable) {
                            CrashGuard.report(it, t)
                            0
                        }
                    }else 0
                }
            }
        return result
    }


    @Synchronized 
    fun logPersistedEvents(eventsToPersist: PersistedEvents) {
        for((accumulatorId, bundles) in eventsToPersist.entrySet()) {
            // Pairs for which no accumulator can be made are skipped along with their events.
            val accumulator: com.facebook.appevents.p_2 = getOrCreateAccumulator(accumulatorId)?:continue
            for(appEvent in bundles.iterator()) {
                accumulator.a(appEvent)
            }
        }
    }
    

    override fun logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Forwards to the shared delegate first, then sets the code on the receiver held in target.
     */
    override fun setResult(resultCode: Int, resultData: Any?) {
        ProfileCallbacks.delegate.setResult(resultCode,resultData)
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }


    /**
     * The code chooses target's first value. For example, 13 gives an ArrayList of capacity 32 for
     * the path methods, 9 a LinkedHashSet for addLensFacing, 14 an n_2 for produceEvent, 16 the
     * ConcurrentHashMap filled by createFromFontFamily, 25 null, and any unlisted code
     * Defaults.value.
     */
    constructor(variant: Int):this(null as Any?) {
        target = when (variant) {
            25 -> null
            9 -> LinkedHashSet<Any?>()
            16 -> ConcurrentHashMap<Any, Any>()
            14 -> n_2(null)
            7 -> DeviceQuirks.get(PrimaryQuirk::class.java)
            8 -> DeviceQuirks.get(SecondaryQuirk::class.java)
            2 -> ArrayDeque<Any?>()
            24 -> HashMap<Any?, Any?>()
            13 -> ArrayList<Any>(32)
            else -> Defaults.value
        }
    }

    companion object {
        @JvmStatic
        fun findClosest(fonts: Array<out Any?>, typefaceStyle: Int, matcher: FontStyleMatcher): Any? {
            // Bit 0 of the style selects weight 700 (otherwise 400) and bit 1 selects italic. The
            // score is 1 for an italic mismatch plus twice the weight distance. For style 3, an
            // italic font of weight 600 scores 200 and an upright one of weight 700 scores 1. The
            // lowest score wins, a tie keeps the earlier font, and an empty array gives null.
            var expected = if (typefaceStyle and 1 == 0) 400 else 700
            val italic = typefaceStyle and 2 != 0
            var best: Any? = null
            var bestScore = Int.MAX_VALUE
            for (font in fonts) {
                val penalty = (if (matcher.isSelected(font) == italic) 0 else 1) + 2 * kotlin.math.abs(
                    matcher.getWeight(
                        font
                    ) - expected
                )
                if (best == null || bestScore > penalty) {
                    best = font
                    bestScore = penalty
                }
            }
            return best
        }
        @JvmStatic
        fun fromCameraCharacteristics(characteristics: p_2): Holder {
            // Below API 33, or when the camera reports no profiles, the shared fallback Holder is
            // returned instead of a new one.
            if(! (Build.VERSION.SDK_INT >= 33)) {
                return DynamicRangeDefaults.fallback
            }
            var key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
            var dynamicRangeProfiles = characteristics.a(key) as DynamicRangeProfiles?
            if(dynamicRangeProfiles==null) {
                return DynamicRangeDefaults.fallback
            }
            // The version was already checked above, so this condition is true here.
            g0_2.n(
                "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                Build.VERSION.SDK_INT >= 33
            )
            return Holder(ProfileDynamicRanges(dynamicRangeProfiles))
        }
        
    }


    constructor(textView: TextView):this(null as Any?) {
        g0_2.m(textView, "textView cannot be null")
        // All later calls on this Holder go through the wrapper rather than the raw view.
        target = TextViewWrapper(textView)
    }
    
    /**
     * The set is copied, so later additions here leave the caller's set unchanged.
     */
    constructor(set: LinkedHashSet<*>):this(LinkedHashSet<Any?>(set) as Any?) {
        
    }


    /**
     * Each path method appends one command to the list in target, so calls must come in drawing
     * order. target must be an ArrayList, as variant 13 makes.
     */
    fun addPointL(x: Float, y: Float) {
        val list = target as ArrayList<Any>
        list.add(l_2(x,y))
    }

    fun addPointF(f: Float, f2: Float) {
        val list = target as ArrayList<Any>
        list.add(s_2(f,f2))
    }
    fun addHorizontalLine(y: Float) {
        (target as ArrayList<Any>).add(y_2(y))
    }

    fun addRoundRectF(left: Float, top: Float, right: Float, bottom: Float) {
        (target as ArrayList<Any>).add(v_2(left,top,right,bottom))
    }

    fun addRectF(left: Float, top: Float, right: Float, bottom: Float) {
        (target as ArrayList<Any>).add(androidx.compose.ui.graphics.vector.n_2(left,top,right,bottom))
    }

    fun addRelativeLine(dx: Float) {
        (target as ArrayList<Any>).add(androidx.compose.ui.graphics.vector.j_2(dx))
    }

    fun addRelativeMove(dx: Float) {
        (target as ArrayList<Any>).add(androidx.compose.ui.graphics.vector.r_2(dx))
    }

    fun addVerticalLine(x: Float) {
        (target as ArrayList<Any>).add(x_2(x))
    }

    /**
     * The third argument is fixed at 0.
     */
    fun addArcTo(a: Float, b: Float, largeArc: Boolean, sweep: Boolean, clockWise: Float, d: Float) {
        (target as ArrayList<Any>).add(androidx.compose.ui.graphics.vector.p_2(a, b, 0.0f, largeArc, sweep, clockWise, d))
    }

    /**
     * Like addArcTo, but the third argument is 0 and the fourth is false.
     */
    fun addArc(a: Float, b: Float, sweep: Boolean, clockWise: Float, d: Float) {
        (target as ArrayList<Any>).add(androidx.compose.ui.graphics.vector.g_2(a, b, 0.0f, false, sweep, clockWise, d))
    }

    fun addCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (target as ArrayList<Any>).add(androidx.compose.ui.graphics.vector.i_2(x1, y1, x2, y2, x3, y3))
    }

    /**
     * Adds the shared h_2.c instance rather than a new object.
     */
    fun addClose() {
        (target as ArrayList<Any>).add(androidx.compose.ui.graphics.vector.h_2.c)
    }

    fun addLensFacing(lensFacing: Int) {
        // The check receives false only for -1; every other value is wrapped in k0_2 and added to
        // the set in insertion order.
        g0_2.n("The specified lens facing is invalid.", lensFacing != -1)
        (target as LinkedHashSet<Any>).add(k0_2(lensFacing))
    }

    fun addRelativeCurve(dx1: Float, dy1: Float) {
        (target as ArrayList<Any>).add(androidx.compose.ui.graphics.vector.k_2(dx1, dy1))
    }

    fun addQuadTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (target as ArrayList<Any>).add(androidx.compose.ui.graphics.vector.q_2(x1, y1, x2, y2, x3, y3))
    }

    /**
     * Builds one change per pointer, pairing its current values with the previous time, position
     * and down flag from the state in target. A pointer with no stored state uses its own current
     * time and position as the previous ones, with a previous down flag of false. target must be
     * the n_2 from variant 14.
     */
    fun produceEvent(
        pointerInput: androidx.compose.ui.input.pointer.r_2,
        positionCalculator: a0_2
    ): androidx.compose.ui.input.pointer.f_2 {
        val pointers = pointerInput.a
        val changes = n_2(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers[i] as androidx.compose.ui.input.pointer.s_2
            // State kept from the previous event for this pointer id, if any
            val previous = (target as n_2).d(pointer.a) as q_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                // The stored position goes through the calculator's F before use, and the cast
                // needs that concrete calculator type.
                previousPosition = (positionCalculator as androidx.compose.ui.platform.s_2).F(previous.b)
                previousTime = previous.a
                previousDown = previous.c
            }
            val id = pointer.a
            changes.g(
                id,
                androidx.compose.ui.input.pointer.p_2(
                    id, pointer.b, pointer.d, pointer.e, pointer.f, previousTime, previousPosition,
                    previousDown, pointer.g, pointer.i, pointer.j, pointer.k
                )
            )
            val down = pointer.e
            val pointerId = pointer.a
            // A pointer that is down gets new state built from its time, c value and down flag,
            // which the next call reads back; for any other pointer, h is called with its id.
            if (down) {
                (target as n_2).g(pointerId, q_2(pointer.b, pointer.c, down))
            } else {
                (target as n_2).h(pointerId)
            }
        }
        return androidx.compose.ui.input.pointer.f_2(changes, pointerInput)
    }

    /**
     * The value is taken and cleared under its own lock, so each pending value is acted on at most
     * once. A null value, or one equal to the current value, triggers nothing.
     */
    fun applyPendingValue() {
        val controller = target as CaptureController
        synchronized(controller.pendingValue) {
            val pending = controller.pendingValue.getAndSet(null) as Int?
            if (pending != null && pending != controller.currentValue()) {
                controller.applyPending()
            }
        }
    }


    override fun onSuccess(result: Any?) {
        var output = result as SurfaceOutput
        try {
            // If the processor is already released, the output is closed instead of passed on.
            // Otherwise a TaggedTask with tag 24 carrying the output runs through executeSafely. A
            // ProcessingException is logged and not rethrown.
            var processor = ((target as SurfaceProcessorNode).processor as SurfaceProcessor) as SurfaceProcessorImpl
            if (processor.released.get()) {
                (output as SurfaceOutputImpl).close()
            }else{
                processor.executeSafely(TaggedTask(24,processor,output), androidx.camera.camera2.internal.a_2(output,10))
            }
        } catch (e: ProcessingException) {
            e_2.f("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
        }
    }

    override fun reportError(e: Throwable) {
        e_2.p("SurfaceProcessorNode", "Downstream node failed to provide Surface.", e)
    }


    /**
     * This and the other empty media callbacks do nothing; only onComplete acts.
     */
    override fun onPlay(mediaView: MediaView) {
        
    }

    override fun onVolumeChange(mediaView: MediaView, volumePercentage: Float) {

    }

    override fun onPause(mediaView: MediaView) {

    }

    override fun onComplete(mediaView: MediaView) {
        // Calls the holder's completion listener if one is set, and does nothing otherwise.
        var holder = target as AdViewHolder
        var listener = holder.completionListener
        if(listener!=null) listener.onComplete()
    }
    override fun onExitFullscreen(mediaView: MediaView) {

    }
    override fun onEnterFullscreen(mediaView: MediaView) {

    }
    override fun onFullscreenForeground(mediaView: MediaView) {
        
    }
    override fun onFullscreenBackground(mediaView: MediaView) {
        
    }

    /**
     * Returns true only when the view's W0 is set and c1.t of the Toolbar in W0's target returns
     * true for item. W0 must itself be a Holder.
     */
    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val view = target as ActionMenuView
        val listener = view.W0
        var handled = false
        if (listener != null) {
            val owner = view.W0 as Holder
            if ((owner.target as Toolbar).c1.t(item)) {
                handled = true
            }
        }
        return handled
    }

    override fun onModeChange(menu: MenuModel) {
        // Passes the mode change to R0 when that is set.
        val callback = (target as ActionMenuView).R0
        if (callback != null) {
            callback.onModeChange(menu)
        }
    }

    /**
     * Used as the weight source by findClosest; the candidate must be a ProvidedFont.
     */
    override fun getWeight(candidate: Any): Int {
       return (candidate as ProvidedFont).weight 
    }
    
    override fun isSelected(candidate: Any): Boolean {
        return (candidate as ProvidedFont).italic
    }
     
    fun findBestFont(fontResolveInfo: Int,    item: Array<ProvidedFont>): ProvidedFont? {
        // A new Holder wrapping this acts as the matcher; its getWeight and isSelected read weight
        // and italic from each ProvidedFont.
        var best = findClosest(item,fontResolveInfo, Holder(this))
        return best as ProvidedFont?
    }
 

    fun createFromFontFiles(context: Context,files: Array<ProvidedFont>, style: Int): Typeface? {
        // An empty array gives null before any file is opened.
        if(files.size <1){
            return null;
        }
        val font = findBestFont(style,files);
        var input: InputStream? = null 
        // The closest font's uri is opened and its stream is passed to createFromStream. An
        // IOException gives null, and b0_2.o receives the stream on every path, including when it
        // is still null.
        return try {
            input = context.getContentResolver().openInputStream(font!!.uri);
            createFromStream(context, input);
        } catch (e: IOException) {
            null
        } finally {
            b0_2.o(input);
        }  
    }


    fun createFromFontFamily(context: Context,provider: FontFamilyFiles,resources: Resources, style: Int): Typeface? {
       
        // The matcher picks from provider.entries, and no entry gives null.
        var matcher = ResourceFontMatcher(this, 0)
        var best = findClosest(provider.entries,style,matcher)
        
        var element = best as FontFileResource? ?: return null
        var typeface = TypefaceLoader.impl.createFromResources(context, resources, element.resourceId, element.fileName, style)
        if(typeface!=null) {
            // A loaded typeface is cached under a key built from resources, resource id, file
            // name, 0 and style.
            var result = TypefaceLoader.cacheKey(resources,element.resourceId,element.fileName,0,style)
            TypefaceLoader.cache.put(result,typeface)
        }
        var typefaceNativeInstance = 0L
        // native_instance is read by reflection. If reading fails, the error is logged and the
        // typeface is still returned, but no mapping is stored.
        if(typeface!=null) try { 
            var field = Typeface::class.java.getDeclaredField("native_instance")
            field.setAccessible(true)
            typefaceNativeInstance = (field.get(typeface) as Number).toLong()
         } catch (e: NoSuchFieldException) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
        } catch (e: IllegalAccessException) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
        }
        // A non-zero native handle maps to the provider in target, which must be the
        // ConcurrentHashMap from variant 16.
        if (typefaceNativeInstance != 0L) {
            (target as ConcurrentHashMap<Long, FontFamilyFiles>).put(typefaceNativeInstance, provider);
        }                         

        return typeface
    }




    fun createFromStream(context: Context, inp: InputStream?): Typeface? {
        // A null from b0_2.G, or false from b0_2.r, gives null. Otherwise the typeface is created
        // from the file's path, and a RuntimeException from that also gives null.
        val file = b0_2.G(context)?:return null
        try {
            if (!b0_2.r(file,inp)) {
                return null
            }
            return Typeface.createFromFile(file.getPath())
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temporary copy is removed on every path
            file.delete()
        }
    }

    fun createFromResources(context: Context, res: Resources, id: Int, path: String, style: Int): Typeface? {
        // Same flow as createFromStream, but the file is filled from resource id through b0_2.q.
        val file = b0_2.G(context)?:return null
        try {
            if (!b0_2.q(file,res,id)) {
                return null
            }
            return Typeface.createFromFile(file.getPath())
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temporary copy is removed on every path
            file.delete()
        }
    }
}
