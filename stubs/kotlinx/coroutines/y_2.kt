// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name (y_2), as the Java screens type the
// scope that rememberCoroutineScope gives.
package kotlinx.coroutines

interface y_2 : CoroutineScope
