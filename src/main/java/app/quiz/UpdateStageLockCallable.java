/*
 * Writes a lock flag to one stage row inside a transaction, using the shared
 * UpdateStageLockStatement, and returns Unit.
 */
package app.quiz;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStageLockCallable implements Callable {

    public final QuizDaoImpl owner;
    public final int stageId;
    public final int isLocked;

    public UpdateStageLockCallable(final QuizDaoImpl owner, final int stageId) {
        this.owner = owner;
        // Fixed at 0, so every call unlocks the stage. The constructor takes no lock value.
        isLocked = 0;
        this.stageId = stageId;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = owner.__preparedStmtOfUpdateStageLock.acquire();
        // Bind order follows the SQL: the flag first, then the stage id.
        statement.bindLong(1, (long)isLocked);
        statement.bindLong(2, (long)stageId);
        owner.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            owner.__db.endTransaction();
            owner.__preparedStmtOfUpdateStageLock.release(statement);
        }
    }
}
