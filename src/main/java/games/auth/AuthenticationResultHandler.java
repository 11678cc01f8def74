package games.auth;

import com.google.android.gms.games.AuthenticationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

/** Handles the answer of the sign-in check MainActivity makes at start. */
public final class AuthenticationResultHandler implements Function1<AuthenticationResult, Unit> {
    @Override
    public Unit invoke(AuthenticationResult result) {
        Logger.debug("isAuthenticated: " + result.isAuthenticated());
        return Unit.INSTANCE;
    }
}
