package app.quiz;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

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
        final SupportSQLiteStatement statement = owner.__preparedStmtOfUnlockStage.a();
        // categoryId fills both placeholders: the category filter and the bound in the stage-count
        // subquery. If the computed ID lies in another category, no row changes.
        statement.bindLong(1, (long)categoryId);
        statement.bindLong(2, (long)categoryId);
        owner.__db.c();
        try {
            statement.executeUpdateDelete();
            owner.__db.n();
            return aa.l_2.a;
        }
        finally {
            owner.__db.j();
            owner.__preparedStmtOfUnlockStage.c(statement);
        }
    }
}
