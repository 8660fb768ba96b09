// Stand-ins for Kotlin's function interfaces as the hand-compiled design-system lambdas name them
// (package functions): raw Function2/Function3 (untyped invoke bridges) and AdCallback, a raw
// Function0 (a click handler whose result is ignored).
package functions

typealias Function2 = (Any?, Any?) -> Any?

typealias Function3 = (Any?, Any?, Any?) -> Any?

typealias AdCallback = () -> Any?
