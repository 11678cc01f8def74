package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quiz.games.quizzland.offline.R;

/**
 * Interim: the cases of dev.ayoub.quizgame.DataBinderMapperImpl whose bindings compile so far,
 * with the same tag checks. Goes when that mapper compiles (it is joined before this one).
 */
public final class StartBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.fragment_splash && "layout/fragment_splash_0".equals(tag)) {
      return new SplashBinding(component, view);
    }
    if (layoutId == R.layout.fragment_category && "layout/fragment_category_0".equals(tag)) {
      return new CategoryListBinding(component, view);
    }
    if (layoutId == R.layout.item_category && "layout/item_category_0".equals(tag)) {
      return new CategoryItemBinding(component, view);
    }
    if (layoutId == R.layout.fragment_level_stage && "layout/fragment_level_stage_0".equals(tag)) {
      return new StageBinding(component, view);
    }
    if (layoutId == R.layout.item_stage && "layout/item_stage_0".equals(tag)) {
      return new StageItemBinding(component, view);
    }
    if (layoutId == R.layout.toolbar && "layout/toolbar_0".equals(tag)) {
      return new ToolbarDividerBinding(component, view);
    }
    if (layoutId == R.layout.dialog_level_locked && "layout/dialog_level_locked_0".equals(tag)) {
      return new LevelLockedDialogBinding(component, view);
    }
    if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(tag)) {
      return new HomeBinding(component, view);
    }
    if (layoutId == R.layout.dialog_rate_app && "layout/dialog_rate_app_0".equals(tag)) {
      return new RatingDetailBinding(component, view);
    }
    if (layoutId == R.layout.fragment_result && "layout/fragment_result_0".equals(tag)) {
      return new GameResultBinding(component, view);
    }
    if (layoutId == R.layout.fragment_game && "layout/fragment_game_0".equals(tag)) {
      return new GameFragmentBinding(component, view);
    }
    if (layoutId == R.layout.item_current_question && "layout/item_current_question_0".equals(tag)) {
      return new CurrentQuestionItemBinding(component, view);
    }
    if (layoutId == R.layout.dialog_exit_game && "layout/dialog_exit_game_0".equals(tag)) {
      return new ExitGameBinding(component, view);
    }
    if (layoutId == R.layout.dialog_help && "layout/dialog_help_0".equals(tag)) {
      return new TitleTextBinding(component, view);
    }
    if (layoutId == R.layout.dialog_time_end && "layout/dialog_time_end_0".equals(tag)) {
      return new CloseDialogBinding(component, view);
    }
    if (layoutId == R.layout.fragment_how_play && "layout/fragment_how_play_0".equals(tag)) {
      return new HowToPlayBinding(component, view);
    }
    if (layoutId == R.layout.fragment_task && "layout/fragment_task_0".equals(tag)) {
      return new TaskBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
