package dsl

/**
 * A repeated preferences field seen as a read-only list, for the list edits of the preference store.
 */
open class PreferenceList(private val delegate: List<Any>) : List<Any> by delegate
