/*
 * Holds an optional string tagged with an int type. toString returns the string only for type 5,
 * which the one-argument constructor sets, and Object's default form otherwise.
 */
package camera;

public final class StringWrapper {
    public final int type;
    public String value;

    public StringWrapper(int t) {
        this.type = t;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 5:
                return this.value;
            default:
                return super.toString();
        }
    }

    public StringWrapper(String value, int t) {
        this.type = t;
        this.value = value;
    }

    public StringWrapper(String value) {
        this.type = 5;
        this.value = value;
    }
}
