/*
 * Wires the application's providers in dependency order: the API helper reads the database
 * provider, the repository reads the API helper, and the data store and sound player read the
 * context. Notification receivers and activity-retained components are served from these shared
 * providers.
 */
package app.hilt;

import android.content.Context;

import app.alarm.AlarmScheduler;
import app.game.fragment.GameRepository;
import app.quiz.QuizApiHelper;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import datastore.DataStoreHelper;

import dev.ayoub.quizgame.data.local.db.MyDataBase;
import dev.ayoub.quizgame.data.local.receiver.NotificationReceiver;

import javax.inject.Provider;

import sound.SoundPlayer;

/**
 * The singleton component: one database, quiz API, data store and sound player for the whole
 * application, each made on first use; a new game repository for each game view model. It hands
 * out the activity-retained components the Hilt managers ask for.
 */
public final class AppComponent implements AppInjector, GeneratedComponent, NotificationReceiverInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  public final ApplicationModule applicationModule;

  public final Provider<Context> context;

  public final Provider<MyDataBase> dataBase;

  public final Provider<QuizApiHelper> quizApiHelper;

  public final Provider<DataStoreHelper> dataStore;

  public final Provider<GameRepository> gameRepository;

  public final Provider<SoundPlayer> soundPlayer;

  AppComponent(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
    this.context = applicationModule::provideContext;
    // DoubleCheck caches the first result, so the Room database is built and seeded only once,
    // even if several threads ask for it at the same time.
    this.dataBase = DoubleCheck.provider(applicationModule::provideDataBase);
    this.quizApiHelper = DoubleCheck.provider(
        () -> applicationModule.provideQuizApiHelper(dataBase.get()));
    this.dataStore = DoubleCheck.provider(() -> new DataStoreHelper(context.get()));
    // There is no DoubleCheck here, so every get() returns a new GameRepository, though all of
    // them share the single API helper.
    this.gameRepository = () -> new GameRepository(quizApiHelper.get());
    this.soundPlayer = DoubleCheck.provider(() -> new SoundPlayer(context.get()));
  }

  @Override
  public void injectApp() {
    // App declares no injected members.
  }

  @Override
  public void injectNotificationReceiver(NotificationReceiver receiver) {
    receiver.apiHelper = quizApiHelper.get();
    // A new AlarmScheduler is made on each injection rather than cached.
    receiver.autoAlarm = new AlarmScheduler(context.get());
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponent build() {
        // Every build returns a new retained component that shares this application component.
        return new ActivityRetainedComponentImpl(AppComponent.this);
      }
    };
  }
}
