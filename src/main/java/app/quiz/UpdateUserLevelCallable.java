package app.quiz;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateUserLevelCallable implements Callable {
    public final String level;
    
    public final QuizDaoImpl owner;

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = owner.__preparedStmtOfUpdateUserLevel.a();
        // A null level goes through bindNull, so the column stores SQL NULL. GetUserCallable then
        // reads that back as a null level.
        final String level = this.level;
        if (level == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, level);
        }
        owner.__db.c();
        try {
            statement.executeUpdateDelete();
            owner.__db.n();
            return aa.l_2.a;
        }
        finally {
            // Runs on success and on failure, so the prepared statement is always handed back to
            // its holder.
            owner.__db.j();
            owner.__preparedStmtOfUpdateUserLevel.c(statement);
        }
    }
    
    public UpdateUserLevelCallable(final QuizDaoImpl owner, final String level) {
        this.owner = owner;
        this.level = level;
    }
}
