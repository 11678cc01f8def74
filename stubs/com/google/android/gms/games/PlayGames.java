// Stand-in for the Play Games Services v2 SDK (sign-in service, not served): only the members the
// app calls.
package com.google.android.gms.games;

import android.app.Activity;

import games.auth.GamesAuthHolder;

public final class PlayGames {
  private PlayGames() {}

  public static GamesSignInClient getGamesSignInClient(Activity activity) {
    checkInitialized();
    return new GamesSignInClient(activity);
  }

  public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
    checkInitialized();
    return new LeaderboardsClient(activity);
  }

  private static void checkInitialized() {
    // The games SDK counts as initialised once AutomaticGamesAuthenticator.startWatching has
    // published its holder (App.onCreate).
    if (GamesAuthHolder.instance.get() == null) {
      throw new IllegalStateException("PlayGamesSdk has not been initialized. Ensure that"
          + " PlayGamesSdk.initialize() has been called.");
    }
  }
}
