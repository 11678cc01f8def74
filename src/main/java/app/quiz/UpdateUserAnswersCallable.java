/*
 * Stores new correct and wrong answer counts for the user row with id 1, in a single transaction.
 */
package app.quiz;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateUserAnswersCallable implements Callable
{
    public final QuizDaoImpl owner;

    public final int correctAnswers;
    public final int wrongAnswers;

    public UpdateUserAnswersCallable(
            final QuizDaoImpl owner,
            final int correctAnswers,
            final int wrongAnswers) {
        this.owner = owner;
        this.correctAnswers = correctAnswers;
        this.wrongAnswers = wrongAnswers;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = owner.__preparedStmtOfUpdateUserAnswers.acquire();
        // The values replace the stored counts. A caller that wants running totals must pass them
        // already summed: 7 stored correct answers plus 3 new ones are passed as 10.
        statement.bindLong(1, correctAnswers);
        statement.bindLong(2, wrongAnswers);
        owner.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            owner.__db.endTransaction();
            owner.__preparedStmtOfUpdateUserAnswers.release(statement);
        }
    }
}
