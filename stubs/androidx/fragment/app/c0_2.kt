// Stand-in for androidx.fragment.app.Fragment under its R8 name (c0_2): the real fragment, as the
// classes that extend it by that name see it.
package androidx.fragment.app

open class c0_2 : Fragment()
