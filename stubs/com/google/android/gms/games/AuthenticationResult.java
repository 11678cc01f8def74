// Stand-in for the Play Games Services v2 SDK (sign-in service, not served): only the members the
// app calls.
package com.google.android.gms.games;

public final class AuthenticationResult {
  private final boolean authenticated;

  AuthenticationResult(boolean authenticated) {
    this.authenticated = authenticated;
  }

  public boolean isAuthenticated() {
    return authenticated;
  }
}
