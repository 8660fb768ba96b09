// Stand-in for Material 3's internal text field enums (androidx.compose.material3.internal): the
// field's kind and its input phase (which the label animation switches on).
package androidx.compose.material3.internal

enum class TextFieldType { Filled, Outlined }

enum class InputPhase { Focused, UnfocusedEmpty, UnfocusedNotEmpty }
