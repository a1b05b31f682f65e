// A stand-in for the Google Mobile Ads SDK: the members the app calls, with no network. An ad
// loads at once; showing an interstitial only reports it as shown and closed.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

object MobileAds {
    /**
     * Empty in this stub, unlike the real MobileAds, which starts the SDK's initialization.
     */
    fun initialize(context: Context, appId: String) {}
}

class AdRequest {
    class Builder {
        fun addTestDevice(deviceId: String) = this

        fun build() = AdRequest()
    }
}

class AdSize private constructor() {
    companion object {
        val SMART_BANNER = AdSize()
    }
}

open class AdListener {
    open fun onAdLoaded() {}

    open fun onAdClosed() {}

    open fun onAdClicked() {}

    open fun onAdFailedToLoad(errorCode: Int) {}

    open fun onAdImpression() {}
}

class AdView(context: Context?) : View(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        setBackgroundColor(Color.LTGRAY)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (50 * resources.displayMetrics.density).toInt())
        adListener?.onAdLoaded()
    }
}

class InterstitialAd(context: Context?) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var isLoaded = false
        private set
    /**
     * Always false here; the real InterstitialAd reports true while a request is in flight.
     */
    val isLoading = false

    fun loadAd(request: AdRequest) {
        isLoaded = true
        adListener?.onAdLoaded()
    }

    fun show() {
        if (!isLoaded) return
        isLoaded = false
        adListener?.onAdImpression()
        adListener?.onAdClosed()
    }
}
