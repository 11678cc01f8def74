/*
 * Overwrites one stage's score inside a transaction, using the shared UpdateStageScoreStatement,
 * and returns Unit.
 */
package app.quiz;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStageScoreCallable implements Callable
{
    public final QuizDaoImpl owner;
    public final int score;
    public final int stageId;

    public UpdateStageScoreCallable(
            final QuizDaoImpl owner,
            final int score,
            final int stageId) {
        this.owner = owner;
        this.score = score;
        this.stageId = stageId;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = owner.__preparedStmtOfUpdateStageScore.acquire();
        // score fills SET STAGESCORE and stageId fills the WHERE clause. The stored value is
        // replaced, not added to.
        statement.bindLong(1, score);
        statement.bindLong(2, stageId);
        owner.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            owner.__db.endTransaction();
            owner.__preparedStmtOfUpdateStageScore.release(statement);
        }
    }
}
