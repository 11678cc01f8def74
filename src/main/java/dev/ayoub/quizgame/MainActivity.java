package dev.ayoub.quizgame;

import games.auth.AuthenticationFailureHandler;
import games.auth.AuthenticationResultHandler;

import android.os.Bundle;

import app.alarm.AlarmScheduler;
import app.quiz.QuizApiHelper;

import app.hilt.BaseActivity;

import callbacks.FunctionSuccessListener;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;

import kotlin.jvm.internal.Intrinsics;

import quiz.games.quizzland.offline.R;

public final class MainActivity extends BaseActivity {
    public AlarmScheduler autoAlarm;
    public QuizApiHelper apiHelper;
    /** The leaderboards client of the running activity; the game submits its score to it. */
    public static LeaderboardsClient leaderboardsClient;
    public static GamesSignInClient gamesSignInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);

        // Static fields, so they are replaced on every onCreate, including when the activity is
        // recreated. Play Games throws here unless PlayGamesSdk.initialize() ran first (App).
        gamesSignInClient = PlayGames.getGamesSignInClient(this);
        leaderboardsClient = PlayGames.getLeaderboardsClient(this);
        AuthenticationResultHandler resultHandler = new AuthenticationResultHandler();
        gamesSignInClient.isAuthenticated().addOnSuccessListener(new FunctionSuccessListener(resultHandler)).addOnFailureListener(new AuthenticationFailureHandler());

        AlarmScheduler alarmScheduler = autoAlarm;
        // A null autoAlarm ends onCreate with an exception after the content view and the games
        // client have already been set up.
        if (alarmScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoAlarm");
            throw null;
        }
        // Both calls run in this order on every onCreate, so they repeat each time the activity is
        // recreated.
        alarmScheduler.scheduleAlarms(0);
        alarmScheduler.scheduleAlarms(1);
    }


}
