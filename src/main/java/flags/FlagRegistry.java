/*
 * A shared static list, empty until some caller adds flags to it.
 */
package flags;

import java.util.ArrayList;
import java.util.List;

/** Every registered flag. */
public final class FlagRegistry {
    public static final List<Flag<?>> all = new ArrayList<>();
}
