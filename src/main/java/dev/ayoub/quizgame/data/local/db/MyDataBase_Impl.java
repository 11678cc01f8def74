/*
 * Implements MyDataBase on Room: createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops and checks five tables (QuestionsList, Questions, User, Category, Stage) and records an
 * identity hash in room_master_table. Room's base class calls createOpenHelper and
 * createInvalidationTracker during setup. The delegate's callbacks then run as the file is
 * created, upgraded or opened, and onOpen stores the live database in mDatabase. The five table
 * names recur in createAllTables, dropAllTables, onValidateSchema, clearAllTables and
 * createInvalidationTracker, so a schema change must touch each of them. getQuestionDao lazily
 * builds one QuizDaoImpl that all threads share.
 */
package dev.ayoub.quizgame.data.local.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quiz.QuizDao;
import app.quiz.QuizDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBase_Impl extends MyDataBase {
  // Cached DAO, built on the first getQuestionDao call; volatile so a thread reading it outside
  // the lock sees a fully built instance.
  public volatile QuizDaoImpl questionDao;

  // Called by RoomDatabase during setup with the builder's configuration; wraps the schema
  // delegate in a SupportSQLiteOpenHelper made by the configured factory.
  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first string passed to the constructor must equal the one createAllTables() stores in
    // room_master_table, so change both together.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the file has no schema yet; the 1 passed to Delegate is the schema version the
      // open helper compares with the file's stored version to decide on upgrades.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These CREATE statements must match the column maps in onValidateSchema() by name, type and NOT NULL, or
        // the check in onValidateSchema() fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionsList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `option_a` TEXT NOT NULL, `option_b` TEXT NOT NULL, `option_c` TEXT NOT NULL, `option_d` TEXT NOT NULL, `right_answer` TEXT NOT NULL, `level` INTEGER NOT NULL, `sLevel` INTEGER NOT NULL, `cate_id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `optionA` TEXT NOT NULL, `optionB` TEXT NOT NULL, `optionC` TEXT NOT NULL, `optionD` TEXT NOT NULL, `answer` TEXT NOT NULL, `level` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `correctAnswer` INTEGER NOT NULL, `wrongAnswer` INTEGER NOT NULL, `score` INTEGER NOT NULL, `level` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `star` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Stage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryID` INTEGER NOT NULL, `stageScore` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL)");
        // The hash row is written with INSERT OR REPLACE under a fixed id, so running this again
        // still leaves one row, and each open compares it with the hash given to the
        // RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74d5d249a470190f7d0e2639fc041a4a')");
      }

      // Used when the open helper falls back to destructive migration, before createAllTables
      // rebuilds the schema; room_master_table is left in place because createAllTables recreates
      // it with IF NOT EXISTS and overwrites its row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops all five tables created in createAllTables(); any table added there must also be dropped here.
        db.execSQL("DROP TABLE IF EXISTS `QuestionsList`");
        db.execSQL("DROP TABLE IF EXISTS `Questions`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `Stage`");
        final List<? extends RoomDatabase.Callback> _callbacks = MyDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Runs once, right after createAllTables on a new file, and forwards to each registered
      // RoomDatabase.Callback in list order; a null list means none were registered.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = MyDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before internalInitInvalidationTracker(db) and the callbacks run, so all of them get the same opened
        // database.
        MyDataBase_Impl.this.mDatabase = db;
        // The invalidation tracker gets the open connection here, before any callback runs, so
        // that writes made from those callbacks can already be tracked.
        MyDataBase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = MyDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before migrations; removes Room's FTS content-sync triggers so migrations can alter
        // tables, though this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Runs on each open after any create or migrate step; compares each expected table shape
      // with TableInfo.read from the file, table by table, and returns the first mismatch with
      // both descriptions, which the open helper turns into an exception. Only if all five match
      // does it report success.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Holds ten entries, one per column of QuestionsList in createAllTables(). A column added to the CREATE
        // statement needs an entry here too.
        final HashMap<String, TableInfo.Column> _columnsQuestionsList = new HashMap<String, TableInfo.Column>(10);
        // Arguments are column name, declared type, NOT NULL flag and position in the primary key,
        // which is 1 for the sole key column and 0 for every other column; no default value is
        // expected.
        _columnsQuestionsList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuestionsList.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsQuestionsList.put("option_a", new TableInfo.Column("option_a", "TEXT", true, 0, null, 1));
        _columnsQuestionsList.put("option_b", new TableInfo.Column("option_b", "TEXT", true, 0, null, 1));
        _columnsQuestionsList.put("option_c", new TableInfo.Column("option_c", "TEXT", true, 0, null, 1));
        _columnsQuestionsList.put("option_d", new TableInfo.Column("option_d", "TEXT", true, 0, null, 1));
        _columnsQuestionsList.put("right_answer", new TableInfo.Column("right_answer", "TEXT", true, 0, null, 1));
        _columnsQuestionsList.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsQuestionsList.put("sLevel", new TableInfo.Column("sLevel", "INTEGER", true, 0, null, 1));
        _columnsQuestionsList.put("cate_id", new TableInfo.Column("cate_id", "INTEGER", true, 0, null, 1));
        // Empty sets: the table is expected to have no foreign keys and no indices.
        final HashSet _foreignKeysQuestionsList = new HashSet(0);
        final HashSet _indicesQuestionsList = new HashSet(0);
        final TableInfo _infoQuestionsList = new TableInfo("QuestionsList", _columnsQuestionsList, _foreignKeysQuestionsList, _indicesQuestionsList);
        final TableInfo _existingQuestionsList = TableInfo.read(db, "QuestionsList");
        // One differing column is enough to fail; for example, dropping NOT NULL from option_d in
        // the CREATE statement alone makes this comparison false on the next open of a fresh
        // install.
        if (!_infoQuestionsList.equals(_existingQuestionsList)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionsList(dev.ayoub.quizgame.data.local.model.QuestionsList).\n"
                  + " Expected:\n" + _infoQuestionsList + "\n"
                  + " Found:\n" + _existingQuestionsList);
        }
        // Questions uses camelCase column names (optionA to optionD, answer) unlike the snake_case
        // ones of QuestionsList, so the two maps cannot share entries.
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(8);
        _columnsQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("optionA", new TableInfo.Column("optionA", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("optionB", new TableInfo.Column("optionB", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("optionC", new TableInfo.Column("optionC", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("optionD", new TableInfo.Column("optionD", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysQuestions = new HashSet(0);
        final HashSet _indicesQuestions = new HashSet(0);
        final TableInfo _infoQuestions = new TableInfo("Questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(db, "Questions");
        if (!_infoQuestions.equals(_existingQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "Questions(dev.ayoub.quizgame.data.local.model.Questions).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        // Here level is TEXT, while both question tables declare level as INTEGER; each map must
        // follow its own CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsUser.put("correctAnswer", new TableInfo.Column("correctAnswer", "INTEGER", true, 0, null, 1));
        _columnsUser.put("wrongAnswer", new TableInfo.Column("wrongAnswer", "INTEGER", true, 0, null, 1));
        _columnsUser.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsUser.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet _indicesUser = new HashSet(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(dev.ayoub.quizgame.data.local.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet _indicesCategory = new HashSet(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(dev.ayoub.quizgame.data.local.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // isLocked is an INTEGER column, since SQLite has no boolean column type.
        final HashMap<String, TableInfo.Column> _columnsStage = new HashMap<String, TableInfo.Column>(4);
        _columnsStage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStage.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", true, 0, null, 1));
        _columnsStage.put("stageScore", new TableInfo.Column("stageScore", "INTEGER", true, 0, null, 1));
        _columnsStage.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysStage = new HashSet(0);
        final HashSet _indicesStage = new HashSet(0);
        final TableInfo _infoStage = new TableInfo("Stage", _columnsStage, _foreignKeysStage, _indicesStage);
        final TableInfo _existingStage = TableInfo.read(db, "Stage");
        if (!_infoStage.equals(_existingStage)) {
          return new RoomOpenHelper.ValidationResult(false, "Stage(dev.ayoub.quizgame.data.local.model.Stage).\n"
                  + " Expected:\n" + _infoStage + "\n"
                  + " Found:\n" + _existingStage);
        }
        // Reached only when all five tables match; a table missing from the file fails above,
        // since reading it yields no columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "74d5d249a470190f7d0e2639fc041a4a", "f8909407261fd1e309887887c6e21007");
    // A null context is rejected because the SQLite helper needs one to locate the file; a null
    // name is passed on, which SupportSQLiteOpenHelper treats as an in-memory database.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    // The factory from the builder picks the concrete helper; the RoomOpenHelper passed inside the
    // configuration receives its create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Empties all five tables but keeps the schema and the identity hash row; it blocks on disk
  // work, hence the main-thread check.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs share one transaction, so either every table is emptied or, on an exception,
      // none is. AUTOINCREMENT counters are not reset: if User last held userId 5, the next insert
      // still gets 6.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionsList`");
      _db.execSQL("DELETE FROM `Questions`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Stage`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failed DELETE rolls back. A full WAL checkpoint then
      // moves the change into the main file, and VACUUM shrinks it, but only when no outer
      // transaction is open, since VACUUM cannot run inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty; the tracker watches exactly the
    // five listed tables and notifies observers when they change.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names listed here must match the tables created in createAllTables().
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionsList","Questions","User","Category","Stage");
  }

  // Maps QuizDao to an empty list, declaring that the DAO needs no type converters from the
  // builder.
  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QuizDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the builder need not supply any.
  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist; upgrades depend only on migrations added through the builder or on
  // destructive fallback.
  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns the cached DAO quickly, and the second null
  // check inside the lock stops two threads racing on first use from each building a QuizDaoImpl,
  // so every caller gets the same instance.
  @Override
  public final QuizDao getQuestionDao() {
    if (questionDao != null) {
      return questionDao;
    } else {
      synchronized(this) {
        if(questionDao == null) {
          questionDao = new QuizDaoImpl(this);
        }
        return questionDao;
      }
    }
  }
}
