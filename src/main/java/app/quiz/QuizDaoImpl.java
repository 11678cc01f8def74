/*
 * Implements QuizDao on a RoomDatabase. Each read acquires a pooled RoomSQLiteQuery and binds its
 * arguments. It then passes a Callable that maps cursor rows to model objects to
 * CoroutinesRoom.execute, which runs the callable away from the caller and resumes the
 * continuation with the result. Each write runs one shared prepared UPDATE statement inside an
 * explicit transaction, either through an inline Callable or through one of the separate Update
 * and Unlock callable classes. Those classes read this object's statement fields. getUserFlow
 * instead builds a cold Flow that reads the user row when collected.
 */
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

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.room.CreateFlowContinuation;

import dev.ayoub.quizgame.data.local.model.User;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuizDaoImpl implements QuizDao {
    /**
     * Every query and statement runs on this database, and the separate callable classes reach it
     * through this field too.
     */
    public final RoomDatabase __db;
    /**
     * Each statement field wraps one UPDATE. acquire hands out the compiled statement and release
     * must follow, because Room reuses that statement across calls.
     */
    public final UpdateUserScoreStatement __preparedStmtOfUpdateUserScore;
    public final UpdateUserLevelStatement __preparedStmtOfUpdateUserLevel;
    public final UpdateUserAnswersStatement __preparedStmtOfUpdateUserAnswers;
    public final UnlockStageStatement __preparedStmtOfUnlockStage;
    public final UpdateStageScoreStatement __preparedStmtOfUpdateStageScore;
    public final UpdateStageLockStatement __preparedStmtOfUpdateStageLock;
    
    /**
     * All six statement objects are built here, but each compiles its SQL only when it is first
     * acquired.
     */
    public QuizDaoImpl(final RoomDatabase db) {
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
    public Object getCategoryById(final int id, final Continuation<? super Category> continuation) {
        // acquire takes the SQL and its argument count, and returns a pooled query that must be
        // released after use.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Category WHERE ID =?", 1);
        // Bind indexes start at 1 and follow the order of the ? marks.
        query.bindLong(1, id);
        // Handed to Room so the running query can be cancelled when the calling coroutine is
        // cancelled.
        final CancellationSignal signal = new CancellationSignal();
        // false means the read runs without a transaction.
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable() {
            @Override
            public final Object call() {
                // The cursor is closed before query.release() runs, and both steps run even when
                // reading a row throws.
                final Cursor cursor = QuizDaoImpl.this.__db.query(query);
                Category category;
                try {
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int starIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "star");
                    // Only the first matching row is mapped. When nothing matches, the
                    // continuation receives null.
                    if (cursor.moveToFirst()) {
                        // A NULL name becomes null, and id and star are read as ints.
                        category = new Category(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(starIndex));
                    }
                    else {
                        category = null;
                    }
                }
                finally {
                    cursor.close();
                    query.release();
                }
                return category;
            }
        }, continuation);
    }
    
    @Override
    public Object getStageById(final int id, final Continuation<? super Stage> continuation) {
        // Follows the same steps as getCategoryById, over the STAGE table.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM STAGE  WHERE ID =?", 1);
        query.bindLong(1, id);
        final CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable() {
            @Override
            public final Object call() {
                final Cursor cursor = QuizDaoImpl.this.__db.query(query);
                Stage stage;
                try {
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
                    final int stageScoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stageScore");
                    final int isLockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
                    if (cursor.moveToFirst()) {
                        // isLocked is read as an int flag. The unlock writes in this DAO store 0
                        // in it.
                        stage = new Stage(cursor.getInt(idIndex), cursor.getInt(categoryIdIndex), cursor.getInt(stageScoreIndex), cursor.getInt(isLockedIndex));
                    }
                    else {
                        stage = null;
                    }
                }
                finally {
                    cursor.close();
                    query.release();
                }
                return stage;
            }
        }, continuation);
    }
    
    @Override
    public Object getAllCategories(final Continuation<? super List<Category>> continuation) {
        // There are no arguments, so the bind count is 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Category", 0);
        final CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable() {
            @Override
            public final Object call() {
                final Cursor cursor = QuizDaoImpl.this.__db.query(query);
                ArrayList list;
                try {
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int starIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "star");
                    // An empty table yields an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new Category(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(starIndex)));
                    }
                }
                finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }
    
    @Override
    public Object getRandomQuestion(final Continuation<? super Questions> continuation) {
        // RANDOM() ordering with LIMIT 1 can pick a different row on each call. An empty table
        // yields null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM QUESTIONS ORDER BY RANDOM() LIMIT 1", 0);
        final CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable() {
            @Override
            public final Object call() {
                final Cursor cursor = QuizDaoImpl.this.__db.query(query);
                Questions question;
                try {
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int questionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    final int optionAIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionA");
                    final int optionBIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionB");
                    final int optionCIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionC");
                    final int optionDIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionD");
                    final int answerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "answer");
                    final int levelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    if (cursor.moveToFirst()) {
                        // Uses the same column mapping as GetQuestionsByLevelCallable, applied to
                        // a single row.
                        question = new Questions(cursor.getInt(idIndex), cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex), cursor.isNull(optionAIndex) ? null : cursor.getString(optionAIndex), cursor.isNull(optionBIndex) ? null : cursor.getString(optionBIndex), cursor.isNull(optionCIndex) ? null : cursor.getString(optionCIndex), cursor.isNull(optionDIndex) ? null : cursor.getString(optionDIndex), cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex), cursor.getInt(levelIndex));
                    }
                    else {
                        question = null;
                    }
                }
                finally {
                    cursor.close();
                    query.release();
                }
                return question;
            }
        }, continuation);
    }
    
    @Override
    public Flow<User> getUserFlow() {
        // The user id is fixed in the SQL, so nothing is bound and the count is 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM USER where userId = 1", 0);
        final RoomDatabase db = __db;
        // USER is the only table this query reads, and it is the name given to the flow block.
        final String[] tableNames = {"USER"};
        // The callable owns the query from here on, so this method must not release it.
        final GetUserCallable callable = new GetUserCallable(this, query);
        final CreateFlowContinuation flowBlock = new CreateFlowContinuation(false, db, tableNames, callable);
        // FlowKt.flow is cold: nothing runs until a collector starts, and each collection calls
        // flowBlock with that collector.
        return FlowKt.flow((collector, flowContinuation) -> flowBlock.invoke((FlowCollector) collector, flowContinuation));
    }
    
    @Override
    public Object getRandomQuestions(final Continuation<? super List<Questions>> continuation) {
        // Selects the same columns as the by-level query, so the same row mapper is reused. A
        // table with 4 rows yields all 4, and an empty table yields an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM QUESTIONS ORDER BY RANDOM() LIMIT 10", 0);
        final CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new GetQuestionsByLevelCallable(this, query), continuation);
    }
    
    @Override
    public Object getStagesByCategory(final int categoryId, final Continuation<? super List<Stage>> continuation) {
        // Returns every stage of the category in whatever order SQLite produces, because there is
        // no ORDER BY.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM STAGE where categoryID =?", 1);
        query.bindLong(1, categoryId);
        final CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable() {
            @Override
            public final Object call() {
                final Cursor cursor = QuizDaoImpl.this.__db.query(query);
                ArrayList list;
                try {
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
                    final int stageScoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stageScore");
                    final int isLockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new Stage(cursor.getInt(idIndex), cursor.getInt(categoryIdIndex), cursor.getInt(stageScoreIndex), cursor.getInt(isLockedIndex)));
                    }
                }
                finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }
    
    @Override
    public Object getQuestionsByLevel(final int level, final Continuation<? super List<Questions>> continuation) {
        // ORDER BY ID keeps the question order stable between calls for the same level.
        // GetQuestionsByLevelCallable calls query.release() after its run, so query must not be
        // reused here.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM QUESTIONS where level =? ORDER BY ID", 1);
        query.bindLong(1, level);
        final CancellationSignal signal = new CancellationSignal();
        // A level with no questions resumes the caller with an empty list.
        return CoroutinesRoom.execute(this.__db, false, signal, new GetQuestionsByLevelCallable(this, query), continuation);
    }
    
    @Override
    public Object updateUserScore(final int score, final Continuation<? super Unit> continuation) {
        // true makes Room run this write on its transaction executor. The explicit begin and end
        // below still wrap the statement.
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public final Object call() {
                final SupportSQLiteStatement statement = QuizDaoImpl.this.__preparedStmtOfUpdateUserScore.acquire();
                // score is bound twice: once for SET and once for the ? >= 0 guard. A score of -5
                // therefore matches no row and leaves the stored score unchanged, while the call
                // still returns Unit.
                statement.bindLong(1, score);
                statement.bindLong(2, score);
                // executeUpdateDelete runs between __db.beginTransaction() and __db.endTransaction(). __db.setTransactionSuccessful() is reached only
                // if it did not throw.
                QuizDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuizDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    QuizDaoImpl.this.__db.endTransaction();
                    // Released after endTransaction, so the shared statement is free for the next
                    // call even when the update threw.
                    QuizDaoImpl.this.__preparedStmtOfUpdateUserScore.release(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object unlockStage(final int categoryId, final Continuation<? super Unit> continuation) {
        // The category id alone selects the stage to unlock, through the SQL in
        // UnlockStageStatement.
        return CoroutinesRoom.execute(this.__db, true, new UnlockStageCallable(this, categoryId), continuation);
    }
    
    @Override
    public Object updateStageLock(final int id, final Continuation<? super Unit> continuation) {
        // Only the stage id is passed, because the callable always writes 0 to isLocked.
        return CoroutinesRoom.execute(this.__db, true, new UpdateStageLockCallable(this, id), continuation);
    }
    
    @Override
    public Object updateUserLevel(final String level, final Continuation<? super Unit> continuation) {
        // level may be null, in which case the callable binds SQL NULL.
        return CoroutinesRoom.execute(this.__db, true, new UpdateUserLevelCallable(this, level), continuation);
    }
    
    @Override
    public Object updateStageScore(final int id, final int stageScore, final Continuation<? super Unit> continuation) {
        // Arguments go in as stageScore then id, matching the callable's score, stageId
        // constructor. Swapping them would store the id as the score.
        return CoroutinesRoom.execute(this.__db, true, new UpdateStageScoreCallable(this, stageScore, id), continuation);
    }
    
    @Override
    public Object updateUserAnswers(final int correctAnswer, final int wrongAnswer, final Continuation<? super Unit> continuation) {
        // Both counters are written by one statement in one transaction, so they change together.
        return CoroutinesRoom.execute(this.__db, true, new UpdateUserAnswersCallable(this, correctAnswer, wrongAnswer), continuation);
    }
}
