/*
 * Stand-in for the ad service behind the banner (play-services-ads: AdView, AdSize, AdRequest as
 * the app calls them). The ad network cannot be had here: a load is recorded and the view shows a
 * plain placeholder of the banner's size.
 */
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** An anchored adaptive banner: the given width, a fifteenth of it high (50..90 dp). */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, (width / 15).coerceIn(50, 90))
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context) : TextView(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null

    fun loadAd(request: AdRequest) {
        // Nothing is fetched and no listener is called, whereas the real AdView requests an ad
        // over the network and reports through its AdListener.
        val size = adSize!!
        val density = resources.displayMetrics.density
        width = (size.width * density).toInt()
        height = (size.height * density).toInt()
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0))
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        text = "Ad"
        loads.add(adUnitId!!)
    }

    companion object {
        /** The ad unit id of every banner load asked for, oldest first. */
        @JvmStatic
        val loads = mutableListOf<String>()
    }
}
