// Stands in for an obfuscated name of Gson's @SerializedName (com.google.gson.annotations.SerializedName).
package he

typealias c_2 = com.google.gson.annotations.SerializedName
