/*
 * Runs the splash screen. initialize starts a lifecycle-scoped job that runs SplashAdContinuation
 * with a SplashNavigator once the fragment is at least started, and it animates the logo with the
 * splash animation.
 */
package dev.ayoub.quizgame.ui.splash;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.binding.SplashBindingBase;

import base.BindingFragment;

import quiz.games.quizzland.offline.R;


import splash.SplashNavigator;

import tasks.SplashAdContinuation;

public final class SplashFragment extends BindingFragment<ViewDataBinding> {
   @Override
   public final void initialize(ViewDataBinding binding) {
      SplashBindingBase splashBinding = (SplashBindingBase) binding;
      SplashNavigator navigator = new SplashNavigator(this);
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
      SplashAdContinuation block = new SplashAdContinuation(this, navigator, null);
      // launchWhenStarted suspends the block while the lifecycle is below started and cancels it
      // when the lifecycle is destroyed.
      scope.launchWhenStarted(block);
      View logo = splashBinding.logoImage;
      Animation animation = AnimationUtils.loadAnimation(this.requireContext(), R.anim.splash);
      animation.start();
      logo.setAnimation(animation);
   }

   public SplashFragment() {
      super(R.layout.fragment_splash);
   }
}
