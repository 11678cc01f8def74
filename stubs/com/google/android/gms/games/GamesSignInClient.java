// Stand-in for the Play Games Services v2 SDK (sign-in service, not served): only the members the
// app calls.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import games.auth.GamesAuthHolder;

public final class GamesSignInClient {
  final Activity activity;

  GamesSignInClient(Activity activity) {
    this.activity = activity;
  }

  /** Whether the player is signed in, after the automatic sign-in of the games/auth flow. */
  public Task<AuthenticationResult> isAuthenticated() {
    GamesAuthHolder holder = (GamesAuthHolder) GamesAuthHolder.instance.get();
    return holder.provider.signInAutomatically()
        .continueWith(task -> new AuthenticationResult(Boolean.TRUE.equals(task.getResult())));
  }

  /** The sign-in screen to open; none on a device without the games service. */
  public Intent getSignInIntent() {
    return null;
  }
}
