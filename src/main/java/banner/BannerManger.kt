package banner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * The home banner: its adaptive size, worked out once, and the view now showing it. The failure
 * listener (reload after five seconds) is AdManager's; it is set here once AdManager compiles.
 */
object BannerManger {
    var adSize: AdSize? = null
    var adView: AdView? = null
    var adListener: AdListener? = null
}
