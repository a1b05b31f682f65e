package unnamed

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Single shared manager for a banner and an interstitial ad, obtained through getInstance;
 * initialize must run first, because it stores the context that both ad objects are built with,
 * and without it every show call finds a null ad and does nothing.
 */
class AdsManager {

    private var interstitialAd: InterstitialAd? = null
    private var bannerAd: AdView? = null

    private var appContext: Context? = null
    private val handler = Handler()

    /**
     * Stores the context, starts the ads SDK, then builds and starts loading both ads, so the ads
     * load in the background ahead of any show call.
     */
    fun initialize(context: Context) {
        if (!isEnabled) return

        appContext = context

        MobileAds.initialize(context, "YOUR_ADMOB_APP_ID")
        setUpBannerAd()
        setUpInterstitialAd()

    }

    private fun setUpBannerAd() {
        bannerAd = AdView(appContext)
        bannerAd?.let { bannerAd ->
            bannerAd.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
            bannerAd.adSize = AdSize.SMART_BANNER
            bannerAd.adListener = BannerAdListener()
            bannerAd.loadAd(
                    AdRequest.Builder()
                            .addTestDevice("YOUR_TEST_DEVICE_ID")
                            .build()
            )
        }

    }

    /**
     * A View can have only one parent, so the banner is detached from any earlier container before
     * being added here; adding it while still attached would throw IllegalStateException.
     */
    fun showBannerIn(parent: ViewGroup) {
        if (!isEnabled) return

        (bannerAd?.parent as? ViewGroup)?.removeView(bannerAd)
        bannerAd?.let {
            parent.addView(it)
            parent.visibility = View.VISIBLE
        }
    }

    private fun saveShowTime(date: Date) {
        PrefsStore.saveLastInterstitialTime(appContext, date.time)
    }

    private fun getLastShownTime(): Date {
        val lastShownTime = PrefsStore.getLastInterstitialTime(appContext)
        return Date(lastShownTime)
    }

    /**
     * With no stored time (zero or less), it records now and returns false, so the first
     * interstitial waits a full interval. Example: last shown at 1,000,000 ms, now 1,301,000 ms,
     * gives 301 s, so true; toSeconds truncates, so 300,999 ms gives 300 and returns false.
     */
    private fun shouldShowInterstitial(): Boolean {
        if (!isEnabled) return false

        val lastShownDate = getLastShownTime()
        val currentDate = Date()
        if (lastShownDate.time <= 0) {
            saveShowTime(currentDate)
            return false
        }

        val diff = currentDate.time - lastShownDate.time
        val diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diff)

        return diffInSeconds > 300
    }

    /**
     * Shows only when the interval has passed and an ad is already loaded. The time is saved only
     * after show returns, so if show throws, no new wait period starts.
     */
    fun showInterstitial() {
        if (!shouldShowInterstitial()) return

        interstitialAd?.let {
            if (!it.isLoaded) return
            try {
                it.show()
                saveShowTime(Date())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Skips the request while an ad is loaded or loading, so the repeated listener calls below
     * never start a second load.
     */
    private fun loadInterstitial() {
        interstitialAd?.let {
            if (!it.isLoaded && !it.isLoading) {
                it.loadAd(AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build())
            }
        }
    }

    private fun setUpInterstitialAd() {
        interstitialAd = InterstitialAd(appContext)
        interstitialAd?.let { interstitialAd ->
            interstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
            // Close, click, impression and load failure each call loadInterstitial, which requests
            // the next ad at once, including straight after a failure.
            interstitialAd.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    loadInterstitial()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    loadInterstitial()
                }

                override fun onAdFailedToLoad(i: Int) {
                    super.onAdFailedToLoad(i)
                    loadInterstitial()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    loadInterstitial()
                }
            }
            // First load request; later loads are started only from the listener callbacks.
            loadInterstitial()
        }
    }

    /**
     * Checked by initialize, showBannerIn and shouldShowInterstitial before they do any ad work.
     */
    private val isEnabled: Boolean
        get() = true

    private class BannerAdListener : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            AppLog.log("AdsManager", "===========> Ad view loaded")
        }
    }

    companion object {

        fun getInstance(): AdsManager {
            return SingletonHolder.manager
        }

        /**
         * The holder is initialized on first access, so the JVM creates exactly one AdsManager,
         * lazily and once even across threads.
         */
        private object SingletonHolder {
            val manager = AdsManager()
        }
    }


}
