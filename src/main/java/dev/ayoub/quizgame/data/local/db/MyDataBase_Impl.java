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

import app.room.i_2;
import app.room.o_2;
import app.room.u_2;
import app.room.v_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBase_Impl extends MyDataBase {
  // volatile so a QuizDaoImpl published by one thread is seen fully built by others in
  // getQuestionDao.
  public volatile QuizDaoImpl questionDao;

  // Builds the open helper from config; its callbacks create, drop, open and check the five
  // tables.
  @Override
  @NonNull
  public final SupportSQLiteOpenHelper e(@NonNull final i_2 config) {
    // The first string passed to the constructor must equal the one a() stores in
    // room_master_table, so change both together.
    final v_2 _openHelper = new v_2(config, new v_2.a_2(1) {
      @Override
      public void a(@NonNull final SupportSQLiteDatabase db) {
        // These CREATE statements must match the column maps in g() by name, type and NOT NULL, or
        // the check in g() fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionsList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `option_a` TEXT NOT NULL, `option_b` TEXT NOT NULL, `option_c` TEXT NOT NULL, `option_d` TEXT NOT NULL, `right_answer` TEXT NOT NULL, `level` INTEGER NOT NULL, `sLevel` INTEGER NOT NULL, `cate_id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `optionA` TEXT NOT NULL, `optionB` TEXT NOT NULL, `optionC` TEXT NOT NULL, `optionD` TEXT NOT NULL, `answer` TEXT NOT NULL, `level` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `correctAnswer` INTEGER NOT NULL, `wrongAnswer` INTEGER NOT NULL, `score` INTEGER NOT NULL, `level` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `star` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Stage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryID` INTEGER NOT NULL, `stageScore` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored string instead of adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74d5d249a470190f7d0e2639fc041a4a')");
      }

      @Override
      public void b(@NonNull final SupportSQLiteDatabase db) {
        // Drops all five tables created in a(); any table added there must also be dropped here.
        db.execSQL("DROP TABLE IF EXISTS `QuestionsList`");
        db.execSQL("DROP TABLE IF EXISTS `Questions`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `Stage`");
        final List<u_2.b_2> _callbacks = MyDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (u_2.b_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void c() {
        final List<u_2.b_2> _callbacks = MyDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (u_2.b_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void d(@NonNull final SupportSQLiteDatabase db) {
        // a is assigned before k(db) and the callbacks run, so all of them get the same opened
        // database.
        MyDataBase_Impl.this.a = db;
        MyDataBase_Impl.this.k(db);
        final List<u_2.b_2> _callbacks = MyDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (u_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void f(@NonNull final SupportSQLiteDatabase db) {
        o1.c_2.a(db);
      }

      @Override
      public void e() {
      }

      // Compares each table as found in db with the expected layout. It returns at the first
      // mismatch, so later tables are not checked, and the message shows the expected and found
      // layouts for that one table.
      @Override
      @NonNull
      public v_2.b_2 g(@NonNull final SupportSQLiteDatabase db) {
        // Holds ten entries, one per column of QuestionsList in a(). A column added to the CREATE
        // statement needs an entry here too.
        final HashMap<String, o1.d_2.a_2> _columnsQuestionsList = new HashMap<String, o1.d_2.a_2>(10);
        _columnsQuestionsList.put("id", new o1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsQuestionsList.put("question", new o1.d_2.a_2(0, 1, "question", "TEXT", null, true));
        _columnsQuestionsList.put("option_a", new o1.d_2.a_2(0, 1, "option_a", "TEXT", null, true));
        _columnsQuestionsList.put("option_b", new o1.d_2.a_2(0, 1, "option_b", "TEXT", null, true));
        _columnsQuestionsList.put("option_c", new o1.d_2.a_2(0, 1, "option_c", "TEXT", null, true));
        _columnsQuestionsList.put("option_d", new o1.d_2.a_2(0, 1, "option_d", "TEXT", null, true));
        _columnsQuestionsList.put("right_answer", new o1.d_2.a_2(0, 1, "right_answer", "TEXT", null, true));
        _columnsQuestionsList.put("level", new o1.d_2.a_2(0, 1, "level", "INTEGER", null, true));
        _columnsQuestionsList.put("sLevel", new o1.d_2.a_2(0, 1, "sLevel", "INTEGER", null, true));
        _columnsQuestionsList.put("cate_id", new o1.d_2.a_2(0, 1, "cate_id", "INTEGER", null, true));
        final HashSet _foreignKeysQuestionsList = new HashSet(0);
        final HashSet _indicesQuestionsList = new HashSet(0);
        final o1.d_2 _infoQuestionsList = new o1.d_2("QuestionsList", _columnsQuestionsList, _foreignKeysQuestionsList, _indicesQuestionsList);
        final o1.d_2 _existingQuestionsList = o1.d_2.a(db, "QuestionsList");
        if (!_infoQuestionsList.equals(_existingQuestionsList)) {
          return new v_2.b_2("QuestionsList(dev.ayoub.quizgame.data.local.model.QuestionsList).\n"
                  + " Expected:\n" + _infoQuestionsList + "\n"
                  + " Found:\n" + _existingQuestionsList, false);
        }
        // Eight entries, one per column of the Questions table.
        final HashMap<String, o1.d_2.a_2> _columnsQuestions = new HashMap<String, o1.d_2.a_2>(8);
        _columnsQuestions.put("id", new o1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsQuestions.put("question", new o1.d_2.a_2(0, 1, "question", "TEXT", null, true));
        _columnsQuestions.put("optionA", new o1.d_2.a_2(0, 1, "optionA", "TEXT", null, true));
        _columnsQuestions.put("optionB", new o1.d_2.a_2(0, 1, "optionB", "TEXT", null, true));
        _columnsQuestions.put("optionC", new o1.d_2.a_2(0, 1, "optionC", "TEXT", null, true));
        _columnsQuestions.put("optionD", new o1.d_2.a_2(0, 1, "optionD", "TEXT", null, true));
        _columnsQuestions.put("answer", new o1.d_2.a_2(0, 1, "answer", "TEXT", null, true));
        _columnsQuestions.put("level", new o1.d_2.a_2(0, 1, "level", "INTEGER", null, true));
        final HashSet _foreignKeysQuestions = new HashSet(0);
        final HashSet _indicesQuestions = new HashSet(0);
        final o1.d_2 _infoQuestions = new o1.d_2("Questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final o1.d_2 _existingQuestions = o1.d_2.a(db, "Questions");
        if (!_infoQuestions.equals(_existingQuestions)) {
          return new v_2.b_2("Questions(dev.ayoub.quizgame.data.local.model.Questions).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions, false);
        }
        // In User, level is TEXT, while the other tables store level as INTEGER.
        final HashMap<String, o1.d_2.a_2> _columnsUser = new HashMap<String, o1.d_2.a_2>(5);
        _columnsUser.put("userId", new o1.d_2.a_2(1, 1, "userId", "INTEGER", null, true));
        _columnsUser.put("correctAnswer", new o1.d_2.a_2(0, 1, "correctAnswer", "INTEGER", null, true));
        _columnsUser.put("wrongAnswer", new o1.d_2.a_2(0, 1, "wrongAnswer", "INTEGER", null, true));
        _columnsUser.put("score", new o1.d_2.a_2(0, 1, "score", "INTEGER", null, true));
        _columnsUser.put("level", new o1.d_2.a_2(0, 1, "level", "TEXT", null, true));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet _indicesUser = new HashSet(0);
        final o1.d_2 _infoUser = new o1.d_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final o1.d_2 _existingUser = o1.d_2.a(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new v_2.b_2("User(dev.ayoub.quizgame.data.local.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser, false);
        }
        final HashMap<String, o1.d_2.a_2> _columnsCategory = new HashMap<String, o1.d_2.a_2>(3);
        _columnsCategory.put("id", new o1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsCategory.put("name", new o1.d_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsCategory.put("star", new o1.d_2.a_2(0, 1, "star", "INTEGER", null, true));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet _indicesCategory = new HashSet(0);
        final o1.d_2 _infoCategory = new o1.d_2("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final o1.d_2 _existingCategory = o1.d_2.a(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new v_2.b_2("Category(dev.ayoub.quizgame.data.local.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory, false);
        }
        final HashMap<String, o1.d_2.a_2> _columnsStage = new HashMap<String, o1.d_2.a_2>(4);
        _columnsStage.put("id", new o1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsStage.put("categoryID", new o1.d_2.a_2(0, 1, "categoryID", "INTEGER", null, true));
        _columnsStage.put("stageScore", new o1.d_2.a_2(0, 1, "stageScore", "INTEGER", null, true));
        _columnsStage.put("isLocked", new o1.d_2.a_2(0, 1, "isLocked", "INTEGER", null, true));
        final HashSet _foreignKeysStage = new HashSet(0);
        final HashSet _indicesStage = new HashSet(0);
        final o1.d_2 _infoStage = new o1.d_2("Stage", _columnsStage, _foreignKeysStage, _indicesStage);
        final o1.d_2 _existingStage = o1.d_2.a(db, "Stage");
        if (!_infoStage.equals(_existingStage)) {
          return new v_2.b_2("Stage(dev.ayoub.quizgame.data.local.model.Stage).\n"
                  + " Expected:\n" + _infoStage + "\n"
                  + " Found:\n" + _existingStage, false);
        }
        // Returned only when all five tables matched.
        return new v_2.b_2(null, true);
      }
    }, "74d5d249a470190f7d0e2639fc041a4a", "f8909407261fd1e309887887c6e21007");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context is rejected here, before the SQLite configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // config.c is passed as the database name; a null name gives SupportSQLiteOpenHelper an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false);
    final SupportSQLiteOpenHelper _helper = config.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final o_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names listed here must match the tables created in a().
    return new o_2(this, _shadowTablesMap, _viewTables, "QuestionsList","Questions","User","Category","Stage");
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // QuizDao is registered with an empty list, so no type converter classes are declared for it.
    _typeConvertersMap.put(QuizDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends n1.a_2>> g() {
    // The set is empty, so no auto-migration spec classes are declared.
    final HashSet<Class<? extends n1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends n1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List f() {
    // The list is empty, so no auto-migrations are declared.
    final List _autoMigrations = Arrays.asList(new n1.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public final QuizDao getQuestionDao() {
    // The fast path skips the lock once the DAO exists. The second null check under the lock means
    // this method creates at most one QuizDaoImpl.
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
