// Stand-in for Room's TableInfo.Column under the R8 name the schema code uses (arguments in the
// order that code passes them); it hands on to androidx.room.util.TableInfo.Column.
package tableinfo;

import androidx.room.util.TableInfo;

public final class Column {
    public final TableInfo.Column column;

    public Column(String name, boolean notNull, int primaryKeyPosition, String type, int createdFrom, String defaultValue) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Column && column.equals(((Column) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
