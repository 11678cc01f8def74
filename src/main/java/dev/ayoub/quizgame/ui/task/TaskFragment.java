package dev.ayoub.quizgame.ui.task;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.TaskBinding;
import app.task.ClickDispatcher;
import app.task.InstagramClickListener;
import app.task.RewardedAdClickListener;
import app.task.ShareAppListener;
import app.task.TaskFragmentBase;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import quiz.games.quizzland.offline.R;

/**
 * The tasks screen: the user's score and tasks, a rewarded ad, sharing the app and the social links.
 */
public final class TaskFragment extends TaskFragmentBase<ViewDataBinding> {
    public final String facebookLink = "https://www.facebook.com/";
    public final String instagramLink = "https://www.instagram.com/";

    /** The view model, from the Hilt view-model factory of TaskFragmentBase. */
    public final Lazy viewModelLazy;

    /** Opens the share sheet; nothing comes back from it. */
    public final ActivityResultLauncher<Intent> shareLauncher;

    public TaskFragment() {
        super(R.layout.fragment_task);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TaskViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    public void initialize(ViewDataBinding binding) {
        TaskBinding taskBinding = (TaskBinding) binding;
        TaskViewModel viewModel = (TaskViewModel) viewModelLazy.getValue();
        taskBinding.setViewModel(viewModel);
        viewModel.fetchTasks(null, viewModel.getDefaultLimit());
        taskBinding.rewardButton.setOnClickListener(new RewardedAdClickListener(this));
        taskBinding.shareButton.setOnClickListener(new ShareAppListener(this));
        taskBinding.facebookButton.setOnClickListener(new ClickDispatcher(0, this));
        taskBinding.instagramButton.setOnClickListener(new InstagramClickListener(this));
    }

    /**
     * Offers the apps that open the link, under the named app's title.
     */
    public final void shareToApp(String app, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(Intent.createChooser(intent, app));
    }
}
