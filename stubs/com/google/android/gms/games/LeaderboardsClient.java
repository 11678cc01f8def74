// Stand-in for the Play Games Services v2 SDK (sign-in service, not served): only the members the
// app calls.
package com.google.android.gms.games;

import android.app.Activity;

public final class LeaderboardsClient {
  final Activity activity;

  LeaderboardsClient(Activity activity) {
    this.activity = activity;
  }
}
