/*
 * Shows a tabbed list of event items, loading them through the view model from the optional type
 * label passed in the launching intent. initLayout starts the load and then wires the toolbar back
 * button, the tab listener and the list adapter. Tab changes go to the view model, and item clicks
 * hand the item's landing value to the scheme action to navigate. Showing the screen, going back,
 * switching tabs and tapping items each log a firebase event that carries the same title string
 * and, where relevant, the current tab label.
 */
package kr.solvavik.abouthere.ui.event

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YE_SI
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.deco.VerticalSpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.databinding.ActivityEventBinding
import kr.solvavik.abouthere.manager.analytics.data.event.PromotionEvent
import kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class EventActivity : Hilt_EventActivity<ActivityEventBinding, EventViewModel>(R.layout.activity_event) {

    override val viewModel: EventViewModel by viewModels()

    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    /**
     * Shared by the toolbar back button and onBackPressed so both back paths send the same event
     * with the tab that is current when leaving.
     */
    fun logBackClick() {
        firebase.logEvent(
            YE_SI.YE_SI_6(
                ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.home_banner_allist_title)
                , viewModel.currentTab?.tabLabel
            ))
    }

    override fun initLayout() {
        analyticsManager.onLoad(PromotionEvent.Load)

        // The label extra is null when the caller passed none, and it is forwarded unchanged.
        viewModel.getEventAll(intent.getStringExtra(EXTRA_TYPE_LABEL))

        gcLogD("typeLabel: ${intent.getStringExtra(EXTRA_TYPE_LABEL)}")

        binding.toolbar.setOnBackClick {
            logBackClick()
            finish()
        }


        binding.cvAnchor.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // Logging follows changeTab so the event reports the view model's beforeTab and
                // currentTab as they stand after the switch, e.g. moving from tab 0 to tab 2 logs
                // the labels of tabs 0 and 2.
                val position = binding.cvAnchor.selectedTabPosition
                viewModel.changeTab(position)

                firebase.logEvent(
                    YE_SI.YE_SI_7(
                        ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.home_banner_allist_title)
                        , viewModel.beforeTab?.tabLabel
                        , viewModel.currentTab?.tabLabel
                    )
                )
            }

            // Only a new selection changes the tab and logs; reselecting or leaving a tab does
            // nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        binding.rvEvent.apply {
            addItemDecoration(VerticalSpaceItemDecoration(16.toDp()))
            adapter = object: DataBindingRecyclerAdapter<EventItemUiDdata>() {
                // Every row uses one layout whatever its position.
                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_event
                }
            }.apply {
                // A null landingValue becomes an empty string for analytics only; the scheme
                // action and the firebase event receive it as is, and the adapter position is sent
                // as a number to analytics and as text to firebase.
                setOnItemClickListener { position, item ->
                    analyticsManager.onClick(PromotionEvent.ClickItem(index = position, sType = item.landingValue.orEmpty()))
                    schemeAction.sendScheme(this@EventActivity, largeObjectManager, item.landingValue)

                    firebase.logEvent(
                        YE_SI.YE_SI_8(
                            ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.home_banner_allist_title)
                            , viewModel.currentTab?.tabLabel
                            , position.toString()
                            , item.landingValue
                        )
                    )
                }
            }
        }
    }

    /**
     * Here the event is logged after super has already begun the back handling, unlike the toolbar
     * path, which logs before finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        logBackClick()
    }

    /**
     * Runs on every resume, so coming back from a screen opened by an item click logs the view
     * event again.
     */
    override fun onResume() {
        super.onResume()

        firebase.logEvent(
            YE_SI.YE_SI_5(ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.home_banner_allist_title))
        )
    }

    override fun setDefaultTransAnimation() {
        setTransAnimation(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM))
    }

    companion object {
        const val EXTRA_TYPE_LABEL = "extra_type_label"
        const val EXTRA_TAB_INDEX = "extra_tab_index"

        /**
         * Both arguments are optional; when omitted, the extras are written with null values.
         */
        fun startActivity(
            context: Context,
            typeLabel: String? = null,
            tabIndex: Int? = null
        ) {
            Intent(context, EventActivity::class.java).run {
                putExtra(EXTRA_TYPE_LABEL, typeLabel)
                putExtra(EXTRA_TAB_INDEX, tabIndex)
                context.startActivity(this)
            }
        }
    }

}
