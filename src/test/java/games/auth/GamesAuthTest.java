/*
 * Runs under Robolectric to check the game sign-in wiring. Before each test, every static holder
 * these tests read is cleared, so each test starts from first-time setup. The tests then check
 * three things: watching the application registers its lifecycle callbacks only once, opening an
 * activity with no games service drives the shared manager to AUTHENTICATION_FAILED, and the
 * sign-in cache returns an account written to sign-in storage.
 */
package games.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.signin.SignInAccountCache;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class GamesAuthTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void reset() {
        // These holders are static and would otherwise keep objects from an earlier test. The
        // register-once check depends on GamesAuthHolder starting out empty.
        AutomaticGamesAuthenticator.instance.set(null);
        GamesAuthHolder.instance.set(null);
        GamesApiProviders.instance.set(null);
        SignInAccountCache.instance = null;
    }

    @Test
    public void startWatchingRegistersCallbacksOnce() {
        AutomaticGamesAuthenticator.startWatching(app);
        AutomaticGamesAuthenticator.startWatching(app);
        // Reflection reads the application's private list of registered lifecycle callbacks.
        List<?> registered = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        Object callbacks = ((GamesAuthHolder) GamesAuthHolder.instance.get()).activityCallbacks;
        // The filter counts by identity, so registering the same callbacks object twice would give
        // 2.
        assertEquals(1, registered.stream().filter(c -> c == callbacks).count());
    }

    @Test
    public void automaticSignInReportsNotSignedInWithoutGamesService() throws Exception {
        AutomaticGamesAuthenticator.startWatching(app);
        Robolectric.buildActivity(Activity.class).setup();
        // After the activity is set up, the test expects GamesApiProviders to hold a
        // GamesApiManager.
        GamesApiManager manager = (GamesApiManager) GamesApiProviders.instance.get();
        // Polls up to 200 times with 10 ms sleeps, about 2 seconds in all. Each round idles the
        // main looper so that work posted to it runs, and the loop stops early once the state is
        // AUTHENTICATION_FAILED.
        for (int i = 0; i < 200 && manager.authState != AuthState.AUTHENTICATION_FAILED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AuthState.AUTHENTICATION_FAILED, manager.authState);
    }

    @Test
    public void signInAccountCacheReadsStoredDefaultAccount() {
        assertNull(SignInAccountCache.getInstance(app).getDefaultSignInAccount());
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("player@example.com", "com.google"));
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
        // getInstance is called again after the save and must return the stored email, so the null
        // result from the first read must not be kept.
        assertEquals("player@example.com", SignInAccountCache.getInstance(app).getDefaultSignInAccount().getEmail());
    }
}
