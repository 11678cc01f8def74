/*
 * Sign-in contract: explicit with options, or automatic, each returning a Task.
 */
package games.auth;

import com.google.android.gms.tasks.Task;

import signin.SignInOptions;

public interface GamesApiProvider {
    Task signIn(SignInOptions signInOptions);

    Task signInAutomatically();
}
