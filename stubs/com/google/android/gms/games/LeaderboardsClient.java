// Stand-in for the Play Games Services v2 SDK (sign-in service, not served): only the members the
// app calls.
package com.google.android.gms.games;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class LeaderboardsClient {
  final Activity activity;

  /** Every score submitted, as "leaderboardId=score", in order. */
  public final List<String> submittedScores = new ArrayList<>();

  LeaderboardsClient(Activity activity) {
    this.activity = activity;
  }

  public void submitScore(String leaderboardId, long score) {
    submittedScores.add(leaderboardId + "=" + score);
  }
}
