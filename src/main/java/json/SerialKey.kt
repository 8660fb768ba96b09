package json

/** The JSON name of a field of the legacy trip types: Gson's SerializedName. */
typealias SerialKey = com.google.gson.annotations.SerializedName
