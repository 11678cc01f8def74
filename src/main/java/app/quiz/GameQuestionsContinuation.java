package app.quiz;

@ea.e_2(
    c = "dev.ayoub.quizgame.data.local.db.ApiHelperImpl",
    f = "ApiHelperImpl.kt",
    l = 44,
    m = "getGameQuestionByStage"
)
public final class GameQuestionsContinuation extends ea.c_2 {
    public Object result;
    public int labelBits;
    public final ApiHelperImpl apiHelper;
    
    public GameQuestionsContinuation(final ApiHelperImpl apiHelper, final ca.d_2<? super GameQuestionsContinuation> completion) {
        super((ca.d_2) completion);
        this.apiHelper = apiHelper;
    }
    
    @Override
    public final Object o(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.apiHelper.getGameQuestionByStage(0, this);
    }
}
