// Stand-in for kotlinx.coroutines' internal Symbol (a named marker object compared by identity), under
// the name R8 gave it in app.sensor.AppUtils; the second argument is kept as given.
package app.markers;

public final class NamedMarker {
    public final String name;
    public final int kind;

    public NamedMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
