/*
 * Hilt component view through which BaseHiltFragment injects a ResultFragment's fields.
 */
package result;

import dev.ayoub.quizgame.ui.result.ResultFragment;

public interface ResultFragmentInjector {
    void inject(ResultFragment resultFragment);
}
