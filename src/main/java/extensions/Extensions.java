package extensions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import popup.GetGoldPopupKt;

/**
 * Screen helpers.
 */
public final class Extensions {
    private Extensions() {
    }

    /**
     * Tells the score a locked stage needs, in the locked pop-up.
     */
    public static void showLockedStageMessage(ViewComponentManager.FragmentContextWrapper context, int score) {
        GetGoldPopupKt.getGoldPopup(context, score);
    }
}
