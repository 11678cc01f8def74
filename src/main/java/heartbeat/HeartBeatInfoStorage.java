package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeat storage in shared preferences: each user agent's key holds the UTC dates it was used
 * on, "last-used-date" the last date stored, "fire-global" the time of the last global heartbeat.
 */
public final class HeartBeatInfoStorage {
  private static final String LAST_USED_DATE = "last-used-date";
  private static final String GLOBAL = "fire-global";
  public final SharedPreferences firebaseSharedPreferences;

  public HeartBeatInfoStorage(Context context, String reference) {
    this.firebaseSharedPreferences = context.getSharedPreferences("FirebaseHeartBeat" + reference, Context.MODE_PRIVATE);
  }

  /** The UTC date of millis, as yyyy-MM-dd. */
  public synchronized String getFormattedDate(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  /** True, and the time kept, when no global heartbeat was sent on millis's UTC date. */
  public synchronized boolean shouldSendGlobalHeartBeat(long millis) {
    if (firebaseSharedPreferences.contains(GLOBAL) && getFormattedDate(firebaseSharedPreferences.getLong(GLOBAL, -1)).equals(getFormattedDate(millis))) {
      return false;
    }
    firebaseSharedPreferences.edit().putLong(GLOBAL, millis).commit();
    return true;
  }

  /** Drops date from every user agent, so a day reported another way is not reported again. */
  public synchronized void removeStoredDate(String date) {
    SharedPreferences.Editor editor = firebaseSharedPreferences.edit();
    for (Map.Entry<String, ?> entry : firebaseSharedPreferences.getAll().entrySet()) {
      if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(date)) {
        Set<String> dates = new HashSet<>(firebaseSharedPreferences.getStringSet(entry.getKey(), new HashSet<>()));
        dates.remove(date);
        if (dates.isEmpty()) {
          editor.remove(entry.getKey());
        } else {
          editor.putStringSet(entry.getKey(), dates);
        }
      }
    }
    editor.commit();
  }

  /** Stores the day of millis under userAgent, once a day. */
  public synchronized void storeHeartBeat(String userAgent, long millis) {
    String date = getFormattedDate(millis);
    if (date.equals(firebaseSharedPreferences.getString(LAST_USED_DATE, null))) {
      return;
    }
    Set<String> dates = new HashSet<>(firebaseSharedPreferences.getStringSet(userAgent, new HashSet<>()));
    dates.add(date);
    firebaseSharedPreferences.edit().putStringSet(userAgent, dates).putString(LAST_USED_DATE, date).commit();
  }

  /** Every user agent's stored dates. */
  public synchronized List<HeartBeatEntry> getAllHeartBeats() {
    List<HeartBeatEntry> results = new ArrayList<>();
    for (Map.Entry<String, ?> entry : firebaseSharedPreferences.getAll().entrySet()) {
      if (entry.getValue() instanceof Set) {
        ArrayList<String> dates = new ArrayList<>(firebaseSharedPreferences.getStringSet(entry.getKey(), new HashSet<>()));
        results.add(new HeartBeatResult(entry.getKey(), dates));
      }
    }
    return results;
  }

  /** Removes every stored date; the last used date and global time stay. */
  public synchronized void deleteAllHeartBeats() {
    SharedPreferences.Editor editor = firebaseSharedPreferences.edit();
    for (Map.Entry<String, ?> entry : firebaseSharedPreferences.getAll().entrySet()) {
      if (entry.getValue() instanceof Set) {
        editor.remove(entry.getKey());
      }
    }
    editor.commit();
  }
}
