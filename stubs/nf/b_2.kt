// Stand-in for Gson's SerializedName annotation under its R8 name.
package nf

typealias b_2 = com.google.gson.annotations.SerializedName
