// Stand-in for Kotlin's kotlin.reflect.KProperty (R8-renamed), as the element type of a class's
// delegated-property table.
package wh;

public interface v_2 {
}
