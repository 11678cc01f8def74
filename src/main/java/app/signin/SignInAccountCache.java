/*
 * Process-wide cache for the signed-in Google account, stored in a private SharedPreferences file.
 * getInstance builds a single instance under a static lock. getDefaultSignInAccount first reads
 * the default account id, then reads the JSON stored under a key derived from that id. Each of
 * those reads goes through getStoredValue and its instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SignInAccountCache {
    public static SignInAccountCache instance;
    public static final ReentrantLock staticLock = new ReentrantLock();
    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    public SignInAccountCache(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInAccountCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        staticLock.lock();
        try {
            if (instance == null) {
                // Uses the application context so the singleton does not hold on to the first
                // caller's activity.
                instance = new SignInAccountCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            staticLock.unlock();
        }
    }

    public final GoogleSignInAccount getDefaultSignInAccount() {
        try {
            String accountId = getStoredValue("defaultGoogleSignInAccount");
            if (!TextUtils.isEmpty(accountId)) {
                // The key is googleSignInAccount:<id>. For id 42 it becomes
                // googleSignInAccount:42, and the capacity of 22 covers the 20-character prefix
                // plus the two id digits.
                String accountKey = new StringBuilder(String.valueOf(accountId)
                        .length() + 20).append("googleSignInAccount").append(":").append(accountId).toString();
                String accountJson = getStoredValue(accountKey);
                if (accountJson != null) {
                    return GoogleSignInAccount.zab(accountJson);
                }
            }
        } catch (JSONException e) {
        }
        // Reached when there is no default id, no stored JSON for it, or the stored JSON fails to
        // parse.
        return null;
    }

    public final String getStoredValue(String key) {
        this.lock.lock();
        try {
            // Returns null when the key is absent.
            String value = this.prefs.getString(key, null);
            return value;
        } finally {
            this.lock.unlock();
        }
    }
}
