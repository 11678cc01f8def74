package app.quiz;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import dev.ayoub.quizgame.data.local.model.Category;
import dev.ayoub.quizgame.data.local.model.Questions;
import dev.ayoub.quizgame.data.local.model.Stage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.room.u_2;
import app.room.w;

import ua.p_2;

public final class QuizDaoImpl implements QuizDao {
    public final u_2 __db;
    public final UpdateUserScoreStatement __preparedStmtOfUpdateUserScore;
    public final UpdateUserLevelStatement __preparedStmtOfUpdateUserLevel;
    public final UpdateUserAnswersStatement __preparedStmtOfUpdateUserAnswers;
    public final UnlockStageStatement __preparedStmtOfUnlockStage;
    public final UpdateStageScoreStatement __preparedStmtOfUpdateStageScore;
    public final UpdateStageLockStatement __preparedStmtOfUpdateStageLock;
    
    /**
     * Each prepared statement is built once per DAO and reused by every write call.
     */
    public QuizDaoImpl(final u_2 db) {
        __db = db;
        new AtomicBoolean(false);
        __preparedStmtOfUpdateUserScore = new UpdateUserScoreStatement(db);
        __preparedStmtOfUpdateUserLevel = new UpdateUserLevelStatement(db);
        new AtomicBoolean(false);
        __preparedStmtOfUpdateUserAnswers = new UpdateUserAnswersStatement(db);
        new AtomicBoolean(false);
        __preparedStmtOfUnlockStage = new UnlockStageStatement(db);
        __preparedStmtOfUpdateStageScore = new UpdateStageScoreStatement(db);
        __preparedStmtOfUpdateStageLock = new UpdateStageLockStatement(db);
    }
    
    @Override
    public Object getCategoryById(final int id, final ca.d_2<? super Category> continuation) {
        final w acquire = w.d(1, "SELECT * FROM Category WHERE ID =?");
        acquire.bindLong(1, id);
        final CancellationSignal signal = new CancellationSignal();
        return c0.b_2.g(this.__db, signal, new Callable() {
            @Override
            public final Object call() {
                // The cursor is closed before acquire.e() runs, and both steps run even when
                // reading a row throws.
                final Cursor cursor = QuizDaoImpl.this.__db.m(acquire);
                Category category;
                try {
                    final int idIndex = o1.b_2.a(cursor, "id");
                    final int nameIndex = o1.b_2.a(cursor, "name");
                    final int starIndex = o1.b_2.a(cursor, "star");
                    if (cursor.moveToFirst()) {
                        // A NULL name stays null. Column indexes are looked up by name, so the
                        // query's column order does not matter.
                        category = new Category(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(starIndex));
                    }
                    else {
                        category = null;
                    }
                }
                finally {
                    cursor.close();
                    acquire.e();
                }
                return category;
            }
        }, continuation);
    }
    
    @Override
    public Object getStageById(final int id, final ca.d_2<? super Stage> continuation) {
        final w acquire = w.d(1, "SELECT * FROM STAGE  WHERE ID =?");
        acquire.bindLong(1, id);
        final CancellationSignal signal = new CancellationSignal();
        return c0.b_2.g(this.__db, signal, new Callable() {
            @Override
            public final Object call() {
                final Cursor cursor = QuizDaoImpl.this.__db.m(acquire);
                Stage stage;
                try {
                    final int idIndex = o1.b_2.a(cursor, "id");
                    final int categoryIdIndex = o1.b_2.a(cursor, "categoryID");
                    final int stageScoreIndex = o1.b_2.a(cursor, "stageScore");
                    final int isLockedIndex = o1.b_2.a(cursor, "isLocked");
                    if (cursor.moveToFirst()) {
                        stage = new Stage(cursor.getInt(idIndex), cursor.getInt(categoryIdIndex), cursor.getInt(stageScoreIndex), cursor.getInt(isLockedIndex));
                    }
                    else {
                        stage = null;
                    }
                }
                finally {
                    cursor.close();
                    acquire.e();
                }
                return stage;
            }
        }, continuation);
    }
    
    @Override
    public Object getAllCategories(final ca.d_2<? super List<Category>> continuation) {
        final w acquire = w.d(0, "SELECT * FROM Category");
        final CancellationSignal signal = new CancellationSignal();
        return c0.b_2.g(this.__db, signal, new Callable() {
            @Override
            public final Object call() {
                final Cursor cursor = QuizDaoImpl.this.__db.m(acquire);
                ArrayList list;
                try {
                    final int idIndex = o1.b_2.a(cursor, "id");
                    final int nameIndex = o1.b_2.a(cursor, "name");
                    final int starIndex = o1.b_2.a(cursor, "star");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new Category(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(starIndex)));
                    }
                }
                finally {
                    cursor.close();
                    acquire.e();
                }
                return list;
            }
        }, continuation);
    }
    
    @Override
    public Object getRandomQuestion(final ca.d_2<? super Questions> continuation) {
        // SQLite sorts the whole table to apply RANDOM(), so cost grows with the question count.
        // Returns null on an empty table.
        final w acquire = w.d(0, "SELECT * FROM QUESTIONS ORDER BY RANDOM() LIMIT 1");
        final CancellationSignal signal = new CancellationSignal();
        return c0.b_2.g(this.__db, signal, new Callable() {
            @Override
            public final Object call() {
                final Cursor cursor = QuizDaoImpl.this.__db.m(acquire);
                Questions question;
                try {
                    final int idIndex = o1.b_2.a(cursor, "id");
                    final int questionIndex = o1.b_2.a(cursor, "question");
                    final int optionAIndex = o1.b_2.a(cursor, "optionA");
                    final int optionBIndex = o1.b_2.a(cursor, "optionB");
                    final int optionCIndex = o1.b_2.a(cursor, "optionC");
                    final int optionDIndex = o1.b_2.a(cursor, "optionD");
                    final int answerIndex = o1.b_2.a(cursor, "answer");
                    final int levelIndex = o1.b_2.a(cursor, "level");
                    if (cursor.moveToFirst()) {
                        question = new Questions(cursor.getInt(idIndex), cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex), cursor.isNull(optionAIndex) ? null : cursor.getString(optionAIndex), cursor.isNull(optionBIndex) ? null : cursor.getString(optionBIndex), cursor.isNull(optionCIndex) ? null : cursor.getString(optionCIndex), cursor.isNull(optionDIndex) ? null : cursor.getString(optionDIndex), cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex), cursor.getInt(levelIndex));
                    }
                    else {
                        question = null;
                    }
                }
                finally {
                    cursor.close();
                    acquire.e();
                }
                return question;
            }
        }, continuation);
    }
    
    @Override
    public p_2 getUserFlow() {
        final w acquire = w.d(0, "SELECT * FROM USER where userId = 1");
        final u_2 db = __db;
        // USER is the only table named, so writes to other tables do not go through this flow.
        final String[] tableNames = {"USER"};
        final GetUserCallable callable = new GetUserCallable(this, acquire);
        final m1.e_2 flowBlock = new m1.e_2(false, db, tableNames, callable, null);
        return new p_2<>(flowBlock);
    }
    
    @Override
    public Object getRandomQuestions(final RandomQuestionsContinuation continuation) {
        // Returns at most 10 rows, in random order, with fewer if the table holds fewer.
        final w acquire = w.d(0, "SELECT * FROM QUESTIONS ORDER BY RANDOM() LIMIT 10");
        final CancellationSignal signal = new CancellationSignal();
        return c0.b_2.g(this.__db, signal, new GetRandomQuestionsCallable(this, acquire), continuation);
    }
    
    @Override
    public Object getStagesByCategory(final int categoryId, final ca.d_2<? super List<Stage>> continuation) {
        final w acquire = w.d(1, "SELECT * FROM STAGE where categoryID =?");
        acquire.bindLong(1, categoryId);
        final CancellationSignal signal = new CancellationSignal();
        return c0.b_2.g(this.__db, signal, new Callable() {
            @Override
            public final Object call() {
                final Cursor cursor = QuizDaoImpl.this.__db.m(acquire);
                ArrayList list;
                try {
                    final int idIndex = o1.b_2.a(cursor, "id");
                    final int categoryIdIndex = o1.b_2.a(cursor, "categoryID");
                    final int stageScoreIndex = o1.b_2.a(cursor, "stageScore");
                    final int isLockedIndex = o1.b_2.a(cursor, "isLocked");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new Stage(cursor.getInt(idIndex), cursor.getInt(categoryIdIndex), cursor.getInt(stageScoreIndex), cursor.getInt(isLockedIndex)));
                    }
                }
                finally {
                    cursor.close();
                    acquire.e();
                }
                return list;
            }
        }, continuation);
    }
    
    @Override
    public Object getQuestionsByLevel(final int level, final GameQuestionsContinuation continuation) {
        // ORDER BY ID keeps the question order stable between calls for the same level.
        // GetQuestionsByLevelCallable calls acquire.e() after its run, so acquire must not be
        // reused here.
        final w acquire = w.d(1, "SELECT * FROM QUESTIONS where level =? ORDER BY ID");
        acquire.bindLong(1, level);
        final CancellationSignal signal = new CancellationSignal();
        return c0.b_2.g(this.__db, signal, new GetQuestionsByLevelCallable(this, acquire), continuation);
    }
    
    @Override
    public Object updateUserScore(final int score, final ca.d_2<? super aa.l_2> continuation) {
        return c0.b_2.h(this.__db, new Callable() {
            @Override
            public final Object call() {
                final SupportSQLiteStatement statement = QuizDaoImpl.this.__preparedStmtOfUpdateUserScore.a();
                // The same score fills both placeholders. The first sets SCORE and the second
                // feeds the "? >= 0" guard, so a score of -5 matches no row and leaves the stored
                // score unchanged.
                statement.bindLong(1, score);
                statement.bindLong(2, score);
                // executeUpdateDelete runs between __db.c() and __db.j(). __db.n() is reached only
                // if it did not throw.
                QuizDaoImpl.this.__db.c();
                try {
                    statement.executeUpdateDelete();
                    QuizDaoImpl.this.__db.n();
                    return aa.l_2.a;
                }
                finally {
                    QuizDaoImpl.this.__db.j();
                    // The statement is handed back in finally, so it returns to the holder even
                    // after a failed update.
                    QuizDaoImpl.this.__preparedStmtOfUpdateUserScore.c(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object unlockStage(final int categoryId, final ProgressContinuation continuation) {
        return c0.b_2.h(this.__db, new UnlockStageCallable(this, categoryId), continuation);
    }
    
    @Override
    public Object updateStageLock(final int id, final StageUpdateContinuation continuation) {
        return c0.b_2.h(this.__db, new UpdateStageLockCallable(this, id), continuation);
    }
    
    @Override
    public Object updateUserLevel(final String level, final ProgressContinuation continuation) {
        return c0.b_2.h(this.__db, new UpdateUserLevelCallable(this, level), continuation);
    }
    
    @Override
    public Object updateStageScore(final int id, final int stageScore, final StageUpdateContinuation continuation) {
        // UpdateStageScoreCallable takes the score before the ID, the reverse of this method's
        // parameter order.
        return c0.b_2.h(this.__db, new UpdateStageScoreCallable(this, stageScore, id), continuation);
    }
    
    @Override
    public Object updateUserAnswers(final int correctAnswer, final int wrongAnswer, final UserAnswersContinuation continuation) {
        return c0.b_2.h(this.__db, new UpdateUserAnswersCallable(this, correctAnswer, wrongAnswer), continuation);
    }
}
