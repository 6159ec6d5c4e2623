// Stand-in for the Kakao ad tracker's subscription handle (com.kakao.ad.tracking), an ad service no registry serves.
package com.kakao.ad.tracking

/** What AppLifecycleMonitor.observe hands back: disposing it stops the app-state callbacks. */
interface Subscription {
    fun dispose()

    fun isDisposed(): Boolean
}
