// Stand-in for Room's TableInfo.Index under the R8 name the schema code uses (a non-unique index
// on the given columns); it hands on to androidx.room.util.TableInfo.Index.
package tableinfo;

import androidx.room.util.TableInfo;

import java.util.List;

public final class Index {
    public final TableInfo.Index index;

    public Index(String name, List<String> columns) {
        this.index = new TableInfo.Index(name, false, columns);
    }
}
