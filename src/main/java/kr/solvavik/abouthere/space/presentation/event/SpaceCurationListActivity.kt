/*
 * Shows a curated list of space listings, loads more rows as the user scrolls, and opens a
 * listing's detail screen when a row is tapped. initLayout sets up the adapter, the load-more
 * listener and the toolbar's back and share actions, while observeData turns UiFlow events from
 * the view model into toasts or a jump back to the top. Each seller card's like icon is driven by
 * a flow of stored wish entries and is toggled through the view model, whose callback updates the
 * card, shows a toast and records analytics. Tag events are sent on resume, on back press and on
 * an item tap. The companion builds the launch intent, whose extras carry the exhibition id, the
 * check-in schedule and the headcount.
 */
package kr.solvavik.abouthere.space.presentation.event

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.ActivitySpaceCurationListBinding
import kr.solvavik.abouthere.space.databinding.ListItemSpaceSellerCardBinding
import kr.solvavik.abouthere.space.model.analytics.SpaceExhibition
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class SpaceCurationListActivity:
    Hilt_SpaceCurationListActivity<ActivitySpaceCurationListBinding, SpaceCurationListViewModel>(R.layout.activity_space_curation_list)
{
    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var spaceWishDao: SpaceWishDao

    /**
     * Assigned in initRecyclerView only when the RecyclerView already has a layout manager. The
     * listener that reads it is registered only on this same object.
     */
    private lateinit var loadMoreScrollListener  : RecyclerViewLoadMoreScroll
    override val viewModel : SpaceCurationListViewModel by viewModels()

    /**
     * After the view model finishes a page, setLoaded is called so the scroll listener can trigger
     * the next load.
     */
    private val loadMoreListener by lazy {
        RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            viewModel.loadMore {
                loadMoreScrollListener.setLoaded()
            }
        }
    }

    /**
     * The clicked view and index are not used. The share goes out with the first row's thumbnail.
     */
    private fun onShareClick(view : View, index : Int) {
        viewModel.onClickShare(this, firstItemThumbnail())
    }

    /**
     * Returns null for an empty list or when the first row is not a Place. Other row kinds are
     * never asked for a thumbnail.
     */
    private fun firstItemThumbnail(): String? {
        val adapter = binding.rvExhibit.adapter as DataBindingRecyclerAdapter<SpacePLPUiData>
        val item = adapter.itemList.getOrNull(0)

        return (item as? SpacePLPUiData.Place)?.item?.thumbnail
    }

    private fun onItemClick(position: Int, data: SpacePLPUiData) {
        // Rows that are not a Place return here before any tag is sent or any navigation happens.
        val dataPlace: SpacePLPUiData.Place = data as? SpacePLPUiData.Place ?: return

        viewModel.sendGTM(TagTrigger.VH_SI_25)
        {
            parentId = data.placeUid.toString()
            itemText = dataPlace.item.title
            itemIndex = position.toString()
            itemCategoryText = dataPlace.item.label
            // Blank price strings are sent as null rather than as empty text.
            itemPackagePrice = dataPlace.item.packagePrice.takeIf { it.isNotBlank() }
            itemPartTimePrice = dataPlace.item.partTimePrice.takeIf { it.isNotBlank() }
            itemApproveText = dataPlace.item.reservationLabel
            itemLocationText = dataPlace.item.address
            itemRate = dataPlace.item.reviewGrade.toString()
            itemReviewCount = dataPlace.item.reviewCount.toString()
            resultCount = viewModel.totalItemCount.value.toString()
            itemPackageStatus = dataPlace.item.packageDisplayPrice.takeIf { dataPlace.item.packageProvided && !dataPlace.item.packagSaleable }
            itemPartTimeStatus = dataPlace.item.packageDisplayPrice.takeIf {  dataPlace.item.partTimeProvided && !dataPlace.item.partTimeSaleable }
            zzim = dataPlace.isLike.value.toUpperText()
        }

        // The headcount is passed only when positive, so a count of 0 opens the detail screen with
        // people = null.
        SpaceActivity.startActivity(
            context = this,
            placeId = data.placeUid,
            maxCount = viewModel.calendarMax,
            people = viewModel.spacePerson.value.takeIf { it > 0 }
        )
    }

    private fun initRecyclerView() {
        // The screen's view model, not the layout variable of the same name
        val viewModel = this.viewModel
        binding.run {
            cvEmpty.setOnClickAction {
                schemeAction.sendScheme(this@SpaceCurationListActivity,
                    largeObjectManager, "yeogi://home?actionDetail=space")
            }

            rvExhibit.addOnScrollListener(AppearOnScrollListener(lifecycleScope))
            rvExhibit.adapter = object : DataBindingRecyclerAdapter<SpacePLPUiData>() {
                // Each row picks its own layout. A position with no item falls back to the shared
                // empty-cell layout.
                override fun getItemLayoutRes(position: Int): Int = getItemOrNull(position)?.layoutResId ?: kr.solvavik.abouthere.common.ui.R.layout.cell_empty

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SpacePLPUiData> {
                    val holder = super.onCreateViewHolder(parent, viewType)

                    // Only seller-card bindings get the like wiring. Holders with any other layout
                    // are returned untouched.
                    val binding = holder.dataBinding as? ListItemSpaceSellerCardBinding ?: return holder

                    // Keeps the like state in sync with the stored wish list
                    spaceWishDao.selectAllOfFlow().flowOn(Dispatchers.IO)
                        .catch { e -> e.gcLogE() }
                        .onEach { entities ->

                            val item = binding.item
                            // binding.item is read on each emission, so the check follows whatever
                            // item the recycled holder shows at that moment. For example, stored
                            // placeIds [3, 7] and a card with placeUid 7 give true.
                            item?.isLike?.value = entities.any { entity -> binding.item?.let { it.placeUid == entity.placeId } == true }

                        }.launchIn(lifecycleScope)

                    binding.imgLike.setOnClickListener {
                        // Product data is saved before the toggle request is sent.
                        viewModel.saveProductData(binding.item?.reportData)

                        // The card's current state is sent, and a missing item or value counts as
                        // not liked.
                        val isLike = binding.item?.isLike?.value ?: false

                        // The callback receives the resulting state, which then drives the toast
                        // text, the card's icon and the analytics flag.
                        viewModel.onClickLike(binding.item?.placeUid, isLike)
                        { isLiked ->
                            val text = if(isLiked) { ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.building_is_like) } else { ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.building_is_unlike) }
                            viewModel.setUiFlow(SpaceCurationListViewModel.UiFlow.ToastMsg(text))

                            binding.item?.isLike?.value = isLiked

                            // The index is the holder's adapter position at callback time, not the
                            // position when the click happened.
                            viewModel.onClickAnalytics(SpaceExhibition.ClickWish(
                                index = holder.bindingAdapterPosition,
                                schedule = viewModel.spaceSchedule.value,
                                people = viewModel.spacePerson.value,
                                isOn = isLiked,
                            ))
                        }
                    }

                    return holder
                }
            }.apply {
                // The adapter passes the tapped index and item, and onItemClick ignores items that
                // are not a Place.
                setOnItemClickListener { index, data -> onItemClick(index, data) }
            }

            // Without a layout manager no load-more listener is attached, so only the first page
            // is shown.
            rvExhibit.layoutManager?.let { layoutManager ->
                loadMoreScrollListener = RecyclerViewLoadMoreScroll(layoutManager)
                loadMoreScrollListener.setOnLoadMoreListener(loadMoreListener)
                rvExhibit.addOnScrollListener(loadMoreScrollListener)
            }
        }
    }

    override fun initLayout() {
        super.initLayout()

        // The adapter must exist before observeData can post ScrollTop or toast events against the
        // list.
        initRecyclerView()

        binding.toolbar.setOnBackClick {
            onBackPressed()
        }

        binding.toolbar.addOptionItemView(binding.toolbar.createDefaultOptionImageView(imgRes = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_share_aos))
        // The share handler matches the toolbar's (View, Int) option-click signature.
        binding.toolbar.setOptionClickListener(::onShareClick)
    }

    override fun observeData() {
        super.observeData()

        // Each UiFlow is either a toast carrying a message or a request to scroll the list to its
        // first row.
        viewModel.uiFlow.observe(this, EventObserver {
            when(it) {
                is SpaceCurationListViewModel.UiFlow.ToastMsg -> binding.toast.run {
                    setText(it.message)
                    show()
                }
                SpaceCurationListViewModel.UiFlow.ScrollTop -> binding.rvExhibit.scrollToPosition(0)
            }
        })
    }

    override fun onBackPressed() {
        // The tag is sent before super so it is recorded before the screen finishes.
        viewModel.sendGTM(TagTrigger.VH_SI_21)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning from a detail screen records it again.
        viewModel.sendGTM(TagTrigger.VH_SI_19)
    }

    companion object {
        /**
         * These keys name the launch extras that startActivity puts into the intent.
         */
        const val EXTRA_EXHIBITION_ID = "exhibitionId"
        const val EXTRA_CHECK_IN = "checkIn"
        const val EXTRA_PERSON = "person"

        fun startActivity(
            context: Context,
            exhibitionId: Int? = null,
            checkIn: Schedule? = null,
            person: Int? = null,
        ) {
            // bundleOf keeps null arguments under their keys as null values, so every key is
            // always present in the extras.
            Intent(context, SpaceCurationListActivity::class.java)
                .putExtras(bundleOf(
                    EXTRA_EXHIBITION_ID to exhibitionId,
                    EXTRA_CHECK_IN to checkIn,
                    EXTRA_PERSON to person,
                ))
                .also { context.startActivity(it) }
        }
    }
}
