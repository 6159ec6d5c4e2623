/*
 * Adapter for the home banner pager that makes a short list look endless. It reports a huge item
 * count, folds each virtual position back onto the real list when binding, and wires each page's
 * click to analytics and scheme handling through the owning fragment.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.view.View
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.analytics.SpaceHome
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse
import kr.solvavik.lib.gclog.gcLogE

class BannerListAdapter(private val fragment: SpaceHomeFragment) : DataBindingRecyclerAdapter<SpaceHomeResponse.Banner>() {

    override fun getItemCount(): Int {
        // With two or more banners the pager can scroll almost without end; with zero or one the
        // base count is used, so one banner never repeats.
        return if(itemList.size <= 1) super.getItemCount() else Int.MAX_VALUE
    }

    override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_space_banner

    override fun onBindViewHolder(holder: DataBindingViewHolder<SpaceHomeResponse.Banner>, position: Int) {

        // endless paging: map the virtual position onto the real item list
        val newPosition = try {
            // With 5 banners, virtual position 12 binds item 2. An empty list makes the modulo
            // throw, which is logged and falls back to 0.
            position % itemList.size
        } catch (e: java.lang.Exception) {
            gcLogE(e)
            0
        }


        holder.dataBinding.root.setOnClickListener {
            onBannerClick(newPosition, fragment, it)
        }
        // The real index is passed on, and 0 is used when the list is empty.
        super.onBindViewHolder(holder, if (itemList.isEmpty()) 0 else newPosition)
    }

    private fun onBannerClick(position: Int, fragment: SpaceHomeFragment, view: View) {

        // A position with no item ends the click silently.
        val item = getItemOrNull(position) ?: return

        val scheme = item.scheme

        // Banners without a scheme ignore clicks; with one, the GTM event, the analytics click and
        // the scheme dispatch all get the real index.
        if (scheme != null) {

            fragment.viewModel.sendGTM(TagTrigger.VH_SI_7) {
                title = "공간대여"
                itemIndex = position.toString()
                bannerId = item.bannerUid.toString()
            }

            fragment.analyticsManager.onClick(SpaceHome.ClickBanner(position, scheme))

            fragment.activity?.let {
                fragment.schemeAction.sendScheme(it, fragment.largeObjectManager, scheme)
            }
        }
    }
}
