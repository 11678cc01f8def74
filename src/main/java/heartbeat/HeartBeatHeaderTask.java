/*
 * Takes every stored heartbeat out of storage and encodes them. call reads the stored entries and
 * then deletes them while holding the controller's monitor. Any other code that also locks the
 * controller therefore cannot store a heartbeat between that read and the delete.
 */
package heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Takes every stored heartbeat out of storage and returns them as one header: the JSON
 * {"heartbeats":[{"agent":..,"dates":[..]}],"version":"2"}, gzipped and URL-safe Base64 encoded;
 * "" when none is stored.
 */
public final class HeartBeatHeaderTask implements Callable<String> {
  public final HeartBeatController controller;

  public HeartBeatHeaderTask(HeartBeatController controller) {
    this.controller = controller;
  }

  @Override
  public String call() throws Exception {
    synchronized (controller) {
      HeartBeatInfoStorage store = controller.storage.get();
      List<HeartBeatEntry> results = store.getAllHeartBeats();
      // The delete runs before the empty check, so storage is cleared even when the method returns
      // "".
      store.deleteAllHeartBeats();
      if (results.isEmpty()) {
        return "";
      }
      JSONArray heartbeats = new JSONArray();
      for (HeartBeatEntry result : results) {
        heartbeats.put(new JSONObject().put("agent", result.getUserAgent()).put("dates", new JSONArray(result.getUsedDates())));
      }
      JSONObject header = new JSONObject().put("heartbeats", heartbeats).put("version", "2");
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // Bytes flow from gzip into Base64 and then into the buffer. Closing the try block writes
      // the gzip trailer and the last Base64 characters, so the buffer is complete only after the
      // block ends.
      try (GZIPOutputStream gzip = new GZIPOutputStream(
          new Base64OutputStream(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP))) {
        gzip.write(header.toString().getBytes(StandardCharsets.UTF_8));
      }
      // The Base64 output is plain ASCII, so reading it as UTF-8 changes nothing.
      return bytes.toString("UTF-8");
    }
  }
}
