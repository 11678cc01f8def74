/*
 * Holds the stage screen's state as three LiveData pairs: the title, the selected stage and the
 * stage list. Each untyped public field points at the same object as its typed counterpart, so a
 * value set through either one is seen through both.
 */
package dev.ayoub.quizgame.ui.stage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dev.ayoub.quizgame.data.local.model.Stage;

import repository.StageRepository;

import java.util.List;

public final class StageViewModel extends ViewModel {
   public final StageRepository repository;
   public final MutableLiveData stageTitle;
   public final MutableLiveData<String> stageTitleMutable;
   public final MutableLiveData selectedStage;
   public final MutableLiveData<Integer> selectedStageMutable;
   public final MutableLiveData stages;
   public final MutableLiveData<List<Stage>> stagesMutable;

   public StageViewModel(StageRepository repository) {
      super();
      this.repository = repository;
      // The title starts with a fixed Arabic label, while the selected stage and the stage list
      // hold no value until something sets them.
      this.stageTitleMutable = new MutableLiveData<>("مستوى الاول");
      this.stageTitle = this.stageTitleMutable;
      this.selectedStageMutable = new MutableLiveData<>();
      this.selectedStage = this.selectedStageMutable;
      this.stagesMutable = new MutableLiveData<>();
      this.stages = this.stagesMutable;
   }
}
