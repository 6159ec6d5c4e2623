/*
 * Lets the main banner be hidden for the rest of the current device day by storing a date string
 * in preferences. blockMainBannerToday writes today's device date, formatted with
 * DateUtils.YYYY_MM_DD_DOT, under main_banner_recent_date. showMainBanner compares the stored
 * string with today's formatted date, and clear removes the key so the banner shows again.
 */
package kr.solvavik.abouthere.manager

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.model.external.data.MainBannerData
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@Singleton
class MainBannerManager @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    /**
     * The banner data is only logged; the stored value is the date alone.
     */
    fun blockMainBannerToday(data: MainBannerData) {
        gcLogD("mainBannerData: $data", "dateTime: ${GCTimeManager.getDeviceTimeDate().toString(DateUtils.YYYY_MM_DD_DOT)}")
        preferencesManager.put("main_banner_recent_date", GCTimeManager.getDeviceTimeDate().toString(DateUtils.YYYY_MM_DD_DOT))
    }


    fun clear() {
        preferencesManager.remove("main_banner_recent_date")
    }

    fun showMainBanner(): Boolean {

        val recentDate = preferencesManager.getString("main_banner_recent_date", null)

        val isShow = if(recentDate != null){
            val dateTime = GCTimeManager.getDeviceTimeDate().toString(DateUtils.YYYY_MM_DD_DOT)
            // This is plain string equality, so a stored date from any other day, earlier or
            // later, shows the banner.
            recentDate != dateTime
        } else {
            true
        }

        gcLogD("isShow: $isShow")
        return isShow
    }

    }
