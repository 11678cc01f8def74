/*
 * Immutable value pairing a user-agent string with its list of used dates, read through the
 * HeartBeatEntry getters and compared, hashed and printed by just those two fields.
 */
package heartbeat;

import java.util.ArrayList;
import java.util.List;

import heartbeat.HeartBeatEntry;

/**
 * Equal to any HeartBeatEntry whose getUserAgent() and getUsedDates() results match these fields, not only to another
 * HeartBeatResult.
 */
public final class HeartBeatResult extends HeartBeatEntry {

  public final String userAgent;
  public final List<String> usedDates;

  /**
   * A null userAgent throws NullPointerException; usedDates is not checked and is stored as the
   * same list reference passed in.
   */
  public HeartBeatResult(String userAgent, ArrayList<String> usedDates) {
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public final List<String> getUsedDates() {
    return usedDates;
  }

  @Override
  public final String getUserAgent() {
    return userAgent;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeartBeatEntry) {
      HeartBeatEntry that = (HeartBeatEntry) o;
      return this.userAgent.equals(that.getUserAgent())
          && this.usedDates.equals(that.getUsedDates());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Starts at 1, multiplies by 1000003 and XORs the user agent's hash, then multiplies and XORs
    // the list's hash, so the order of the fields changes the result.
    h *= 1000003;
    h ^= this.userAgent.hashCode();
    h *= 1000003;
    h ^= this.usedDates.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "HeartBeatResult{" + "userAgent=" + userAgent + ", " + "usedDates=" + usedDates + "}";
  }
}
