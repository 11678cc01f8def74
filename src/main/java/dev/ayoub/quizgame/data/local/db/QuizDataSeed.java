/*
 * Room calls onCreate only when it first creates the database: the bundled JSON is read into a
 * string, parsed, and every insert runs inside one transaction, so a failure midway leaves no
 * partial seed. Read and parse errors become an IllegalStateException, so creation fails instead
 * of leaving an empty game.
 */
package dev.ayoub.quizgame.data.local.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import quiz.games.quizzland.offline.R;

/**
 * Fills a newly created database with the data the game ships with (res/raw/quiz_data.json):
 * user 1, the categories with their star values, their stages numbered in category order (only
 * the first stage of the first category open), and the questions of each stage, easiest first.
 */
public final class QuizDataSeed extends RoomDatabase.Callback {
  private final Context context;

  public QuizDataSeed(final Context context) {
    this.context = context;
  }

  @Override
  public void onCreate(@NonNull final SupportSQLiteDatabase db) {
    final JSONObject data;
    try {
      data = new JSONObject(readData());
      db.beginTransaction();
      try {
        insert(db, data);
        // Reached only when every insert succeeded; without it endTransaction rolls back
        // everything, also when insert stops on a missing JSON field.
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("Cannot read the quiz data", e);
    }
  }

  private void insert(final SupportSQLiteDatabase db, final JSONObject data) throws JSONException {
    db.execSQL("INSERT INTO User (userId, correctAnswer, wrongAnswer, score, level) VALUES (1, 0, 0, 0, ?)",
        new Object[] {data.getJSONObject("user").getString("level")});
    final JSONArray categories = data.getJSONArray("categories");
    // Stage ids run on across categories: with categories of 3 and 2 stages, the first gets ids 1
    // to 3 and the second 4 to 5.
    int stageId = 0;
    for (int i = 0; i < categories.length(); i++) {
      final JSONObject category = categories.getJSONObject(i);
      // Category ids are the array position plus one, so the JSON order fixes them.
      final int categoryId = i + 1;
      db.execSQL("INSERT INTO Category (id, name, star) VALUES (?, ?, ?)",
          new Object[] {categoryId, category.getString("name"), category.getInt("star")});
      for (int s = 0; s < category.getInt("stages"); s++) {
        stageId++;
        // Only stage id 1 gets isLocked 0; if the first category has no stages, the next
        // category's first stage takes id 1 and is the open one.
        db.execSQL("INSERT INTO Stage (id, categoryID, stageScore, isLocked) VALUES (?, ?, 0, ?)",
            new Object[] {stageId, categoryId, stageId == 1 ? 0 : 1});
      }
    }
    final JSONArray questions = data.getJSONArray("questions");
    for (int i = 0; i < questions.length(); i++) {
      final JSONObject question = questions.getJSONObject(i);
      final JSONArray options = question.getJSONArray("options");
      // The stage field fills the level column; only the first four options are read, and fewer
      // than four makes getString throw.
      db.execSQL("INSERT INTO Questions (question, optionA, optionB, optionC, optionD, answer, level)"
              + " VALUES (?, ?, ?, ?, ?, ?, ?)",
          new Object[] {question.getString("question"), options.getString(0), options.getString(1),
              options.getString(2), options.getString(3), question.getString("answer"),
              question.getInt("stage")});
    }
  }

  private String readData() throws IOException {
    try (InputStream in = context.getResources().openRawResource(R.raw.quiz_data)) {
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      final byte[] buffer = new byte[8192];
      int read;
      // Copies in 8 KB chunks until read returns -1, since one read need not return the whole
      // resource.
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
  }
}
