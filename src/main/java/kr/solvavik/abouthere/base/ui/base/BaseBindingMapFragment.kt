/*
 * Base fragment for screens that show a Naver map: it inflates a data-binding layout, binds the
 * view model to it and shows progress and error dialogs from the view model's state. A subclass
 * calls initMap with the id of its child MapFragment. When the map is ready, onMapReady(NaverMap)
 * stores the map in naverMap and then runs the no-argument onMapReady hook, which sets zoom
 * limits, hides the built-in controls and limits the camera area. All map helpers read naverMap
 * and do nothing until that callback has run.
 */
package kr.solvavik.abouthere.base.ui.base

import android.graphics.PointF
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.extension.addMarker
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.extension.moveCameraUpdate
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import java.util.Locale
import javax.inject.Inject

@ExperimentalCoroutinesApi
abstract class BaseBindingMapFragment<B: ViewDataBinding, M: AppBaseViewModel>(private val layoutResId: Int): BaseFragment(), OnMapReadyCallback {

    /**
     * Set in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: B

    /**
     * Stays null until getMapAsync delivers the map; the helpers fall back to defaults or skip
     * their work while it is null.
     */
    var naverMap: NaverMap? = null

    @Inject
    lateinit var locationManager: GCLocationManager

    @Inject
    lateinit var permissionManager: PermissionManager

    private val selectedMarketAnchorLazy = lazy { PointF(0.5f, 0.72f)}
    private val dotMarketAnchorLazy = lazy { PointF(0.5f, 0.4f)}

    val selectedMarketAnchor get() = selectedMarketAnchorLazy.value
    val dotMarketAnchor get() = dotMarketAnchorLazy.value

    /**
     * Defaults to 14.0; setCurrentZoom overwrites it with the camera's zoom.
     */
    var zoomLevel: Double = 14.0

    abstract val viewModel: M


    /**
     * The pair's first flag turns progress on. When the second flag is also true, the dialog is
     * shown without a progress indicator. In every other case the dialog is dismissed if it is
     * showing.
     */
    private fun initBaseObserver() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isOperationProgress()
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect {
                    gcLogD("progress: $it")
                    if(it.first && it.second) {
                        progressDialog.showNotProgress()
                    } else if(it.first && !it.second) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismissIfShowing()
                    }
                }
        }

        viewModel.isErrorDialog.observe(viewLifecycleOwner, EventObserver{
            // Only one error dialog is shown at a time; events that arrive while it is open are
            // dropped.
            if(globalDialog?.isShowing == true) return@EventObserver
            GlobalDialog.Builder(requireContext())
                .setTitle(it.title)
                .setCancelable(false)
                .addText(BaseErrorDialogManager.getMessage(it))
                .setPositiveButton(R.string.confirm) {
                    globalDialog?.dismiss()
                    it.onClickConfirm?.invoke()
                }.show().let {
                    globalDialog = it
                }
        })
    }


    open fun observeData() {

    }

    /**
     * Returns 0.0 instead of null while the map is not ready.
     */
    open val cameraLatitude: Double
        get() = naverMap?.cameraPosition?.target?.latitude ?: 0.0

    open val cameraLongitude: Double
        get() = naverMap?.cameraPosition?.target?.longitude ?: 0.0

    /**
     * Rounds each coordinate to six decimals and then parses it back to a Double, which drops
     * trailing zeros. For example, 37.5 and 127.0 give "37.5^127.0". The value is null until the
     * map is ready.
     */
    val mapLocation: String?
        get() = naverMap?.cameraPosition?.target?.latitude?.let { latitude ->
            naverMap?.cameraPosition?.target?.longitude?.let { longitude ->
                String.format(Locale.US, "%.6f",latitude).toDouble().toString() + "^" + String.format(Locale.US, "%.6f",longitude).toDouble()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it; the fragment system adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // Setting the view lifecycle owner lets LiveData expressions in the layout update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    override fun onMapReady(naverMap: NaverMap) {
        this.naverMap = naverMap
        onMapReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they can only be registered once the view exists.
        initBaseObserver()
        observeData()
    }

    /**
     * On failure the error is logged and the hosting activity is finished.
     */
    fun initMap(resId: Int) {
        try {
            (childFragmentManager.findFragmentById(resId) as? MapFragment)?.getMapAsync(this)
        } catch (e: Exception) {
            e.gcLogE()
            activity?.finish()
        }
    }

    open fun setCurrentZoom() {
        zoomLevel = naverMap?.cameraPosition?.zoom ?: 14.0
    }


    /**
     * Subclasses that override this should call super to keep these map settings.
     */
    open fun onMapReady() {

        naverMap?.apply {
            minZoom = 5.0
            maxZoom = 21.0
            lightness = 0.2F
            uiSettings.apply {
                isLogoClickEnabled = false
                isCompassEnabled = false
                isScaleBarEnabled = false
                isZoomControlEnabled = false
                isIndoorLevelPickerEnabled = false
                isLocationButtonEnabled = false
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
            }
            // Limits the area the camera can move to between these two corner coordinates.
            extent = LatLngBounds(LatLng(31.988968, 125.061932), LatLng(38.667776, 131.931972));
        }
    }


    /**
     * The gravity flags are combined into one value, for example
     * setNaverLogoGravity(Gravity.BOTTOM, Gravity.START). Passing no flags throws.
     */
    fun setNaverLogoGravity(vararg gravity: Int) {
        naverMap?.uiSettings?.logoGravity = gravity.toFlag()
    }

    private fun IntArray.toFlag(): Int {
        if (this.isEmpty()) {
            throw UnsupportedOperationException("Empty array can't be reduced.")
        }

        var result = this[0]
        for (index in 1..this.lastIndex) {
            result = result or this[index]
        }

        return result
    }

    fun setNaverLogoMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        naverMap?.uiSettings?.setLogoMargin(left, top, right, bottom)
    }


    /**
     *
     * [isMoveCamera] 현재 내위치로 카메라 이동여부
     *
     * */
    fun setMyLocationItem(@DrawableRes iconRes: Int, zoomLevel: Double, location: Location, isMoveCamera: Boolean = true, tag: Int = 0): Marker? {
        // Stays null if the map is not ready or no marker is added.
        var marker: Marker? = null
        naverMap?.let { map ->

            if (location.isSpace().not()) {
                if (isMoveCamera) {
                    map.moveCameraUpdate(LatLng(location.latitude, location.longitude), zoomLevel)
                }
                marker = map.addMarker(LatLng(location.latitude, location.longitude), iconRes).also { it.tag = tag }
            }else {
                // When isSpace() is true, no marker is added and the camera moves to the Seoul
                // coordinates at the given zoom level.
                map.moveCameraUpdate(LocationConstants.SeoulCity.latLng, zoomLevel)
            }
        }

        return marker
    }
}
