// Stand-in for Room's Migration under its R8 name: the app's database migrations extend it.
package i4;

public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
