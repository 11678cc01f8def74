package app.quiz;

import android.database.Cursor;

import dev.ayoub.quizgame.data.local.model.Questions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.room.w;

public final class GetQuestionsByLevelCallable implements Callable {

    public final QuizDaoImpl owner;
    public final w query;

    public GetQuestionsByLevelCallable(final QuizDaoImpl owner, final w query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor cursor = owner.__db.m(query);
        try {
            final int idIndex = o1.b_2.a(cursor, "id");
            final int questionIndex = o1.b_2.a(cursor, "question");
            final int optionAIndex = o1.b_2.a(cursor, "optionA");
            final int optionBIndex = o1.b_2.a(cursor, "optionB");
            final int optionCIndex = o1.b_2.a(cursor, "optionC");
            final int optionDIndex = o1.b_2.a(cursor, "optionD");
            final int answerIndex = o1.b_2.a(cursor, "answer");
            final int levelIndex = o1.b_2.a(cursor, "level");
            final ArrayList list = new ArrayList(cursor.getCount());
            // Rows come in ID order. A level with no questions yields an empty list, not null, and
            // NULL text columns become null fields.
            while (cursor.moveToNext()) {
                list.add(new Questions(cursor.getInt(idIndex), cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex), cursor.isNull(optionAIndex) ? null : cursor.getString(optionAIndex), cursor.isNull(optionBIndex) ? null : cursor.getString(optionBIndex), cursor.isNull(optionCIndex) ? null : cursor.getString(optionCIndex), cursor.isNull(optionDIndex) ? null : cursor.getString(optionDIndex), cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex), cursor.getInt(levelIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.e();
        }
    }
}
