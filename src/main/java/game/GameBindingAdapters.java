package game;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import dev.ayoub.quizgame.data.local.model.UserInput;

import kotlin.jvm.functions.Function0;

import popup.GameDialogsKt;

import quiz.games.quizzland.offline.R;

/**
 * The game screen's binding adapters (fragment_game): option marking, the timer ticks and the
 * help tools' confirmation.
 */
public final class GameBindingAdapters {
    private GameBindingAdapters() {
    }

    /**
     * An option's container: green when the revealed answer is this option, red when it is the
     * user's wrong pick, plain otherwise.
     */
    public static void markOption(View container, UserInput input, TextView option) {
        String text = option.getText().toString();
        int background = R.drawable.background_option;
        if (input != null && input.getShowAnswer() && !text.isEmpty()) {
            if (text.equals(input.getCorrectAnswer())) {
                background = R.drawable.background_option_right;
            } else if (text.equals(input.getUserAnswer())) {
                background = R.drawable.background_option_wrong;
            }
        }
        container.setBackground(AppCompatResources.getDrawable(container.getContext(), background));
    }

    /** An option's mark: a tick on the revealed answer, a cross on the user's wrong pick. */
    public static void markAnswer(TextView mark, UserInput input, String option) {
        String text = "";
        if (input != null && input.getShowAnswer() && option != null && !option.isEmpty()) {
            if (option.equals(input.getCorrectAnswer())) {
                text = "✔";
            } else if (option.equals(input.getUserAnswer())) {
                text = "✘";
            }
        }
        mark.setText(text);
    }

    /** A timer tick: activated (the hurry colour) in the last ten seconds. */
    public static void showTimeLeft(View tick, int timeLeft) {
        tick.setActivated(timeLeft <= 10);
    }

    /** A help tool: a tap asks in the help dialog (titled with the tool's name), a yes uses it. */
    public static void bindHelpTool(View tool, String title, Function0 action) {
        tool.setOnClickListener(action == null ? null : v -> GameDialogsKt.showHelpDialog(v.getContext(), title, action));
    }
}
