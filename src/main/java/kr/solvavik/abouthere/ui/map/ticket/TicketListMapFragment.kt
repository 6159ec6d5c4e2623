/*
 * Shows a brand's stores as map markers next to a horizontal pager of store cards, and keeps the
 * selected card, the selected marker and the camera in step. When the view is created, initLayout
 * loads a MapData record off the main thread, using the index passed in the arguments and
 * decrypting and parsing it, then asks the view model for that brand's stores. observeData turns
 * each store list it receives into markers and selects the first one. Swiping the pager or tapping
 * a marker both go through selectStore, which moves the camera and swaps marker icons through
 * selectedStore.
 */
package kr.solvavik.abouthere.ui.map.ticket

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.reflect.TypeToken
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.Overlay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.addMarker
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.moveCameraUpdate
import kr.solvavik.abouthere.base.extension.moveCameraUpdateWithoutZoom
import kr.solvavik.abouthere.base.extension.setMarkerIcon
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.common.ui.R as commonUiR
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.viewpager.ViewPager2PageMarginTransformer
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.databinding.FragmentTicketListMapBinding
import kr.solvavik.abouthere.databinding.ListItemNearbyStoreBinding
import kr.solvavik.abouthere.model.internal.ProductInfo
import kr.solvavik.abouthere.ticket.model.ui.StoreUiModel
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class TicketListMapFragment : Hilt_TicketListMapFragment<FragmentTicketListMapBinding, TicketListMapViewModel>(R.layout.fragment_ticket_list_map) {

    /**
     * Computed once, on first read, and cached by lazy, so later changes to mapData do not change
     * it. If mapData is still null at that moment, the value stays the Seoul constant.
     */
    val storeLatLng : LatLng by lazy {
        mapData?.let {
            LatLng(it.latitude, it.longitude)
        }?: LocationConstants.SeoulCity.latLng
    }

    override val viewModel: TicketListMapViewModel by viewModels()

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Set by the flow in initLayout once the stored record has been read. It stays null when the
     * record is missing, blank or fails to decrypt or parse.
     */
    var mapData: MapData? = null

    /**
     * Set only by the current-position button. The camera listeners use it to tell that button's
     * own camera move apart from any other move.
     */
    var isCurrentPositionRequested = false

    private fun initLayout() {
        binding.toolbar.apply {
            setTitle(getString(commonUiR.string.nearby_store_title))
            setOnBackClick {
                activity?.finish()
            }
        }

        initMap(R.id.map)

        // A zero latitude or longitude is treated as "no known location", so the view model is
        // told the current position is unavailable.
        viewModel.getLocation().let {
            if (it.latitude == 0.0 || it.longitude == 0.0) {
                viewModel.isCurrentPosition(false)
            }
        }

        binding.vpStore.run {
            adapter = object : DataBindingRecyclerAdapter<ProductInfo>(44) {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<ProductInfo> {
                    val holder = super.onCreateViewHolder(parent, viewType)

                    // Each new holder adds its own observer on brand, scoped to the view
                    // lifecycle. Every page therefore picks up the brand when it arrives, and its
                    // icon foreground is cleared.
                    viewModel.brand.observe(viewLifecycleOwner) {
                        (holder.dataBinding as? ListItemNearbyStoreBinding)?.run {
                            brand = it
                            ivBrand.clRoot.foreground = null
                        }
                    }

                    return holder
                }
                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_nearby_store
                }
            }

            // Keeps three pages bound on each side of the current one, so neighbouring cards are
            // ready when they slide into view.
            offscreenPageLimit = 3

            val offset = 8.toDp()
            val pageMargin = 24.toDp()

            setPageTransformer(ViewPager2PageMarginTransformer(offset, pageMargin))

            // Every page change, by swipe or by setting currentItem, routes through selectStore so
            // the map follows the pager.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectStore(position)
                }
            })
        }

        setOnClick()

        // getLong yields a Long whenever arguments exist, so idx is null only when the fragment
        // has no arguments. In that case null is emitted and no database read happens.
        arguments?.getLong("map_data").let { idx ->
            flow {
                val data =
                    idx?.let {
                        // The database read and decryption run on the IO dispatcher. Only the
                        // parsed result comes back to the collector on the lifecycle scope.
                        withContext(Dispatchers.IO) {
                            largeObjectManager.dao.selectByIdx(it)?.let { entity ->
                                try {
                                    entity.encrypt
                                        ?.fncDecrypt(largeObjectManager.key)
                                        ?.let {
                                            try {
                                                // A blank decrypted string gives null instead of
                                                // being handed to Gson.
                                                if (it.isNotBlank()) {
                                                    gson.fromJson<MapData>(
                                                        it,
                                                        object : TypeToken<MapData>() {}.type
                                                    )
                                                } else {
                                                    null
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                null
                                            }
                                        }
                                } catch (e: Exception) {
                                    gcLogE(e)
                                    null
                                }
                            }
                        }
                    }
                emit(data)
            }.onEach { data ->
                mapData = data
                // brand_id is passed through even when mapData is null, so the view model receives
                // null in that case.
                viewModel.getBrandStore(mapData?.brand_id)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Does nothing for stores without a position. Otherwise the marker is stored back on
     * markerItem so that setSelectedMarker can later change its icon. The click handler captures
     * index so that a tap can move the pager to the matching card.
     */
    fun addStoreMarker(markerItem: StoreUiModel, index: Int) {
        markerItem.position?.let { position ->
            val marker = naverMap?.addMarker(position, markerItem.normalIcon, selectedMarketAnchor, 1)
            marker?.let {
                markerItem.brandName?.let { brandName ->
                    it.captionText = brandName
                }

                it.setOnClickListener { overlay ->
                    onMarkerClick(index, markerItem, overlay)
                }
            }
            markerItem.marker = marker
        }
    }

    /**
     * Checks the cached storeLatLng. A zero coordinate falls back to a fixed point, and either way
     * the camera zooms to 15.
     */
    fun moveToInitialPosition() {
        if (storeLatLng.latitude == 0.0 || storeLatLng.longitude == 0.0) {
            LatLng(36.5290611, 127.9820961).let {
                naverMap?.moveCameraUpdate(it, 15.0)
            }
        } else {
            naverMap?.moveCameraUpdate(storeLatLng, 15.0)
        }
    }

    /**
     * Returns without adding a marker when either coordinate is zero. The marker uses z 2, one
     * above the store markers' 1, so it draws on top of them.
     */
    fun addMyLocationMarker() {
        viewModel.getLocation().let {
            if (it.latitude == 0.0 || it.longitude == 0.0) {
                return
            } else {
                val position = LatLng(it.latitude, it.longitude)
                naverMap?.addMarker(
                    latLng = position,
                    resId = commonUiR.drawable.image_map_mylocation,
                    z = 2
                )
            }
        }
    }

    /**
     * The SecurityException thrown for a zero location shares one catch with any thrown by
     * getLocation. Both paths log and fall back to moveToInitialPosition.
     */
    fun moveToCurrentLocation() {
        try {
            viewModel.getLocation().let {
                if (it.latitude == 0.0 || it.longitude == 0.0) {
                    viewModel.isCurrentPosition(false)
                    throw SecurityException()
                }
                LatLng(it.latitude, it.longitude).let {
                    naverMap?.moveCameraUpdateWithoutZoom(LatLng(it.latitude, it.longitude))
                }
            }
        } catch (e: SecurityException) {
            gcLogE(e.message)
            moveToInitialPosition()
        }
    }

    var selectedStore: StoreUiModel? = null

    /**
     * Uses whatever selectedStore holds. Callers must call this with false before reassigning and
     * with true after, or the old marker keeps its selected icon.
     */
    fun setSelectedMarker(select: Boolean) {
        selectedStore?.let { store ->
            if (select) {
                store.marker?.let { marker ->
                    marker.infoWindow?.open(marker)
                }
            }

            store.marker?.let { marker ->
                val iconResId = if (select) store.selectedIcon else store.normalIcon
                marker.setMarkerIcon(iconResId, dotMarketAnchor, 0)
            }
        }
    }

    /**
     * The index comes from the pager or a marker. When the list or item is null, the camera goes
     * to the same fixed fallback point as moveToInitialPosition.
     */
    fun selectStore(index: Int) {
        val selectedStore = viewModel.storeList.value?.get(index)

        val target = selectedStore?.position ?: LatLng(36.5290611, 127.9820961)

        naverMap?.moveCameraUpdateWithoutZoom(target)

        setSelectedMarker(false)
        this.selectedStore = selectedStore
        setSelectedMarker(true)
    }

    /**
     * Setting currentItem may trigger onPageSelected, which also calls selectStore. selectedStore
     * is then set to the tapped item directly, and returning true reports the click as handled.
     */
    private fun onMarkerClick(index: Int, markerItem: StoreUiModel, overlay: Overlay): Boolean {
        binding.vpStore.currentItem = index
        selectStore(index)

        setSelectedMarker(false)
        this.selectedStore = markerItem
        setSelectedMarker(true)

        return true
    }

    /**
     * Any camera move while no button request is pending turns the position button off, for
     * example when the user pans.
     */
    private fun onCameraChanged(reason: Int, animated: Boolean) {
        if (!isCurrentPositionRequested) {
            binding.ivCurrentPosition.isActivated = false
        }
    }

    /**
     * The first idle after a button request clears the flag and leaves the button active. Camera
     * changes during that animated move therefore do not deactivate it.
     */
    private fun onCameraIdle() {
        if (isCurrentPositionRequested) {
            isCurrentPositionRequested = false
            binding.ivCurrentPosition.isActivated = true
        }
    }

    override fun observeData() {
        // Each emission adds the location marker and store markers again. The first store, when it
        // has a position, becomes selected; if it has none, selectedStore keeps its previous
        // value.
        viewModel.storeList.observe(viewLifecycleOwner) { data ->
            addMyLocationMarker()

            data.forEachIndexed { index, item ->
                item.position?.let {
                    addStoreMarker(item, index)
                    if (index == 0) {
                        selectedStore = item
                    }
                }
            }

            setSelectedMarker(true)
        }
    }

    override fun onMapReady() {
        super.onMapReady()

        // The same map instance is reassigned after being configured.
        naverMap = naverMap?.also { map ->
            // 네이버 로고
            val startMargin = 24.toDp()
            val endMargin = 0
            val topMargin = 0
            // Lifts the logo above the pager. For example, if the pager is 400 high and the two
            // toDp terms give 72 and 30, the margin is 502. The pager height is read at map-ready
            // time.
            val bottomMargin = binding.vpStore.height + 24.toDp() + 10.toDp()

            map.uiSettings.apply {
                logoGravity = Gravity.START or Gravity.BOTTOM
                setLogoMargin(startMargin, endMargin, topMargin, bottomMargin)
            }

            map.addOnCameraChangeListener { reason, animated ->
                onCameraChanged(reason, animated)
            }

            map.addOnCameraIdleListener {
                onCameraIdle()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The permission is checked again on every resume, so a change made while the app was in
        // the background is seen.
        viewModel.checkLocationPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    fun setOnClick() {
        // The flag is set before moving, so the camera listeners treat this move as requested and
        // keep the button active.
        binding.ivCurrentPosition.setOnIntervalClickListener {
            isCurrentPositionRequested = true
            binding.ivCurrentPosition.isActivated = true
            moveToCurrentLocation()
        }
    }
}
