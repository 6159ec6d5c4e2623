/*
 * Shows eat-deal items both as map markers and as a horizontal pager of cards, and keeps the
 * highlighted marker in step with the current page. When the map is ready, deals are requested
 * either for the area uid passed in the navigation args or around the user's location. Each
 * emission of the view model's items then runs showMarkers, which places markers, moves the camera
 * and selects the first card. Page changes restyle markers through selectItem, and marker clicks
 * set the pager page, so both directions meet in the selectedMarker field. Camera listeners and
 * the my-location button share the view model's isClickedMyLocation flag to switch the button's
 * activated state.
 */
package kr.solvavik.abouthere.mango.ui.map

import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.isNotEmpty
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.extension.moveCameraUpdate
import kr.solvavik.abouthere.base.extension.moveCameraUpdateWithZoom
import kr.solvavik.abouthere.base.extension.moveCameraUpdateWithoutZoom
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.NavigationManager
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.FragmentEatDealMapBinding
import kr.solvavik.abouthere.mango.databinding.ListItemMapEatDealBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoEatDealMap
import kr.solvavik.abouthere.mango.model.ui.EatDealMapUiData
import kr.seltara.report.types.ServiceType

/**
 * 잇딜 지도 화면
 */
@AndroidEntryPoint
class EatDealMapFragment : Hilt_EatDealMapFragment() {

    /**
     * [EatDealMapFragment]를 관리하는 메인 뷰모델
     */
    val viewModel by viewModels<EatDealMapViewModel>()

    /**
     * [EatDealMapFragment]의 [ViewDataBinding]
     */
    private lateinit var binding: FragmentEatDealMapBinding

    /**
     * 분석 로깅을 담당
     */
    @BaseQualifier @Inject lateinit var analyticsManager: AnalyticsAction

    /**
     * 앱 설정 관리자
     */
    @BaseQualifier @Inject lateinit var appConfig: IAppConfig

    /**
     * 다이얼로그 관리자
     */
    @BaseQualifier @Inject lateinit var dialogManager: IDialogManager

    /**
     * 유저 관리자
     */
    @BaseQualifier @Inject lateinit var userManager: IUserManager

    /**
     * [EatDealMapFragment]의 [BaseBindingDelegate]
     */
    private val bindingDelegate by lazy {
        // Built lazily on first use in onViewCreated, once the fragment is attached, because
        // requireContext throws before that; its finish callback pops this screen off the
        // navigation back stack.
        BaseBindingDelegate<BaseUiFlowData>(
            activity,
            requireContext(),
            viewModel.uiState,
            viewModel.uiFlow,
            dialogManager,
            analyticsManager,
            userManager,
            appConfig,
            finish = {
                findNavControllerOrNull()?.popBackStack()
            }
        )
    }

    /**
     * [EatDealMapFragment]의 선택된 Marker를 필드로 가지고 있음.
     */
    private var selectedMarker: Marker? = null

    /**
     * 네비게이션으로 전달받은 인자
     */
    private val args by navArgs<EatDealMapFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEatDealMapBinding.inflate(inflater, container, false)
        // Using the view lifecycle owner stops data-bound LiveData updates when the view is
        // destroyed, even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The load event is logged each time the view is created, not once per fragment instance.
        analyticsManager.onLoad(MangoEatDealMap.LoadMap)
        return binding.root
    }

    /**
     * Loading starts here, not in onViewCreated, so the markers that the items observer adds
     * always have a ready naverMap to attach to.
     */
    override fun onMapReady() {
        super.onMapReady()

        setNaverLogoMargin(left = 24.toDp(), bottom = 148.toDp())

        // With an area the my-location button is hidden and the user's position is not used for
        // the request.
        args.areaUid?.let {
            // 지역이 지정된 경우
            binding.ivMyLocation.makeGone()
            viewModel.getEatDealList(areaId = it.toInt())
        } ?: run {
            // 지역이 지정되지 않은 경우 내 위치 기준
            binding.ivMyLocation.makeVisible()
            viewModel.getEatDealList(location = viewModel.getMyLocation())
        }

        // The my-location marker is added in both branches, even when results belong to a chosen
        // area.
        addMyLocationMarker()

        // These listeners are registered on every onMapReady call.
        naverMap?.addOnCameraChangeListener { reason, animated ->
            onCameraChange(reason, animated)
        }
        naverMap?.addOnCameraIdleListener {
            onCameraIdle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate starts observing before the layout and click handlers are set up; the items
        // observer is attached last.
        bindingDelegate.observeData(viewLifecycleOwner)
        initLayout()
        setOnClick()
        observeData()
    }

    /**
     * [EatDealMapFragment]가 가지고 있는 뷰 컴포넌트들을 초기화
     */
    private fun initLayout() {
        initMap(R.id.map)

        binding.vpEatDeal.run {
            // 아이템 클릭 시 상품 화면으로 이동한다.
            adapter = object : DataBindingRecyclerAdapter<EatDealMapUiData>() {
                override fun onBindViewHolder(holder: DataBindingViewHolder<EatDealMapUiData>, position: Int) {
                    super.onBindViewHolder(holder, position)
                    (holder.dataBinding as ListItemMapEatDealBinding).apply {
                        // OR-ing keeps any paint flags already set and only adds the
                        // strike-through; it runs on every bind.
                        tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<EatDealMapUiData> {
                    // The click listener is set once per holder, so adapterPosition is read at
                    // click time and reflects whatever item the holder shows then.
                    return super.onCreateViewHolder(parent, viewType)
                        .apply {
                            (dataBinding as ListItemMapEatDealBinding).root.setOnIntervalClickListener {
                                // The analytics event is sent only when the item has an eatDeal;
                                // navigation below does not depend on it.
                                if (adapterPosition != RecyclerView.NO_POSITION) {
                                    getItemOrNull(adapterPosition)?.eatDeal?.let {
                                        analyticsManager.onClick(MangoEatDealMap.ClickEatDealItem(adapterPosition, getItemOrNull(adapterPosition)?.eatDeal!!))
                                    }
                                }
                                // Navigates only when a position is bound. A missing
                                // eatDeal sends product uid 0.
                                if (adapterPosition != RecyclerView.NO_POSITION) NavigationManager.startTicketProductActivity(this@EatDealMapFragment, itemList[adapterPosition].eatDeal?.productUid ?: 0, ServiceType.MP)
                            }
                        }
                }

                /**
                 * [getItemLayoutRes]은 해당 뷰의 레이아웃을 의미한다 int값을 사용한다.
                 */
                override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_map_eat_deal
            }

            // Keeps three pages on each side of the current page laid out.
            this.offscreenPageLimit = 3
            // Every page change, whether from a swipe or from a marker click, goes through
            // selectItem to update marker icons.
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectItem(position)
                }
            })

            // padding_20 in pixels, used by transformPage as the base of each page's horizontal
            // shift.
            val pageMargin = resources.getDimensionPixelOffset(kr.solvavik.abouthere.common.ui.R.dimen.padding_20)

            // 스크롤 제스쳐 커스텀
            this.setPageTransformer { page, position ->
                transformPage(pageMargin, page, position)
            }
        }
    }

    /**
     * [viewModel.items]를 관찰한다.
     */
    private fun observeData() = with(viewModel) {
        items.observe(viewLifecycleOwner) { showMarkers(items = it) }
    }

    /**
     * 각 컴포넌트에 설정할 클릭 이벤트를 설정
     */
    private fun setOnClick() = with(binding) {
        toolbar.setOnBackClick { findNavControllerOrNull()?.popBackStack() }
        ivMyLocation.setOnClickListener { onMyLocationClick(it) }
        clRefreshLocation.setOnClickListener { onRefreshLocationClick(it) }
    }

    /**
     * Marker 클릭 이벤트
     *
     * ### 클릭된 Marker에 해당된 뷰아이템을 [binding.vpEatDeal]의 현재페이지로 업데이트한다.
     * @param position Marker의 위치
     * @return true: Marker 이벤트 소비
     */
    fun onMarkerClick(position: Int, overlay: Overlay): Boolean {
        // Setting currentItem fires onPageSelected when the page changes, so selectItem updates
        // the icons; returning true consumes the click.
        binding.vpEatDeal.currentItem = position
        return true
    }

    /**
     * [View]의 화면 넘김 커스텀
     */
    private fun transformPage(pageMargin: Int, page: View, position: Float) {
        // Example with pageMargin 40: position 1 gives -80, pulling the next page 80 px left;
        // position -1 gives +80; position -2 gives 160, which the branch below negates to -160.
        val myOffset = position * -(2 * pageMargin)
        page.translationX = if (position < -1) {
            myOffset * -1
        } else {
            myOffset
        }
    }

    /**
     * 지도의 움직임을 감지한다.
     * @param reason 지도 움직임의 타입
     * @param animated 애니메이션 여부
     */
    fun onCameraChange(reason: Int, animated: Boolean) {
        // Only user gestures mark the camera as moved here; programmatic moves do so only through
        // the my-location branch below.
        if (reason == CameraUpdate.REASON_GESTURE) {
            viewModel.isCameraMoved(true)
        }
        val zoom = naverMap?.cameraPosition?.zoom
        if (zoom != null) {
            viewModel.setZoomLevelValue(zoom)
        }
        // A move not started by the my-location button turns the button off; during that button's
        // move, the camera is still reported as moved.
        if (!viewModel.isClickedMyLocation) {
            binding.ivMyLocation.isActivated = false
        } else {
            viewModel.isCameraMoved(true)
        }
    }

    /**
     * [position]에 해당된 Marker의 아이콘을 `선택된 아이콘`으로 바꾼다.
     * @param position 위치
     */
    fun selectItem(position: Int) {
        // A null or empty list is skipped; otherwise the previous marker gets the normal place
        // icon back before the new one gets the pin.
        if (viewModel.items.value?.isNotEmpty() == true) {
            selectedMarker?.let {
                it.icon = OverlayImage.fromResource(kr.solvavik.abouthere.common.ui.R.drawable.image_map_place_r)
            }
            // Assumes items and the pager share indexes. A position past the list end throws
            // here; an item without a marker is skipped.
            viewModel.items.value!![position].marker?.let { marker ->
                selectedMarker = marker
                marker.icon = OverlayImage.fromResource(kr.solvavik.abouthere.common.ui.R.drawable.image_map_pin)
            }
        }
    }

    /**
     * 지도의 모든 움직임이 끝났을 때 실행된다.
     */
    fun onCameraIdle() {
        // After the my-location move settles, the button stays active and the flag is cleared, so
        // the next camera change turns it off.
        if (viewModel.isClickedMyLocation) {
            binding.ivMyLocation.isActivated = true
            viewModel.isClickedMyLocation = false
        }
    }

    /**
     * 내 현재 위치 버튼 클릭 이벤트
     *
     * 내 위치로 카메라를 이동
     * @param view
     */
    fun onMyLocationClick(view: View) {
        // The flag is set before the camera moves so the change events this move triggers keep the
        // button active.
        viewModel.isClickedMyLocation = true
        binding.ivMyLocation.isActivated = true
        naverMap?.moveCameraUpdateWithoutZoom(viewModel.getMyLatLng())
    }

    /**
     * [이 지역 다시 검색 버튼] 클릭 이벤트
     *
     * @param view
     */
    fun onRefreshLocationClick(view: View) {
        // Stopping any running animation first means the camera coordinates read below are where
        // the camera rests.
        naverMap?.cancelTransitions()
        viewModel.isCameraMoved(false)
        viewModel.clearMarkers()
        val location = Location("").apply {
            latitude = getCameraLatitude()
            longitude = getCameraLongitude()
        }
        // A zero latitude or longitude ends the method with markers already cleared and no new
        // request made.
        if (location.latitude == 0.0 || location.longitude == 0.0) {
            return
        }
        viewModel.getEatDealList(location)
    }

    /**
     * `나`의 위치에 [Marker]를 추가
     */
    private fun addMyLocationMarker() {
        // No reference to this marker is kept, so nothing here moves or removes it later; zIndex 2
        // orders it against other overlays.
        Marker().apply {
            position = viewModel.getMyLatLng()
            icon = OverlayImage.fromResource(kr.solvavik.abouthere.common.ui.R.drawable.image_map_mylocation)
            zIndex = 2
            map = naverMap
        }
    }

    /**
     * [EatDealMapUiData.marker]를 지도에 추가한다.
     * @param items `잇딜 데이터`의 리스트
     */
    private fun showMarkers(items: List<EatDealMapUiData>) {
        // One OverlayImage is shared by every deal marker.
        val place = OverlayImage.fromResource(kr.solvavik.abouthere.common.ui.R.drawable.image_map_place_r)
        val builder = LatLngBounds.Builder()
        // Only markers that pass isNotEmpty are added to the bounds and the map, but index is
        // still the list index, so a marker click opens the matching pager page.
        items.mapIndexed { index, mangoUiData ->
            mangoUiData.marker?.takeIf { it.isNotEmpty() }?.let {
                builder.include(mangoUiData.marker!!.position)
                mangoUiData.marker!!.apply {
                    icon = place
                    map = naverMap
                }
                mangoUiData.marker!!.setOnClickListener { onMarkerClick(index, it) }
            }
        }
        // If building or applying the bounds throws, the camera goes to the user's position and
        // the method returns before any card is selected.
        naverMap?.let { map ->
            try {
                map.moveCamera(CameraUpdate.fitBounds(builder.build()))
            } catch (e: Exception) {
                map.moveCameraUpdate(viewModel.getMyLatLng())
                return
            }
        }
        // When the first marker's position passes isSpace, the camera is recentred on it at zoom
        // 13, replacing the fitted bounds.
        if (items.isNotEmpty() && items[0].marker?.position?.isSpace() == true) {
            naverMap?.moveCameraUpdateWithZoom(items[0].marker!!.position, 13.0)
        }
        // Called directly because setting currentItem to the page already shown does not fire
        // onPageSelected, which would leave the first marker unhighlighted.
        selectItem(0)
        // The page is reset only when the adapter holds cards; its list comes from the adapter,
        // not from items.
        if ((binding.vpEatDeal.adapter as DataBindingRecyclerAdapter<*>).itemList.size > 0) {
            binding.vpEatDeal.currentItem = 0
        }
    }
}
