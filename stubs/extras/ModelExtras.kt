// Stand-in: one of the names the Java screens give the view-model creation extras
// (androidx.lifecycle.viewmodel.CreationExtras); the one implementation is u3.b_2.
package extras

interface ModelExtras
