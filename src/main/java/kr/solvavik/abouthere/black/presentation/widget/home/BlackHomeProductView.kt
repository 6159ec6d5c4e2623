package kr.solvavik.abouthere.black.presentation.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.databinding.CellBlackHomeProductBinding
import kr.solvavik.abouthere.black.model.analytics.BlackEvent
import kr.solvavik.abouthere.black.model.data.BlackMapType
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.black.presentation.widget.recyclerview.BlackPlaceListAdapter
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.core.base.model.internal.Page

/**
 * Home-screen cell that shows a list of places in a RecyclerView, backed by the view model held in
 * its data binding; callers must assign both click listeners and then call getProducts, which
 * builds the adapter and loads the places.
 */
@Deprecated("BlackHomeFragment 내부로 이동")
@AndroidEntryPoint
class BlackHomeProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BlackHomeProductView(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, so it is ready before any other method reads the view model through
     * it.
     */
    val binding: CellBlackHomeProductBinding

    lateinit var mAdapter: BlackPlaceListAdapter

    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Lateinit, so it must be assigned before the first item click, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (BlackPlaceResponse.Item.Place, Int, Int) -> Unit
    /**
     * Same rule as itemClickListener, but it is only invoked for like results whose current flag
     * is false.
     */
    lateinit var likeClickListener: (Long?, Int?) -> Unit

    // The view model is bound through the layout, so it is read from the binding each time
    private val viewModel: BlackHomeProductViewModel?
        get() = binding.vm

    init {
        // Passing this with attachToParent true adds the inflated layout directly as this view's
        // child.
        binding = CellBlackHomeProductBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call replaces mAdapter with a new adapter, so rows held by the previous adapter are
     * dropped.
     */
    fun setAdapter() {

        mAdapter = BlackPlaceListAdapter(analyticsManager) {
            // The cast assumes the adapter only delivers BlackUiData.Place items to this handler;
            // any other type throws ClassCastException.
            onItemClick = { adapterData, idx, _ ->
                adapterData as BlackUiData.Place

                with(adapterData.item) {
                    // Stays null when the item, its meta or its id is missing.
                    val buildingId = this?.meta?.id?.toInt()

                    this?.let {
                        // The listener receives 0 in place of a missing id, while the activity
                        // launch below gets the nullable value.
                        itemClickListener.invoke(it, buildingId ?: 0, idx)
                    }

                    viewModel?.saveProductData(adapterData)

                    analyticsManager.onClick(BlackEvent.ClickSellerCardItem(buildingId.toString(), idx))

                    // Missing prices become -1.0; for example, a stay with no discountPrice opens
                    // the building screen with placePrice -1.0.
                    val price = this?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0
                    val onSalePrice = this?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0

                    startActivityManager.startBuildingActivity(
                        context = context,
                        placeId = buildingId,
                        placePrice = price,
                        strikePrice = onSalePrice,
                        calendarIdx = largeObjectManager.insertOrNull(viewModel?.currentSchedule),
                        personCount = viewModel?.currentPersonCount,
                        mapType = BlackMapType.NEAR_BY.ordinal,
                        pageIdx = largeObjectManager.insertOrNull(Page.BlackList),
                        isBlack = true
                    )
                }
            }

            // A true current value handles the wish here through the view model; false hands it to
            // likeClickListener.
            onLikeResult = { current, isAdd, data ->
                with(data.meta) {
                    val buildingId = this?.id
                    val placeIdx = data.index
                    val category = this?.category

                    // A missing id is logged as -1 and a missing index as 0.
                    analyticsManager.onClick(BlackEvent.ClickWish(buildingId?.toInt() ?: -1, placeIdx ?: 0, isAdd))

                    if (current) {
                        // The wish request is skipped unless both id and category are present.
                        if (buildingId != null && category != null) {
                            if (isAdd) {
                                viewModel?.postWish(buildingId, category)
                            } else {
                                viewModel?.deleteWish(buildingId)
                            }
                        }
                    } else {
                        likeClickListener.invoke(buildingId, category)
                    }
                }
            }
        }

        binding.rvProduct.adapter = mAdapter
    }

    @FlowPreview
    fun getProducts() {
        // The adapter must exist before the callback below calls setData on it.
        setAdapter()

        viewModel?.getPlaces {
            mAdapter.setData(it)
        }
    }

    fun setData(data: BlackUiData.Product?) {
        binding.setVariable(BR.vm, viewModel)
        binding.setVariable(BR.data, data)
        binding.executePendingBindings()

        // Null data hides the whole cell; non-null data leaves visibility unchanged.
        data ?: this.makeGone()
    }
}
