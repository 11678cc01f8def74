package dev.ayoub.quizgame.ui.splash;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.m_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.binding.SplashBindingBase;

import extensions.Extensions;

import quiz.games.quizzland.offline.R;

import splash.BaseSplashFragment;
import splash.SplashNavigator;

import tasks.SplashAdContinuation;

public final class SplashFragment extends BaseSplashFragment {
   @Override
   public final void initialize(ViewDataBinding binding) {
      SplashBindingBase vm = (SplashBindingBase) binding;
      SplashNavigator navigator = new SplashNavigator(this);
      LifecycleCoroutineScopeImpl scope = Extensions.getLifecycleScope(this);
      SplashAdContinuation block = new SplashAdContinuation(this, navigator, null);
      // The job launches in the fragment's lifecycle scope, so it ends with the fragment's
      // lifecycle.
      m_2.b(scope, null, new androidx.lifecycle.w(scope, block, null), 3);
      View logo = vm.logoImage;
      Animation animation = AnimationUtils.loadAnimation(this.g(), R.anim.splash);
      // The logo animation starts right away and does not wait for the launched job.
      animation.start();
      logo.setAnimation(animation);
   }

   public SplashFragment() {
      super(R.layout.fragment_splash);
   }
}
