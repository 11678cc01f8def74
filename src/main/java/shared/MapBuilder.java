package shared;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the entries of a generated map in insertion order.
 */
public final class MapBuilder {
  public final Map<Object, Object> map;

  public MapBuilder(int expectedSize) {
    this.map = new LinkedHashMap<>(Math.max(expectedSize, 16));
  }

  public MapBuilder put(Object key, Object value) {
    map.put(key, value);
    return this;
  }
}
