/*
 * Unlocks one stage of a category by running the shared unlock statement inside a transaction,
 * then returns Unit. QuizDaoImpl.unlockStage hands it to CoroutinesRoom.execute.
 */
package app.quiz;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UnlockStageCallable implements Callable
{
    public final QuizDaoImpl owner;

    public final int categoryId;

    public UnlockStageCallable(final QuizDaoImpl owner, final int categoryId) {
        this.owner = owner;
        this.categoryId = categoryId;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = owner.__preparedStmtOfUnlockStage.acquire();
        // The same category id fills both ? marks: the categoryID filter and the count of stages
        // in lower categories.
        statement.bindLong(1, (long)categoryId);
        statement.bindLong(2, (long)categoryId);
        owner.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            owner.__db.endTransaction();
            owner.__preparedStmtOfUnlockStage.release(statement);
        }
    }
}
