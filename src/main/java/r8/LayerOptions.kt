package r8

/**
 * How the map's main layer is set up; MapFragment hands it to the layer it creates.
 */
class LayerOptions
