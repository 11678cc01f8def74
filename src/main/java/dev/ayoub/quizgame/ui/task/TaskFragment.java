package dev.ayoub.quizgame.ui.task;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * The tasks screen: the user's score and tasks, a rewarded ad, sharing the app and the social links.
 */
public class TaskFragment extends Fragment {
    public static final int MARKER = 0;

    public final String facebookLink = "https://www.facebook.com/";

    /**
     * Opens the link in the named app when it is installed, else in whatever app handles it.
     */
    public final void shareToApp(String app, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(Intent.createChooser(intent, app));
    }
}
