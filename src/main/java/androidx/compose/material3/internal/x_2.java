/*
 * Builds lookup tables that turn TextFieldType and InputPhase constants, indexed by ordinal, into
 * small case numbers.
 */
package androidx.compose.material3.internal;

public abstract class x_2 {
    public static final int[] $SwitchMap$androidx$compose$material3$internal$TextFieldType;
    public static final int[] $SwitchMap$androidx$compose$material3$internal$InputPhase;

    static {
        // Sized from values() so every ordinal is a valid index; constants not assigned below keep
        // 0, which matches no case.
        int[] textFieldTypeMap = new int[TextFieldType.values().length];
        // Each assignment is guarded separately, so a constant missing at run time raises
        // NoSuchFieldError, which is swallowed, leaving only that entry at 0 while the others
        // still fill.
        try {
            textFieldTypeMap[TextFieldType.Filled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            textFieldTypeMap[TextFieldType.Outlined.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$internal$TextFieldType = textFieldTypeMap;
        int[] inputPhaseMap = new int[InputPhase.values().length];
        try {
            inputPhaseMap[InputPhase.Focused.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inputPhaseMap[InputPhase.UnfocusedEmpty.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            inputPhaseMap[InputPhase.UnfocusedNotEmpty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$internal$InputPhase = inputPhaseMap;
    }
}
