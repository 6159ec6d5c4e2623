/*
 * Holds the fake-GPS on/off flag, seeded from the "pref_fake_gps" preference, and stores a chosen
 * fake location. setLocation writes the coordinates to preferences, turns the flag on if it was
 * off, and shows a toast. turnFakeGps flips the LiveData flag at once, then passes the new state
 * to GCLocationManager in a coroutine.
 */
package kr.solvavik.abouthere.ui.debug.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

@ExperimentalCoroutinesApi
@HiltViewModel
class DebugFakeGpsViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val locationManager: GCLocationManager,
    private val toastManager: ToastManager
) : AppBaseViewModel() {

    /**
     * Never null at start because getBoolean is given a default, which the !! in turnFakeGps
     * relies on.
     */
    private val mutableFakeGpsOn = MutableLiveData(preferencesManager.getBoolean("pref_fake_gps", false))
    val fakePgsOn: LiveData<Boolean> = mutableFakeGpsOn


    fun getMyLocation(): LatLng {
        val location = locationManager.getMyLocation()
        // When isSpace reports true for the location, the Gangnam Station constant is returned
        // instead.
        if(location.isSpace()) {
            return LocationConstants.GangnamStation.location.let { LatLng(it.latitude, it.longitude) }
        }

        return LatLng(location.latitude, location.longitude)
    }


    private fun saveLocation(location: LatLng) {
        // Latitude and longitude are saved under two separate keys.
        preferencesManager.put("pref_fake_loc_latitude", location.latitude)
        preferencesManager.put("pref_fake_loc_longitude", location.longitude)

    }

    /***
     * 가짜 위치 설정
     * */
    fun setLocation(location: LatLng?) {
        location ?: return
        gcLogE("FAKE GPS setLocation - $location")

        saveLocation(location)
        // Checks for exactly false, so saving while the flag is already on leaves it on.
        if(mutableFakeGpsOn.value == false) turnFakeGps()
        toastManager.show("위치가 저장되었습니다.")
    }

    /***
     * 가짜 gps on/off toggle
     * */
    fun turnFakeGps() {
        // Setting LiveData value must happen on the main thread, as the activity's click handlers
        // do.
        val switch = !mutableFakeGpsOn.value!!
        gcLogE("FAKE GPS turnOn - $switch")
        mutableFakeGpsOn.value = switch

        // The flag is already updated before setActivatedFakeGps runs, so observers see the change
        // first.
        viewModelScope.launch {
            locationManager.setActivatedFakeGps(switch)
        }
    }

}
