// Stand-in for Room's RoomDatabase.Builder under its R8 name (the app component builds its database
// with it): a(migration) adds a migration, b() builds the database. Hands on to the real builder.
package androidx.room;

import androidx.room.migration.Migration;

public final class x_2<T extends RoomDatabase> {
    public final RoomDatabase.Builder<T> builder;

    public x_2(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    /** addMigrations */
    public final x_2<T> a(Migration migration) {
        builder.addMigrations(migration);
        return this;
    }

    /** build */
    public final T b() {
        return builder.build();
    }
}
