/* Stand-in for androidx.room.EntityInsertionAdapter under a decompiled name with its obfuscated
 * members: c = acquire, z = bind, p = release. It is the real adapter; the statements it hands out
 * are wrapped as t1.i_2. */
package p1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public abstract class e_2<T> extends EntityInsertionAdapter<T> {

    public e_2(RoomDatabase database) {
        super(database);
    }

    /** acquire: the insert statement, wrapped. */
    public t1.i_2 c() {
        return new t1.i_2(acquire());
    }

    /** bind: the entity's values into the statement. */
    public void z(t1.i_2 statement, T entity) {
        bind(statement.statement, entity);
    }

    /** release: hands the statement back. */
    public void p(t1.i_2 statement) {
        release(statement.statement);
    }
}
