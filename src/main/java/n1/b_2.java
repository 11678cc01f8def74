package n1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * a and b are fixed at construction; subclasses implement a(database).
 */
public abstract class b_2 {
    public final int a;
    public final int b;

    public b_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public abstract void a(SupportSQLiteDatabase database);
}
