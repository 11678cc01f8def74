/*
 * Holds the suspended state of one getGameQuestionByStage call on a helper, so Kotlin's coroutine
 * machinery can later resume that call where it stopped.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
    c = "dev.ayoub.quizgame.data.local.db.ApiHelperImpl",
    f = "ApiHelperImpl.kt",
    l = 44,
    m = "getGameQuestionByStage"
)
public final class GameQuestionsContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ApiHelperImpl apiHelper;
    
    public GameQuestionsContinuation(final ApiHelperImpl apiHelper, final Continuation<? super GameQuestionsContinuation> completion) {
        super((Continuation) completion);
        this.apiHelper = apiHelper;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed. By Kotlin's state-machine
        // convention, the re-entered method then continues from its saved label instead of
        // starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.apiHelper.getGameQuestionByStage(0, this);
    }
}
