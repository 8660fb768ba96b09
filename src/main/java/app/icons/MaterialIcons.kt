/*
 * Builds a fixed set of filled vector icons once and publishes them as static fields of one
 * singleton. During object initialization each icon is first looked up in a holder field owned by
 * another class. On a miss, the icon is assembled from path commands through a d_2 builder,
 * finished with builder.d() and written back to that holder, so later readers share the same
 * instance. Some results go only into holders, and the last stretch of init calls helpers in a
 * fixed order, keeping only some of their results in fields. Three getters follow: two lower-case
 * aliases, and Info, which reads Icons.Filled.Info.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.a1
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.c0_2
import androidx.compose.ui.graphics.vector.d_2
import androidx.compose.ui.graphics.vector.e_2
import app.apiclient.ApiClientBase
import app.arrows.ArrowIcons
import app.bundles.BundleIcons
import app.contacts.ContactIcons
import app.cursor.CursorQueryUtil
import app.defaults.DefaultValues
import app.drawables.DrawableIcons
import app.duration.DurationConversionsKt
import app.location.LocationIcons
import app.location.LocationVectors
import app.maps.MapUtils
import app.media.MediaIcons
import app.navigation.BackArrowIcons
import app.network.NetworkUtils
import app.notify.NotificationIconHolder
import app.pathdata.PathNodeBuilder
import app.resources.ResourceIcons
import app.screen.ScreenIcons
import app.search.SearchIcons
import app.sensor.AppUtils
import app.vectors.VectorPreloader
import com.facebook.appevents.i_2
import com.facebook.internal.j_2
import com.facebook.internal.m0_2
import com.google.android.gms.internal.consent_sdk.b0_2
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import app.iconholders.f_2
import app.iconholders.g_2
import app.iconholders.l_2

/**
 * Because this is a Kotlin object, its init runs once, when the JVM first initializes the class,
 * and JVM class initialization makes other threads wait until it finishes. An exception thrown
 * anywhere in init leaves the object unusable for the rest of the process.
 */
object MaterialIcons {

    @JvmField val ArrowBackIos: e_2
    @JvmField val ArrowForwardIos: e_2
    @JvmField val ArrowBack: e_2
    @JvmField val MenuOpen: e_2
    @JvmField val DragHandle: e_2
    @JvmField val Search: e_2
    @JvmField val Close: e_2
    @JvmField val CloseAlt: e_2
    @JvmField val SaveAlt: e_2
    @JvmField val Divider: e_2
    @JvmField val MyLocation: e_2
    @JvmField val FitScreen: e_2
    @JvmField val FilterList: e_2
    @JvmField val Unset: e_2
    @JvmField val Empty: e_2
    @JvmField val Placeholder: e_2
    @JvmField val Fallback: e_2
    @JvmField val Default: e_2
    @JvmField val Cached: e_2
    @JvmField val Transparent: e_2
    @JvmField val Accent: e_2
    @JvmField val Tint: e_2
    @JvmField val Outline: e_2
    @JvmField val Shadow: e_2

    // Each icon is built only when its holder has no cached instance yet, then stored back in the holder.
    init {
        // The holder is read into a local first. If ApiClientBase.primaryVectorCache was already
        // filled before this object loads, it is reused as is, and ArrowBackIos becomes that very
        // instance.
        var arrowBackIos = ApiClientBase.primaryVectorCache
        if (arrowBackIos == null) {
            // The name string and four 24.0f values go to d_2 along with fixed trailing arguments.
            // Every block below repeats this call unchanged except for the name.
            val builder = d_2("Filled.ArrowBackIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            // Each block creates its own PathNodeBuilder, and the list read from path.nodes after
            // close() is what d_2.c receives.
            val path = PathNodeBuilder(13)
            // Tracing the path: it starts at (11.67,3.87), goes to (9.9,2.1) and then to the outer
            // tip (0,12). It then moves +9.9,+9.9 to (9.9,21.9) and +1.77,-1.77 to (11.67,20.13).
            // Finally it runs in to the inner tip (3.54,12) and closes back to the start, giving a
            // left-pointing chevron.
            path.moveTo(11.67f, 3.87f)
            path.lineTo(9.9f, 2.1f)
            path.lineTo(0.0f, 12.0f)
            path.lineToRelative(9.9f, 9.9f)
            path.lineToRelative(1.77f, -1.77f)
            path.lineTo(3.54f, 12.0f)
            path.close()
            // d_2.c gets the builder, the node list and the fill. The cast requires path.nodes to
            // be an ArrayList at runtime; otherwise a ClassCastException ends the whole init.
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            arrowBackIos = builder.d()
            // Writing back means any later read of ApiClientBase.primaryVectorCache, by this code
            // or any other, finds the icon and skips the build.
            ApiClientBase.primaryVectorCache = arrowBackIos
        }
        ArrowBackIos = arrowBackIos

        // MapUtils.vectorCache is this icon's holder and follows the same pattern: read, build on
        // a miss, write back.
        var arrowForwardIos = MapUtils.vectorCache
        if (arrowForwardIos == null) {
            val builder = d_2("Filled.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            // This is the right-pointing counterpart, drawn mostly with offsets. From
            // (6.23,20.23), +1.77,+1.77 reaches (8,22); +10,-10 reaches the tip (18,12); -10,-10
            // reaches (8,2); -1.77,+1.77 reaches (6.23,3.77); and +8.23,+8.23 reaches the inner
            // tip (14.46,12) before closing.
            path.moveTo(6.23f, 20.23f)
            path.lineToRelative(1.77f, 1.77f)
            path.lineToRelative(10.0f, -10.0f)
            path.lineToRelative(-10.0f, -10.0f)
            path.lineToRelative(-1.77f, 1.77f)
            path.lineToRelative(8.23f, 8.23f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            arrowForwardIos = builder.d()
            MapUtils.vectorCache = arrowForwardIos
        }
        ArrowForwardIos = arrowForwardIos

        var arrowBack = BackArrowIcons.arrowBack
        if (arrowBack == null) {
            val builder = d_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            // The shaft lies between y=11 and y=13, from x=7.83 to x=20. The head's tip (4,12) is
            // reached by -8,+8 from (12,4). The final verticalLineToRelative(-2) from (20,13)
            // returns to the start (20,11) before close().
            path.moveTo(20.0f, 11.0f)
            path.horizontalLineTo(7.83f)
            path.lineToRelative(5.59f, -5.59f)
            path.lineTo(12.0f, 4.0f)
            path.lineToRelative(-8.0f, 8.0f)
            path.lineToRelative(8.0f, 8.0f)
            path.lineToRelative(1.41f, -1.41f)
            path.lineTo(7.83f, 13.0f)
            path.horizontalLineTo(20.0f)
            path.verticalLineToRelative(-2.0f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            arrowBack = builder.d()
            BackArrowIcons.arrowBack = arrowBack
        }
        ArrowBack = arrowBack

        // l_2.b is this icon's holder and is read and written like the others.
        var menuOpen = l_2.b
        if (menuOpen == null) {
            val builder = d_2("Filled.MenuOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            // The path has four closed subpaths. Three are bars 13, 10 and 13 units long, at y
            // 16-18, 11-13 and 6-8. The fourth is a left-pointing arrowhead whose tip (14.59,12)
            // is reached by -5,+5 from (19.59,7).
            path.moveTo(3.0f, 18.0f)
            path.horizontalLineToRelative(13.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(3.0f, 16.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(3.0f, 13.0f)
            path.horizontalLineToRelative(10.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(3.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(3.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(13.0f)
            path.lineTo(16.0f, 6.0f)
            path.lineTo(3.0f, 6.0f)
            path.close()
            path.moveTo(21.0f, 15.59f)
            path.lineTo(17.42f, 12.0f)
            path.lineTo(21.0f, 8.41f)
            path.lineTo(19.59f, 7.0f)
            path.lineToRelative(-5.0f, 5.0f)
            path.lineToRelative(5.0f, 5.0f)
            path.lineTo(21.0f, 15.59f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            menuOpen = builder.d()
            l_2.b = menuOpen
        }
        MenuOpen = menuOpen

        // This block only fills a holder, as do the ImportContacts, KeyboardArrowDown and
        // Notifications blocks. No field of this object takes the result, and no local is kept.
        if (ArrowIcons.arrowBackIosNew == null) {
            val builder = d_2("Filled.ArrowBackIosNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            path.moveTo(17.77f, 3.77f)
            path.lineToRelative(-1.77f, -1.77f)
            path.lineToRelative(-10.0f, 10.0f)
            path.lineToRelative(10.0f, 10.0f)
            path.lineToRelative(1.77f, -1.77f)
            path.lineToRelative(-8.23f, -8.23f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            ArrowIcons.arrowBackIosNew = builder.d()
        }

        // j_2.c holds DragHandle, which is two closed 16-by-2 rectangles spanning x 4-20, at y
        // 9-11 and y 13-15.
        var dragHandle = j_2.c
        if (dragHandle == null) {
            val builder = d_2("Filled.DragHandle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            path.moveTo(20.0f, 9.0f)
            path.horizontalLineTo(4.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineTo(9.0f)
            path.close()
            path.moveTo(4.0f, 15.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineTo(4.0f)
            path.verticalLineTo(15.0f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            dragHandle = builder.d()
            j_2.c = dragHandle
        }
        DragHandle = dragHandle

        if (ContactIcons.importContacts == null) {
            val builder = d_2("Filled.ImportContacts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            // Here the path object comes from c0_2.i, given 13 and the pair 17.5f, 4.5f, instead
            // of PathNodeBuilder(13) followed by moveTo. Commands then continue on it the same
            // way. Notifications and MyLocation use the same form.
            val path = c0_2.i(13, 17.5f, 4.5f)
            path.curveToRelative(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
            path.curveToRelative(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
            path.reflectiveCurveTo(2.45f, 4.9f, 1.0f, 6.0f)
            path.verticalLineToRelative(14.65f)
            path.curveToRelative(0.0f, 0.65f, 0.73f, 0.45f, 0.75f, 0.45f)
            path.curveTo(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f)
            path.curveToRelative(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f)
            path.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
            path.curveToRelative(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f)
            path.curveTo(22.66f, 21.26f, 23.0f, 20.86f, 23.0f, 20.6f)
            path.verticalLineTo(6.0f)
            path.curveTo(21.51f, 4.88f, 19.37f, 4.5f, 17.5f, 4.5f)
            path.close()
            path.moveTo(21.0f, 18.5f)
            path.curveToRelative(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f)
            path.curveToRelative(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
            path.verticalLineTo(8.0f)
            path.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
            path.curveToRelative(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f)
            path.verticalLineTo(18.5f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            ContactIcons.importContacts = builder.d()
        }

        // f_2.a holds KeyboardArrowDown, a downward chevron. Its lower tip (12,16) is reached by
        // -6,+6 from (18,10), and its inner notch sits at (12,13.17).
        if (f_2.a == null) {
            val builder = d_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            path.moveTo(7.41f, 8.59f)
            path.lineTo(12.0f, 13.17f)
            path.lineToRelative(4.59f, -4.58f)
            path.lineTo(18.0f, 10.0f)
            path.lineToRelative(-6.0f, 6.0f)
            path.lineToRelative(-6.0f, -6.0f)
            path.lineToRelative(1.41f, -1.41f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            f_2.a = builder.d()
        }

        var search = SearchIcons.search
        if (search == null) {
            val builder = d_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            path.moveTo(15.5f, 14.0f)
            path.horizontalLineToRelative(-0.79f)
            path.lineToRelative(-0.28f, -0.27f)
            path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
            path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
            path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.lineToRelative(0.27f, 0.28f)
            path.verticalLineToRelative(0.79f)
            path.lineToRelative(5.0f, 4.99f)
            path.lineTo(20.49f, 19.0f)
            path.lineToRelative(-4.99f, -5.0f)
            path.close()
            // The second subpath is a circle of radius 4.5 centred on (9.5,9.5). Its four curve
            // endpoints are (9.5,14), (5,9.5), (9.5,5) and (14,9.5).
            path.moveTo(9.5f, 14.0f)
            path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
            path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
            path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            search = builder.d()
            SearchIcons.search = search
        }
        Search = search

        // NotificationIconHolder.notifications is filled here but never read back by this object.
        if (NotificationIconHolder.notifications == null) {
            val builder = d_2("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = c0_2.i(13, 12.0f, 22.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.horizontalLineToRelative(-4.0f)
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.close()
            path.moveTo(18.0f, 16.0f)
            path.verticalLineToRelative(-5.0f)
            path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
            path.lineTo(13.5f, 4.0f)
            path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
            path.verticalLineToRelative(0.68f)
            path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
            path.verticalLineToRelative(5.0f)
            path.lineToRelative(-2.0f, 2.0f)
            path.verticalLineToRelative(1.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineToRelative(-1.0f)
            path.lineToRelative(-2.0f, -2.0f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            NotificationIconHolder.notifications = builder.d()
        }

        // The fully qualified name means this e_2 is the one in org.osmdroid.tileprovider.modules,
        // not the imported e_2 type of the fields. Its g() runs here with the result dropped, and
        // runs again for CloseAlt, so it is called twice during init.
        org.osmdroid.tileprovider.modules.e_2.g()

        // i_2.a holds Close, a twelve-point X outline whose arms sit 1.41 in from the corners. For
        // example, it runs from (19,6.41) to (17.59,5) and on to the centre notch (12,10.59).
        var close = i_2.a
        if (close == null) {
            val builder = d_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            path.moveTo(19.0f, 6.41f)
            path.lineTo(17.59f, 5.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineTo(6.41f, 5.0f)
            path.lineTo(5.0f, 6.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(5.0f, 17.59f)
            path.lineTo(6.41f, 19.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineTo(17.59f, 19.0f)
            path.lineTo(19.0f, 17.59f)
            path.lineTo(13.41f, 12.0f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            close = builder.d()
            i_2.a = close
        }
        Close = close

        // CloseAlt keeps only the result of the second e_2.g() call. The first result was never
        // stored, so nothing here compares the two.
        CloseAlt = org.osmdroid.tileprovider.modules.e_2.g()

        // DefaultValues.saveAlt holds SaveAlt: a tray open at the top, then a down arrow whose tip
        // (12,16.5) is reached by -5,+5 from (17,11.5).
        var saveAlt = DefaultValues.saveAlt
        if (saveAlt == null) {
            val builder = d_2("Filled.SaveAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            path.moveTo(19.0f, 12.0f)
            path.verticalLineToRelative(7.0f)
            path.lineTo(5.0f, 19.0f)
            path.verticalLineToRelative(-7.0f)
            path.lineTo(3.0f, 12.0f)
            path.verticalLineToRelative(7.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineToRelative(-7.0f)
            path.horizontalLineToRelative(-2.0f)
            path.close()
            path.moveTo(13.0f, 12.67f)
            path.lineToRelative(2.59f, -2.58f)
            path.lineTo(17.0f, 11.5f)
            path.lineToRelative(-5.0f, 5.0f)
            path.lineToRelative(-5.0f, -5.0f)
            path.lineToRelative(1.41f, -1.41f)
            path.lineTo(11.0f, 12.67f)
            path.lineTo(11.0f, 3.0f)
            path.horizontalLineToRelative(2.0f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            saveAlt = builder.d()
            DefaultValues.saveAlt = saveAlt
        }
        SaveAlt = saveAlt

        // Divider comes from g_2.u(), which is called again among the trailing calls with its
        // result dropped.
        Divider = g_2.u()

        var myLocation = LocationIcons.myLocation
        if (myLocation == null) {
            val builder = d_2("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = c0_2.i(13, 12.0f, 8.0f)
            path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
            path.close()
            // This is the crosshair ring, with ticks reaching x=1 and x=23 and y=1 and y=23. The
            // next subpath is a circle of radius 7 around (12,12), drawn from (12,19) through
            // (5,12), (12,5) and (19,12).
            path.moveTo(20.94f, 11.0f)
            path.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f)
            path.lineTo(13.0f, 1.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(2.06f)
            path.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f)
            path.lineTo(1.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.06f)
            path.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f)
            path.lineTo(11.0f, 23.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-2.06f)
            path.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f)
            path.lineTo(23.0f, 13.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(-2.06f)
            path.close()
            path.moveTo(12.0f, 19.0f)
            path.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f)
            path.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f)
            path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
            path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            myLocation = builder.d()
            LocationIcons.myLocation = myLocation
        }
        MyLocation = myLocation

        // ScreenIcons.fitScreen holds FitScreen: four corner brackets and a centre rectangle from
        // (6,8) to (18,16).
        var fitScreen = ScreenIcons.fitScreen
        if (fitScreen == null) {
            val builder = d_2("Filled.FitScreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            path.moveTo(17.0f, 4.0f)
            path.horizontalLineToRelative(3.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.lineTo(20.0f, 6.0f)
            path.horizontalLineToRelative(-3.0f)
            path.lineTo(17.0f, 4.0f)
            path.close()
            path.moveTo(4.0f, 8.0f)
            path.lineTo(4.0f, 6.0f)
            path.horizontalLineToRelative(3.0f)
            path.lineTo(7.0f, 4.0f)
            path.lineTo(4.0f, 4.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.close()
            path.moveTo(20.0f, 16.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(-3.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(3.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.close()
            path.moveTo(7.0f, 18.0f)
            path.lineTo(4.0f, 18.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(2.0f, 16.0f)
            path.verticalLineToRelative(2.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(-2.0f)
            path.close()
            path.moveTo(18.0f, 8.0f)
            path.lineTo(6.0f, 8.0f)
            path.verticalLineToRelative(8.0f)
            path.horizontalLineToRelative(12.0f)
            path.lineTo(18.0f, 8.0f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            fitScreen = builder.d()
            ScreenIcons.fitScreen = fitScreen
        }
        FitScreen = fitScreen

        // AppUtils.historyIconCache is the holder read and written for FilterList. The icon is
        // three bars 4, 18 and 12 units long, at y 16-18, 6-8 and 11-13.
        var filterList = AppUtils.historyIconCache
        if (filterList == null) {
            val builder = d_2("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = a1(v_2.b)
            val path = PathNodeBuilder(13)
            path.moveTo(10.0f, 18.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(3.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(18.0f)
            path.lineTo(21.0f, 6.0f)
            path.lineTo(3.0f, 6.0f)
            path.close()
            path.moveTo(6.0f, 13.0f)
            path.horizontalLineToRelative(12.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(6.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            d_2.c(builder, path.nodes as ArrayList<*>, fill)
            filterList = builder.d()
            AppUtils.historyIconCache = filterList
        }
        FilterList = filterList

        // From here on, init only calls helpers, strictly in this order. Results are kept only
        // where they are assigned to a field. A call that throws stops every later call and leaves
        // the object uninitialized.
        VectorPreloader.preloadIcons()
        NetworkUtils.preloadIcons()
        v0_2.H()
        v0_2.G()
        VectorPreloader.preloadMoreIcons()
        g_2.u()
        CursorQueryUtil.preloadIcons()
        CursorQueryUtil.preloadMoreIcons()
        AppUtils.buildHistoryIcon()
        DrawableIcons.preloadIcons()
        g_2.v()
        ApiClientBase.preloadVectors()
        // Unset, like each later field, is assigned at its place in the sequence, so every call
        // above it has already returned.
        Unset = DrawableIcons.icon()
        LocationVectors.preloadIcons()
        g0_2.x()
        LocationVectors.preloadMoreIcons()
        LocationIcons.preloadIcons()
        Empty = l_2.a()
        ContactIcons.preloadIcons()
        f_2.d()
        m0_2.I()
        // NetworkUtils.icon() runs here with its result dropped and runs again for Tint, just as
        // g_2.u() does around Divider and e_2.g() around CloseAlt.
        NetworkUtils.icon()
        Placeholder = org.osmdroid.tileprovider.modules.c_2.e()
        Fallback = org.osmdroid.tileprovider.modules.b_2.d()
        MediaIcons.preloadIcons()
        Default = g0_2.y()
        Cached = b0_2.B()
        Transparent = SearchIcons.alternateIcon()
        m0_2.L()
        org.osmdroid.tileprovider.modules.r_2.g()
        Accent = ResourceIcons.icon()
        BundleIcons.preloadIcons()
        Tint = NetworkUtils.icon()
        j_2.m()
        b0_2.A()
        ScreenIcons.preloadIcons()
        Outline = DurationConversionsKt.icon()
        // Shadow is the last assignment, so once it runs, all 24 fields are set.
        Shadow = com.facebook.appevents.cloudbridge.d_2.y()
    }

    // The names some screens read these icons under.
    val arrowBack: e_2 get() = ArrowBack
    /**
     * This is a plain getter: each read returns whatever Accent holds, with no copy or caching of
     * its own.
     */
    val accent: e_2 get() = Accent
    /** The altitude card's info button: Material's Info icon, as the main screen's Altitude draws it. */
    val Info: e_2 get() = Icons.Filled.Info
}
