// Stand-in for the data binding runtime's DataBindingUtil (not served): the app's mapper (sMapper).
package androidx.databinding

object DataBindingUtil {
    @JvmField
    val sMapper: DataBinderMapperImpl = DataBinderMapperImpl()
}
