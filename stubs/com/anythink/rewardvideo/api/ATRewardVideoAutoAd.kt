// Stand-in for the TopOn reward video SDK (ad service, not rebuilt): no ad is ever ready.
package com.anythink.rewardvideo.api

object ATRewardVideoAutoAd {
    @JvmStatic
    fun isAdReady(placementId: String): Boolean = false
}
