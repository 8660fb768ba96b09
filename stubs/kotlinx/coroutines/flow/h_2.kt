// Stand-in for kotlinx.coroutines.flow.Flow under its R8 name (h_2): the flows the app's compiled
// code hands around by this name are real flows.
package kotlinx.coroutines.flow

interface h_2<T> : Flow<T>
