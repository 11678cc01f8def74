package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reward callback of a RewardCallbackHandler made without one: the reward is not used.
 */
public final class DefaultCallback implements Function1<Object, Unit> {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    private DefaultCallback() {
    }

    @Override
    public Unit invoke(Object reward) {
        return Unit.INSTANCE;
    }
}
