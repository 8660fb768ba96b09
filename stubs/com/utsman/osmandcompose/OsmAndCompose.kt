// Stand-in for the OpenStreetMap Compose wrapper (com.utsman.osmandcompose; compiled names: a_2 camera
// state, b_2 rememberCameraState (f) / OpenStreetMap (c), j_2 map properties, g_2 a marker's info
// window data). Map tiles come from nowhere: the map records a node with its camera, and its markers,
// polylines and polygons record child nodes (title, points) for tests to read. No osmdroid view is made.
package com.utsman.osmandcompose

import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

/** Where the camera looks: a = center, b = zoom, d = bounding box to show (when set). */
class CameraProperty(
    @JvmField var a: GeoPoint = GeoPoint(0.0, 0.0),
    @JvmField var b: Double = 0.0,
    @JvmField var d: BoundingBox? = null,
) {
    val geoPoint: GeoPoint get() = a
    val zoom: Double get() = b
}

typealias CameraState = a_2

/** The camera of a map (a = stop animating, b = zoom to a bounding box; e = the map view, none here). */
class a_2(cameraProperty: CameraProperty) {
    private val property = mutableStateOf(cameraProperty)

    @JvmField
    var e: org.osmdroid.views.MapView? = null

    val geoPoint: GeoPoint get() = property.value.a
    val zoom: Double get() = property.value.b
    val boundingBox: BoundingBox? get() = property.value.d

    fun a() {}

    fun b(boundingBox: BoundingBox, animate: Boolean) {
        property.value = CameraProperty(boundingBox.centerWithDateLine, property.value.b, boundingBox)
    }

    fun zoomToBoundingBox(boundingBox: BoundingBox, animate: Boolean) = b(boundingBox, animate)

    companion object {
        /** The camera's Saver (compiled name f): it keeps the camera's property. */
        @JvmField
        val f: androidx.compose.runtime.saveable.l_2<a_2, CameraProperty> =
            androidx.compose.runtime.saveable.Saver({ it.property.value }, { a_2(it) })
    }

    /** Takes the map view the camera moves (e): the camera follows the view's center and zoom. */
    fun attach(view: org.osmdroid.views.MapView) {
        e = view
        sync()
    }

    /**
     * The view's center and zoom as the camera's (what the map's node records), once the view has
     * stopped moving, and only when they differ (a camera that stays put changes no state).
     */
    fun sync() {
        val view = e ?: return
        if (view.isAnimating) return
        val center = view.mapCenter
        val point = GeoPoint(center.latitude, center.longitude)
        val current = property.value
        if (current.a != point || current.b != view.zoomLevelDouble) {
            property.value = CameraProperty(point, view.zoomLevelDouble, current.d)
        }
    }
}

@Composable
fun rememberCameraState(cameraProperty: CameraProperty.() -> Unit = {}): a_2 =
    remember { a_2(CameraProperty().apply(cameraProperty)) }

enum class ZoomButtonVisibility { ALWAYS, NEVER, SHOW_AND_FADEOUT }

typealias MapProperties = j_2

/** The map's settings, as data. */
data class j_2(
    val isMultiTouchControls: Boolean = true,
    val isAnimating: Boolean = true,
    val minZoomLevel: Double? = null,
    val maxZoomLevel: Double? = null,
    val isFlingEnable: Boolean = true,
    val isEnableRotationGesture: Boolean = false,
    val isTilesScaledToDpi: Boolean = false,
    val tileSource: Any? = null,
    val zoomButtonVisibility: ZoomButtonVisibility = ZoomButtonVisibility.ALWAYS,
)

/** What the map's content composes in. */
interface OpenStreetMapScope

private object OpenStreetMapScopeInstance : OpenStreetMapScope

/** A marker's info window data (compiled name g_2): its title and snippet. */
interface g_2 {
    val title: String
    val snippet: String
}

private class InfoWindowData(override val title: String, override val snippet: String) : g_2

class MarkerState(geoPoint: GeoPoint = GeoPoint(0.0, 0.0), rotation: Float = 0f) {
    var geoPoint: GeoPoint by mutableStateOf(geoPoint)
    var rotation: Float by mutableStateOf(rotation)
}

enum class PolylineCap { BUTT, ROUND, SQUARE }

internal fun openStreetMap(composer: Composer, modifier: o_2?, cameraState: a_2, properties: j_2?, content: (OpenStreetMapScope) -> Unit) {
    composer.uiNode("Map", modifier, { node ->
        node.props["center"] = cameraState.geoPoint.toString()
        node.props["zoom"] = cameraState.zoom
    }) { content(OpenStreetMapScopeInstance) }
}

@Composable
fun OpenStreetMap(
    modifier: o_2 = o_2,
    cameraState: a_2 = rememberCameraState(),
    overlayManagerState: Any? = null,
    properties: j_2 = j_2(),
    onMapClick: (GeoPoint) -> Unit = {},
    onMapLongClick: (GeoPoint) -> Unit = {},
    onFirstLoadListener: () -> Unit = {},
    content: (@Composable OpenStreetMapScope.() -> Unit)? = null,
) {
    openStreetMap(currentComposer, modifier, cameraState, properties) { scope -> content?.invoke(scope) }
}

/** Records a marker: its place and title; its info window content is composed under it when shown. */
@Composable
fun Marker(
    state: MarkerState = MarkerState(),
    icon: Drawable? = null,
    title: String? = null,
    snippet: String? = null,
    infoWindowAnchor: Pair<Float, Float>? = null,
    showInfoWindow: Boolean = true,
    visible: Boolean = true,
    onClick: ((Nothing) -> Boolean)? = null,
    content: (@Composable (g_2) -> Unit)? = null,
) {
    if (!visible) return
    currentComposer.uiNode("Marker", null, { node ->
        node.text = title
        node.props["position"] = state.geoPoint.toString()
        if (onClick != null) node.props["onClick"] = onClick
    }) {
        if (showInfoWindow && content != null) content(InfoWindowData(title ?: "", snippet ?: ""))
    }
}

@Composable
fun Polyline(
    points: List<GeoPoint>,
    color: v_2 = v_2.Black,
    width: Float = 12f,
    cap: PolylineCap = PolylineCap.BUTT,
    visible: Boolean = true,
    onClick: ((Any) -> Unit)? = null,
    paintSetup: (Paint.() -> Unit)? = null,
) {
    if (!visible) return
    currentComposer.uiNode("Polyline", null, { node -> node.props["points"] = points.size })
}

@Composable
fun Polygon(
    points: List<GeoPoint>,
    fillColor: v_2 = v_2.Transparent,
    outlineColor: v_2 = v_2.Black,
    outlineWidth: Float = 12f,
    visible: Boolean = true,
    title: String? = null,
) {
    if (!visible) return
    currentComposer.uiNode("Polygon", null, { node ->
        node.text = title
        node.props["points"] = points.size
    })
}

/** rememberCameraState (f) and OpenStreetMap (c) as the compiled code names them. */
object b_2 {
    @JvmStatic
    fun f(cameraProperty: (CameraProperty) -> Unit, composer: Composer, changed: Int): a_2 {
        composer.startReplaceGroup(-1521863574)
        var state = composer.rememberedValue()
        if (state !is a_2) {
            state = a_2(CameraProperty().also(cameraProperty))
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state
    }

    @JvmStatic
    fun c(
        modifier: o_2?, cameraState: a_2, overlayManagerState: Any?, properties: j_2?, onMapClick: Any?, onMapLongClick: Any?,
        onMapLoaded: Any?, onFirstLoadListener: Any?, content: ((OpenStreetMapScope, Composer, Int) -> Any?)?, composer: Composer,
        changed: Int, default: Int,
    ) {
        if (cameraState.e == null) attachMapView(composer, cameraState, onFirstLoadListener)
        openStreetMap(composer, modifier, cameraState, properties) { scope -> content?.invoke(scope, composer, 0) }
    }
}

/** The map's overlay manager state (compiled name c0_2): the overlays the map holds; none here. */
class c0_2 {
    val overlays: MutableList<Any> = mutableListOf()
}

/**
 * The map view of a composed map: osmdroid's MapView over a tile provider with no tile modules (tiles
 * come from nowhere), laid out at a phone screen's size so that its controller moves it at once.
 * Moving it moves the camera; the map's first-load listener runs once it is attached.
 */
internal fun attachMapView(composer: Composer, cameraState: a_2, onFirstLoadListener: Any?) {
    val context = (composer as androidx.compose.runtime.o_2).l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)
        as android.content.Context
    val provider = org.osmdroid.tileprovider.MapTileProviderArray(
        org.osmdroid.tileprovider.tilesource.TileSourceFactory.DEFAULT_TILE_SOURCE, null,
        arrayOf<org.osmdroid.tileprovider.modules.MapTileModuleProviderBase>(),
    )
    val view = object : org.osmdroid.views.MapView(context, provider) {
        override fun setExpectedCenter(point: org.osmdroid.api.IGeoPoint?) {
            super.setExpectedCenter(point)
            cameraState.sync()
        }

        override fun setZoomLevel(zoom: Double): Double = super.setZoomLevel(zoom).also { cameraState.sync() }

        // An animated move ends with a redraw and no new center: the camera takes the view's place then.
        override fun invalidate() {
            super.invalidate()
            cameraState.sync()
        }
    }
    view.controller.setCenter(cameraState.geoPoint)
    view.controller.setZoom(cameraState.zoom)
    view.measure(
        android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY),
    )
    view.layout(0, 0, 1080, 1920)
    cameraState.attach(view)
    @Suppress("UNCHECKED_CAST")
    (onFirstLoadListener as? Function0<Any?>)?.invoke()
}
