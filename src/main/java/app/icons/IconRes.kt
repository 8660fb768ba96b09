package app.icons

/**
 * An icon given by its drawable resource id.
 */
data class IconRes(val id: Int)
