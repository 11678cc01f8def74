/*
 * Writes the user's level text to user row 1 inside a transaction, using the shared
 * UpdateUserLevelStatement.
 */
package app.quiz;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateUserLevelCallable implements Callable {
    public final String level;
    
    public final QuizDaoImpl owner;

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = owner.__preparedStmtOfUpdateUserLevel.acquire();
        final String level = this.level;
        // bindString does not accept null, so a null level is bound as SQL NULL instead, which
        // clears the column.
        if (level == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, level);
        }
        owner.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            owner.__db.endTransaction();
            owner.__preparedStmtOfUpdateUserLevel.release(statement);
        }
    }
    
    public UpdateUserLevelCallable(final QuizDaoImpl owner, final String level) {
        this.owner = owner;
        this.level = level;
    }
}
