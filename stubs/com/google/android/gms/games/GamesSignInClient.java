// Stand-in for the Play Games Services v2 SDK (sign-in service, not served): only the members the
// app calls.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

public final class GamesSignInClient {
  final Activity activity;

  GamesSignInClient(Activity activity) {
    this.activity = activity;
  }

  /** The sign-in screen to open; none on a device without the games service. */
  public Intent getSignInIntent() {
    return null;
  }
}
