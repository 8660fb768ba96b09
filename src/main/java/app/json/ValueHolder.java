/*
 * Immutable box around one value, read and written by the kind 0 adapter.
 */
package app.json;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object delegate) {
        this.value = delegate;
    }
}
