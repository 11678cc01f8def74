/*
 * Maps this app's layout resource IDs to their generated binding classes for the data binding
 * library. A static SparseIntArray turns each layout ID into a local code from 1 to 17.
 * getDataBinder switches on that code, checks the root view's tag and constructs the matching
 * binding. Layouts missing from the table give null, and the library's base adapters mapper is
 * reported as the one dependency.
 */
package dev.ayoub.quizgame;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.CategoryItemBinding;
import app.binding.ExitGameBinding;
import app.binding.LevelLockedDialogBinding;
import app.binding.CategoryListBinding;
import app.binding.GameFragmentBinding;
import app.binding.HomeBinding;
import app.binding.HowToPlayBinding;
import app.binding.RatingDetailBinding;
import app.binding.SplashBinding;
import app.binding.StageBinding;
import app.binding.GameResultBinding;
import app.binding.CloseDialogBinding;
import app.binding.TitleTextBinding;
import app.binding.ToolbarDividerBinding;
import app.binding.StageItemBinding;
import app.binding.CurrentQuestionItemBinding;
import app.binding.TaskBinding;

import java.util.ArrayList;
import java.util.List;

import quiz.games.quizzland.offline.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get() returns 0 for an absent key, so 0 can mean
   * the layout is not in this table.
   */
  private static final int LAYOUT_DIALOGEXITGAME = 1;

  private static final int LAYOUT_DIALOGHELP = 2;

  private static final int LAYOUT_DIALOGLEVELLOCKED = 3;

  private static final int LAYOUT_DIALOGRATEAPP = 4;

  private static final int LAYOUT_DIALOGTIMEEND = 5;

  private static final int LAYOUT_FRAGMENTCATEGORY = 6;

  private static final int LAYOUT_FRAGMENTGAME = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTHOWPLAY = 9;

  private static final int LAYOUT_FRAGMENTLEVELSTAGE = 10;

  private static final int LAYOUT_FRAGMENTRESULT = 11;

  private static final int LAYOUT_FRAGMENTSPLASH = 12;

  private static final int LAYOUT_FRAGMENTTASK = 13;

  private static final int LAYOUT_ITEMCATEGORY = 14;

  private static final int LAYOUT_ITEMCURRENTQUESTION = 15;

  private static final int LAYOUT_ITEMSTAGE = 16;

  private static final int LAYOUT_TOOLBAR = 17;

  /**
   * Sized for the 17 entries below. Adding a layout needs a new constant, an entry here, and a
   * case in getDataBinder().
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are the generated R.layout IDs and values are the local codes. Each value must match
    // the case label in getDataBinder() that builds that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_game, LAYOUT_DIALOGEXITGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_locked, LAYOUT_DIALOGLEVELLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_end, LAYOUT_DIALOGTIMEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_play, LAYOUT_FRAGMENTHOWPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_stage, LAYOUT_FRAGMENTLEVELSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_question, LAYOUT_ITEMCURRENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stage, LAYOUT_ITEMSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for one inflated root view, given the R.layout ID it came from. A binding
   * is built only when the ID is in the table and the tag matches.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_game maps to 7. An ID absent from the table maps to 0 and goes
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any code above 0 came from the static table, so only then is the tag read.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view was built from; each case below compares it
      // with its expected string.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before any case is tried, whatever the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws IllegalArgumentException, and none falls
      // through, so a code from the table never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGEXITGAME: {
          // equals() is called on the constant, so a tag that is not a String simply fails the
          // match and reaches the throw.
          if ("layout/dialog_exit_game_0".equals(tag)) {
            return new ExitGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELP: {
          if ("layout/dialog_help_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEVELLOCKED: {
          if ("layout/dialog_level_locked_0".equals(tag)) {
            return new LevelLockedDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new RatingDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEEND: {
          if ("layout/dialog_time_end_0".equals(tag)) {
            return new CloseDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        // Example: a view from fragment_game tagged "layout/fragment_game_0" gets a
        // GameFragmentBinding. The same view with any other tag throws, and the message names the
        // received tag.
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new GameFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWPLAY: {
          if ("layout/fragment_how_play_0".equals(tag)) {
            return new HowToPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELSTAGE: {
          if ("layout/fragment_level_stage_0".equals(tag)) {
            return new StageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new GameResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new TaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTQUESTION: {
          if ("layout/item_current_question_0".equals(tag)) {
            return new CurrentQuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAGE: {
          if ("layout/item_stage_0".equals(tag)) {
            return new StageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, that is, for a layout this mapper does not know.
    return null;
  }

  /**
   * Variant that takes several root views. It has no cases, so it never builds a binding and
   * returns null on every path that does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root view to check, so it yields null before the lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag still throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Exactly one dependency is returned, the data binding library's base adapters mapper, and a
    // new instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The return value is constant, so even the tags matched in getDataBinder(), such as
   * "layout/toolbar_0", give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // No layout here is looked up by its tag.
    return 0;
  }

  /**
   * Returns null for every localId, so callers never get a name string from this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The bindings name their variables themselves.
    return null;
  }
}
