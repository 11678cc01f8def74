package dev.ayoub.quizgame;

import games.auth.b0_2;
import games.auth.e0_2;
import games.auth.l_2;
import games.auth.o_2;
import games.auth.p_2;
import games.auth.z_2;

import android.os.Bundle;

import androidx.fragment.app.z0_2;

import app.alarm.AlarmScheduler;
import app.quiz.QuizApiHelper;

import c4.m_2;

import app.hilt.BaseActivity;

import h0.g_2;

import ja.i_2;

import java.util.concurrent.atomic.AtomicReference;

import quiz.games.quizzland.offline.R;

public final class MainActivity extends BaseActivity {
    public AlarmScheduler autoAlarm;
    public QuizApiHelper notificationScheduler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);

        AtomicReference sdkReference = z_2.d;
        m_2.j("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                sdkReference.get() != null);
        m_2.j("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                sdkReference.get() != null);
        // The cast value is dereferenced directly. An empty reference here throws
        // NullPointerException.
        o_2 gamesClient = p_2.a(((z_2) sdkReference.get()).a);
        l_2 gamesClientWrapper = new l_2(gamesClient);
        // A static field, so it is replaced on every onCreate, including when the activity is
        // recreated.
        z0_2.A = new e0_2(gamesClientWrapper);
        b0_2 resultHandler = new b0_2();
        gamesClient.a(new g1.c_2(resultHandler)).e(new g_2());

        AlarmScheduler alarmScheduler = autoAlarm;
        // A null autoAlarm ends onCreate with an exception after the content view and the games
        // client have already been set up.
        if (alarmScheduler == null) {
            i_2.i("autoAlarm");
            throw null;
        }
        // Both calls run in this order on every onCreate, so they repeat each time the activity is
        // recreated.
        alarmScheduler.scheduleAlarms(0);
        alarmScheduler.scheduleAlarms(1);
    }


}
