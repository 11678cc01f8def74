package measurement;

import app.data.AppUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The reserved measurement parameter names, as a read-only list.
 */
public final class ParamLists {
    public static final List<String> entries =
            Collections.unmodifiableList(Arrays.asList(AppUtils.reservedParamNames));

    private ParamLists() {
    }
}
