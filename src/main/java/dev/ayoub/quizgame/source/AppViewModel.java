package dev.ayoub.quizgame.source;

import androidx.lifecycle.ViewModel;

import shared.AppContainer;

/**
 * Built from an AppContainer, but keeps no reference to it and holds no state.
 */
public final class AppViewModel extends ViewModel {
    public AppViewModel(AppContainer app) {}
}
