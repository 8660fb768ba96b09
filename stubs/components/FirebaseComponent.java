// Stand-in for Firebase's component holder of the default app (firebase-common, not served): one
// instance; nothing is registered in it.
package components;

public final class FirebaseComponent {
    private static final FirebaseComponent instance = new FirebaseComponent();

    private FirebaseComponent() {}

    public static FirebaseComponent getInstance() {
        return instance;
    }
}
