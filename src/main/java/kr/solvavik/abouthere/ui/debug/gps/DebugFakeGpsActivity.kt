/*
 * Lets a debug user pick a fake GPS position on a Google map and switch fake GPS on or off through
 * DebugFakeGpsViewModel. Until onMapReady stores the map, googleMap is null, so any click that
 * reads the camera target passes null, and setLocation ignores it. The camera-center target is
 * what gets saved as the fake location. Every lifecycle callback is forwarded to the MapView, as
 * that view requires.
 */
package kr.solvavik.abouthere.ui.debug.gps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.ActivityDebugFakeGpsBinding
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class DebugFakeGpsActivity : Hilt_DebugFakeGpsActivity<ActivityDebugFakeGpsBinding, DebugFakeGpsViewModel>(R.layout.activity_debug_fake_gps), OnMapReadyCallback {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DebugFakeGpsActivity::class.java))
        }
    }


    override val viewModel: DebugFakeGpsViewModel by viewModels()

    private var googleMap: GoogleMap? = null


    override fun initLayout() {

        binding.cvCameraSwitch.setOnIntervalClickListener {
            // When the flag is on, this button only switches it off; otherwise it saves the camera
            // center, and setLocation then switches the flag on.
            if (viewModel.fakePgsOn.value == true) viewModel.turnFakeGps()
            else viewModel.setLocation(googleMap?.cameraPosition?.target)
        }
        binding.ivLocation.setOnIntervalClickListener {
            // Recentres at zoom 15 on the value from getMyLocation, which is the Gangnam Station
            // constant when no usable location exists.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getMyLocation(), 15f))
        }

        binding.tvConfirm.setOnIntervalClickListener {
            // Unlike the switch button, confirming never turns fake GPS off; it only saves the new
            // target and turns the flag on if it was off.
            viewModel.setLocation(googleMap?.cameraPosition?.target)
        }
        binding.toolbar.setOnBackClick { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate before getMapAsync and the later lifecycle calls.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(this)
        initLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        gcLogE("onMapReady $map")
        this.googleMap = map
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getMyLocation(), 15f))
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        // The map is paused before the activity's own onPause runs.
        binding.map.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.map.onStop()
    }

}
