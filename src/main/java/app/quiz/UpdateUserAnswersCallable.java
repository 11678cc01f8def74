package app.quiz;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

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
        final SupportSQLiteStatement statement = owner.__preparedStmtOfUpdateUserAnswers.a();
        // Placeholder 1 is correctAnswer and 2 is wrongAnswer. The values replace the stored
        // totals, so a caller wanting running totals must pass them already summed.
        statement.bindLong(1, correctAnswers);
        statement.bindLong(2, wrongAnswers);
        owner.__db.c();
        try {
            statement.executeUpdateDelete();
            owner.__db.n();
            return aa.l_2.a;
        }
        finally {
            owner.__db.j();
            owner.__preparedStmtOfUpdateUserAnswers.c(statement);
        }
    }
}
