// Stand-in for Room's Migration under the R8 name the database code uses.
package migration;

import androidx.room.migration.Migration;

public abstract class SchemaMigration extends Migration {
    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
