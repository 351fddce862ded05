/*
 * Loads the dorverex.lru namespace and checks through RT that a map made by lru holds at most 2
 * entries here, evicting the oldest key on assoc, while assoc-lru moves an existing key to newest.
 */
package dorverex;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import org.junit.jupiter.api.Test;

class LruTest {
  static IFn fn(String name) {
    RT.var("clojure.core", "load").invoke("/dorverex/lru");
    return RT.var("dorverex.lru", name);
  }

  @Test
  void evictsLeastRecentAndRefreshesExistingKeys() {
    Object l = fn("lru").invoke(2, "target");
    l = RT.assoc(RT.assoc(l, "a", 1), "b", 2);
    // Refreshing a makes b the oldest entry.
    l = fn("assoc-lru").invoke(l, "a", 10);
    assertEquals(2, RT.count(l));
    l = RT.assoc(l, "c", 3);
    assertEquals(2, RT.count(l));
    assertEquals(10, RT.get(l, "a"));
    assertEquals(3, RT.get(l, "c"));
    assertNull(RT.get(l, "b"));
    assertFalse((Boolean) RT.var("clojure.core", "contains?").invoke(l, "b"));
    assertTrue((Boolean) RT.var("clojure.core", "contains?").invoke(l, "a"));
    // Reads by get and contains? left a oldest, so adding d evicts it.
    l = RT.assoc(l, "d", 4);
    assertEquals(Boolean.FALSE, RT.var("clojure.core", "contains?").invoke(l, "a"));
  }
}
