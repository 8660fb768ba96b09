// Stand-in for kotlin.Unit as the hand-compiled design-system lambdas name it (base.Unit2): the value
// their raw invoke(...) bridges return.
package base

class Unit2 private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        @JvmField
        val INSTANCE: Unit2 = Unit2()
    }
}
