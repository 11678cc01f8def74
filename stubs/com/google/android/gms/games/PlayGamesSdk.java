// Stand-in for the Play Games Services v2 SDK (sign-in service, not served): only the members the
// app calls.
package com.google.android.gms.games;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class PlayGamesSdk {
  static final AtomicReference<Context> instance = new AtomicReference<>();

  private PlayGamesSdk() {}

  /** Must run (in Application.onCreate) before any games client is asked for. */
  public static void initialize(Context context) {
    instance.compareAndSet(null, context.getApplicationContext() != null
        ? context.getApplicationContext() : context);
  }
}
