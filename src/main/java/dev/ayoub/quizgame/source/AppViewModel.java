package dev.ayoub.quizgame.source;

import androidx.lifecycle.ViewModel;

import shared.AppRepository;

/**
 * Built from an AppRepository, but keeps no reference to it and holds no state.
 */
public final class AppViewModel extends ViewModel {
    public AppViewModel(AppRepository repository) {}
}
