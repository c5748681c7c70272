/*
 * Null-tolerant emptiness check, where a null list counts as empty.
 */
package sdk.core.util;

import java.util.List;

public final class ListUtils {
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
