// Stand-in for kotlinx.coroutines' internal Symbol (a named marker object compared by identity), under
// the name R8 gave it in app.apiclient.ApiClientBase; the second argument is kept as given.
package state;

public final class StateSymbol {
    public final String name;
    public final int kind;

    public StateSymbol(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
