/*
 * Builds a raw HashMap from two pairs; when key2 equals key1 the second put wins and one entry is
 * left.
 */
package util;

import java.util.HashMap;

/** Map building. */
public final class MapUtils {
    public static HashMap of(Object key1, Object value1, Object key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
