// Stand-in: a third name the Java screens give the type of Compose's Composer.Empty marker (see af.e_2).
package composition

interface EmptyMarker
