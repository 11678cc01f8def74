package listener;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * The toolbar's back icon: leaves the screen for the one before it.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final View view;

    public HomeClickListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Navigation.findNavController(view).navigateUp();
    }
}
