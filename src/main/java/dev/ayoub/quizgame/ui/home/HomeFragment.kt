/*
 * Builds the home screen once its binding is ready. If the layout has a banner container, it
 * sizes, creates and loads an adaptive banner, keeping the size, view, request and listener in the
 * shared AdManager object so they outlast this fragment. It then binds the view model and wires
 * the navigation buttons. A coroutine tied to the fragment's lifecycle is started last.
 */
package dev.ayoub.quizgame.ui.home

import app.ads.AdManager
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.binding.HomeScreenBinding
import home.GamesClickListener
import home.HiltViewBindingFragment
import home.HomeInitializeCoroutine
import home.ToGameAction
import logging.Logger
import quiz.games.quizzland.offline.R
import util.bindClickListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

class HomeFragment : HiltViewBindingFragment<ViewDataBinding>(R.layout.fragment_home) {

    val viewModel: HomeViewModel by viewModels()

    override fun initialize(binding: ViewDataBinding) {
        // The cast smart-casts binding for the rest of the method and throws ClassCastException if
        // the inflated layout is not a HomeScreenBinding.
        binding as HomeScreenBinding

        binding.bannerFrameLayout?.also { bannerContainer ->
            Logger.log("BannerManger createBanner")
            // The adaptive banner size is computed once and then reused
            var adSize = AdManager.adSize
            if (adSize == null) {
                Logger.log("BannerManger getAdSize: ")
                val windowManager = bannerContainer.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val outMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(outMetrics)
                val density = outMetrics.density
                var adWidthPixels = bannerContainer.width.toFloat()
                // Before layout the container's width is 0, so the full display width is used
                // instead.
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels.toFloat()
                }
                // The adaptive size API takes dp, so pixels are divided by density: 1080 px at
                // density 2.75 gives 392.7, truncated to 392.
                val adWidth = (adWidthPixels / density).toInt()
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(bannerContainer.context, adWidth)
            }
            AdManager.adSize = adSize
            // Each bind creates a new AdView and replaces the one held in BannerManger; the
            // earlier view is destroyed first.
            AdManager.bannerAd?.destroy()
            AdManager.bannerAd = AdView(bannerContainer.context).also {
                it.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            }
            // The non-null assertion holds because AdManager.adSize was set just above.
            AdManager.bannerAd?.setAdSize(AdManager.adSize!!)
            // A fresh request is built only when AdManager has none cached.
            AdManager.bannerAd?.loadAd(AdManager.adRequest ?: AdRequest.Builder().build())
            AdManager.bannerAd?.adListener = AdManager.bannerListener
            bannerContainer.addView(AdManager.bannerAd)
        }

        binding.viewModel = viewModel

        binding.btnStartGame.bindClickListener(ActionOnlyNavDirections(R.id.toLevel))
        binding.btnRandomGame.bindClickListener(ToGameAction(null))
        binding.btnLearn.bindClickListener(ActionOnlyNavDirections(R.id.toHowToPlay))
        binding.btnTask.bindClickListener(ActionOnlyNavDirections(R.id.toTask))
        binding.btnRank.setOnClickListener(GamesClickListener(this))
        // The block runs only while the fragment is at least STARTED and is suspended when it
        // drops below.
        lifecycleScope.launchWhenStarted(HomeInitializeCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
