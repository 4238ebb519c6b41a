/* Stand-in for androidx.sqlite.db.SupportSQLiteStatement under a decompiled name: wraps the real
 * statement; C = executeInsert. */
package t1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** executeInsert: the new row id, -1 on failure. */
    public long C() {
        return statement.executeInsert();
    }
}
