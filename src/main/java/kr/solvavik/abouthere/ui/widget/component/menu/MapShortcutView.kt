/*
 * A custom view that shows four tabs (walk, navigation, taxi, driver), each of which can expand a
 * list of installed map or ride apps that open at the destination held in mapData. The init block
 * only sets tab icons and titles; the app rows and tab click listeners are built by setupTabs,
 * which runs only after resume() or the TMap authentication callback. A tab click either launches
 * an app at once or expands that tab's rows over a dim overlay, and selectedTab records which tab
 * is expanded. hide() and pause() collapse it with staggered animations. setMapData must be called
 * before tab clicks can do anything but show an error toast.
 */
package kr.solvavik.abouthere.ui.widget.component.menu

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.animation.PathInterpolatorCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.R
import kr.solvavik.lib.preference.PreferencesManager
import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.ObjectUtils
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.CellMapShortcutBinding
import kr.solvavik.abouthere.base.model.external.data.MapData

@AndroidEntryPoint
class MapShortcutView : Hilt_MapShortcutView {

    /**
     * Each shorter constructor passes null attributes and style 0 on to the three-argument
     * constructor.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var tManager: TManager
    @Inject lateinit var toastManager: ToastManager

    /**
     * The tab whose app list is expanded, or null. It is compared by identity with the shared
     * entries of tabs, and hide() clears it only after the last row's collapse animation ends.
     */
    private var selectedTab: TabInfo? = null
    /**
     * The destination. While it is null, every tab click shows an error toast and does nothing
     * else. launchMapApp unwraps it with !!.
     */
    private var mapData: MapData? = null
    /**
     * Kotlin runs property initializers and init blocks in the order they are written. binding and
     * handler must therefore stay above the init block, because initView already uses binding.
     */
    private val binding: CellMapShortcutBinding = CellMapShortcutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Used only by resume() to delay and coalesce rebuilds of the app lists.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        initView()
    }

    /**
     * Rebuilds every tab's app rows from the currently installed apps, then sets the tab's click
     * listener again, which replaces the earlier one.
     */
    private fun setupTabs() {
        for (tabInfo in tabs) {
            updateAppList(tabInfo)
            setTabClickListener(tabInfo)
        }
    }

    private fun setTabClickListener(tabInfo: TabInfo) {
        // The listener captures the app list container once. updateAppList only swaps that
        // container's children, so the childCount read at click time reflects the latest rebuild.
        findViewById<ViewGroup>(tabInfo.interactionLayoutId)!!.findViewById<ViewGroup>(R.id.ll_app_list_layout)!!.let { view ->
            findViewById<View>(tabInfo.tabLayoutId)!!.setOnClickListener {
                onTabClick(view, tabInfo, it)
            }
        }
    }

    /**
     * Chooses the action by how many app rows were built. For example, if WALK has only one of its
     * two apps installed, there is one row, and performClick sends it through onAppClick.
     */
    private fun onTabClick(appListLayout: ViewGroup, info: TabInfo, v: View) {
        try {
            if (mapData == null) {
                toastManager.show(context.getString(R.string.map_detail_map_error_msg))
                return
            }

            // Each child is one installed app, added by updateAppList, so this count can be lower
            // than appList.size.
            val interactionViewsCount = appListLayout.childCount
            if (interactionViewsCount == 0) {
                // With no rows, the first configured app in appList is still launched, after any
                // open tab is collapsed.
                hide(selectedTab, true)
                launchMapApp(info.appList[0].application)
            } else if (interactionViewsCount == 1) {
                hide(selectedTab, true)
                appListLayout.getChildAt(0)?.performClick()
            } else {
                // Clicking the tab that is already expanded collapses it, so the click toggles the
                // tab.
                if (selectedTab === info) {
                    hide(selectedTab, true)
                } else {
                    showTab(info)
                }
            }
        } catch (e: Exception) {
            // Failures such as a missing view or an error thrown by a manager are logged, and the
            // click is ignored.
            Logger.e(e)
        }
    }

    /**
     * Collapses the tab with its dim overlay before launching, so the list is closing when the
     * user returns.
     */
    private fun onAppClick(info: TabInfo?, application: TManagerApplications, v: View) {
        hide(info, true)
        launchMapApp(application)
    }

    /**
     * Builds the launch string for the chosen app and passes it to tManager. Apps that this when
     * does not handle leave scheme null and launch nothing.
     */
    private fun launchMapApp(applications: TManagerApplications) {
        var scheme: String? = null

        when (applications) {
            TManagerApplications.NAVERMAP -> {
                // Only the destination coordinates and productTitle go into the Naver scheme
                // resource.
                scheme = context.getString(R.string.navermaps_scheme, mapData!!.latitude.toString(), mapData!!.longitude.toString(), mapData!!.productTitle)
            }
            TManagerApplications.KAKAOMAP -> {
                // The start point comes from the stored preferences pref_loc_latitude and
                // pref_loc_longitude. Each defaults to 0.0 when nothing is saved.
                scheme = context.getString(R.string.kakaomap_scheme, preferencesManager.getDouble("pref_loc_latitude", 0.0).toString(),
                        preferencesManager.getDouble("pref_loc_longitude", 0.0).toString(), mapData!!.latitude.toString(), mapData!!.longitude.toString())
            }
            TManagerApplications.KAKAONAVI -> {
                // For example, title "Cafe" at 37.5, 127.0 gives "Cafe|37.500000|127.000000",
                // because %f prints six decimals.
                scheme = String.format("%s|%f|%f", mapData!!.productTitle, mapData!!.latitude, mapData!!.longitude)
            }
            TManagerApplications.KAKAOTAXI -> {
                scheme = context.getString(R.string.kakaotaxi_scheme2, preferencesManager.getDouble("pref_loc_latitude", 0.0).toString(),
                        preferencesManager.getDouble("pref_loc_longitude", 0.0).toString(), mapData!!.latitude.toString(), mapData!!.longitude.toString())
            }
            TManagerApplications.KAKAODRIVER -> {
                scheme = context.getString(R.string.kakaodrive_scheme, preferencesManager.getDouble("pref_loc_latitude", 0.0).toString(),
                        preferencesManager.getDouble("pref_loc_longitude", 0.0).toString(), mapData!!.latitude.toString(), mapData!!.longitude.toString())
            }
            TManagerApplications.TMAP -> {
                // TMAP is given the same pipe-separated title and coordinate form as KAKAONAVI.
                scheme = String.format("%s|%f|%f", mapData!!.productTitle, mapData!!.latitude, mapData!!.longitude)
            }
            else -> {
            }
        }

        scheme?.let {
            tManager.runApp(applications, context, it)
        }
    }

    /**
     * Fades the overlay in over 100 ms. The early return keeps a second call from restarting the
     * fade while the overlay is already shown.
     */
    private fun showDim() {
        if (binding.vDim.visibility == View.VISIBLE) {
            return
        }

        binding.vDim.clearAnimation()
        binding.vDim.visibility = View.VISIBLE

        val anim = AlphaAnimation(0f, 1f)
        anim.duration = 100
        binding.vDim.startAnimation(anim)
    }

    /**
     * Visibility becomes GONE only when the 100 ms fade-out ends, so the overlay stays VISIBLE and
     * touchable until then.
     */
    private fun hideDim() {
        if (binding.vDim.visibility != View.VISIBLE) {
            return
        }

        binding.vDim.clearAnimation()

        val anim = AlphaAnimation(1f, 0f)
        anim.duration = 100
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.vDim.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.vDim.startAnimation(anim)
    }

    /**
     * Collapses any open tab and removes the dim overlay. Tapping the overlay calls this too.
     */
    fun pause() {
        hide(selectedTab, true)
    }

    fun resume() {
        // Cancels a rebuild that is still pending, so several quick resumes lead to a single
        // setupTabs 100 ms after the last one.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ setupTabs() }, 100)
    }

    fun setMapData(data: MapData?) {
        mapData = data
    }

    /**
     * The dim overlay is shown even when info is null. Otherwise the tab is skipped if its layout
     * is already visible.
     */
    private fun showTab(info: TabInfo?) {
        showDim()

        if (info == null) {
            return
        }

        val interactionLayout = this.findViewById<ViewGroup>(info.interactionLayoutId)!!
        if (interactionLayout.visibility == View.VISIBLE) {
            return
        }

        if (selectedTab != null) {
            // The old tab is collapsed without touching the dim, because the overlay stays up for
            // the new tab.
            hide(selectedTab, false)
        }

        selectedTab = info
        interactionLayout.visibility = View.VISIBLE

        setTabSelected(info, true)

        interactionLayout.findViewById<ViewGroup>(R.id.ll_app_list_layout)!!.let {
            val interactionViewsCount = it.childCount
            if (interactionViewsCount > 0) {
                var i = 0
                while (true) {
                    val interactionView = it.getChildAt(i)
                    interactionView?.visibility = View.VISIBLE
                    // Offsets run in reverse order, so the last row starts first. With 3 rows, the
                    // offsets are 100, 50 and 0 ms for indices 0, 1 and 2.
                    val anim = createTabAnimation(true, ((interactionViewsCount - (i + 1)) * 50).toLong())
                    interactionView?.clearAnimation()
                    interactionView?.startAnimation(anim)

                    i++

                    if (i >= interactionViewsCount) {
                        break
                    }
                }
            }
        }
    }

    private fun setTabSelected(info: TabInfo, selected: Boolean) {
        findViewById<ViewGroup>(info.tabLayoutId)!!.let {
            val icon = it.findViewById<AppCompatImageView>(R.id.iv_tab_icon)!!
            val title = it.findViewById<TextView>(R.id.tv_tab_title)!!
            if (selected) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other users of the same icon resource.
                DrawableCompat.setTint(icon.drawable.mutate(), ContextCompat.getColor(context, R.color.r500))
                title.setTextColor(ContextCompat.getColor(context, R.color.r500))
            } else {
                DrawableCompat.setTint(icon.drawable.mutate(), ContextCompat.getColor(context, R.color.color_action_dark_primary))
                title.setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_primary))
            }
        }
    }

    // tabs
    private fun createTabAnimation(show: Boolean, startOffset: Long): Animation {
        // Combines a 150 ms fade with a vertical shift of padding_28 pixels. When showing, rows
        // rise from that offset to their place. When hiding, they sink by it while fading out.
        val mPathInterpolator = PathInterpolatorCompat.create(0f, 0.5f, 0.5f, 1f)
        val as1 = AnimationSet(false)
        val anim = AlphaAnimation(if (show) 0f else 1f, if (show) 1f else 0f)
        anim.duration = 150
        val mapAnim = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, if (show) resources.getDimensionPixelOffset(R.dimen.padding_28).toFloat() else 0f,
                Animation.ABSOLUTE, if (!show) resources.getDimensionPixelOffset(R.dimen.padding_28).toFloat() else 0f).apply {
            duration = 150
        }
        as1.addAnimation(anim)
        as1.addAnimation(mapAnim)
        as1.interpolator = mPathInterpolator

        // Delays the whole set, which produces the staggered cascade across rows.
        as1.startOffset = startOffset
        return as1
    }

    /**
     * The dim overlay is removed only when dim is true. showTab passes false while it switches
     * from one tab to another.
     */
    private fun hide(info: TabInfo?, dim: Boolean) {
        if (dim) {
            hideDim()
        }

        if (info == null) {
            return
        }

        val interactionLayout = this.findViewById<ViewGroup>(info.interactionLayoutId)!!
        // A tab that is not shown has nothing to collapse, and its selection tint is left as it
        // is.
        if (interactionLayout.visibility != View.VISIBLE) {
            return
        }

        setTabSelected(info, false)

        interactionLayout.findViewById<ViewGroup>(R.id.ll_app_list_layout)!!.let {
            val interactionViewsCount = it.childCount
            if (interactionViewsCount > 0) {
                var i = 0
                while (true) {
                    val interactionView = it.getChildAt(i)
                    interactionView?.clearAnimation()

                    // The listener runs after the loop has moved on, so it keeps its own index
                    val index = i
                    // Offsets increase with the index, so the first row leaves first. Because
                    // every row lasts 150 ms, the row with the highest index finishes last.
                    val anim = createTabAnimation(false, (i * 50).toLong())
                    anim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            interactionView?.visibility = View.INVISIBLE
                            // Only the final row's end hides the whole layout, so the container
                            // stays visible until every row is gone.
                            if (index == interactionViewsCount - 1) {
                                interactionLayout.visibility = View.GONE
                                // selectedTab is cleared only if it still refers to this tab, so a
                                // tab opened during the collapse keeps its selection.
                                if (selectedTab === info) {
                                    selectedTab = null
                                }
                            }
                        }
                    })
                    interactionView?.startAnimation(anim)

                    i++

                    if (i >= interactionViewsCount) {
                        break
                    }
                }
            }
        }
    }

    // views
    private fun initView() {
        // A tap on the dim overlay collapses the open tab through pause().
        binding.vDim.setOnIntervalClickListener {
            pause()
        }

        // A successful TMap authentication triggers a delayed rebuild of the app lists, just as
        // resume() does.
        tManager.setTMapAuthenticationSuccessListener {
            resume()
        }

        // Only the tab headers are filled here. The app rows and click listeners wait for
        // setupTabs.
        for (tabInfo in tabs) {
            bindTab(tabInfo)
        }
    }

    // updates
    private fun updateAppList(info: TabInfo) {
        // This early return also protects the loop below, which reads appList[0] before it checks
        // any bounds.
        if (ObjectUtils.isEmpty(info.appList)) {
            return
        }

        val interaction = this.findViewById<ViewGroup>(info.interactionLayoutId)!!
        interaction.findViewById<ViewGroup>(R.id.ll_app_list_layout)!!.let {
            val interactionViewsCount = it.childCount
            if (interactionViewsCount > 0) {
                var i = 0
                while (true) {
                    val interactionView = it.getChildAt(i)
                    interactionView?.clearAnimation()

                    i++
                    if (i >= interactionViewsCount) {
                        break
                    }
                }
            }
            // The old animations are cleared before the children are removed, so no pending
            // animation end runs for a removed row.
            it.removeAllViews()

            var i = 0
            while (true) {
                val appInfo = info.appList[i]
                val application = appInfo.application
                if (i == 0) {
                    // The container's tag is always the first configured app, whether or not that
                    // app is installed.
                    it.tag = application
                }

                // Apps that are not installed get no row, which lowers the childCount that
                // onTabClick relies on.
                if (tManager.isInstalled(application)) {
                    var applicationInfo: ApplicationInfo? = null
                    try {
                        // If the package lookup throws NameNotFoundException, the row is skipped
                        // and only a log entry remains.
                        applicationInfo = context.packageManager
                                .getApplicationInfo(application.packageName, PackageManager.GET_UNINSTALLED_PACKAGES)

                        val interactionView = LayoutInflater.from(context).inflate(R.layout.cell_map_shortcut_app, it, false)
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        // Each row gets a 16 dp bottom margin below it.
                        params.bottomMargin = 16.toDp()

                        val appIcon = interactionView.findViewById<ImageView>(R.id.app_icon_)!!
                        // An iconResourceId of 0 keeps the icon from the row layout. TAXI and
                        // DRIVER rely on this because they set no icon.
                        if (appInfo.iconResourceId > 0) {
                            appIcon.setImageResource(appInfo.iconResourceId)
                        }

                        val appName = interactionView.findViewById<TextView>(R.id.app_name_)!!
                        // The row label is the installed app's own label, read from the package
                        // manager.
                        appName.text = context.packageManager.getApplicationLabel(applicationInfo)
                        interactionView.setOnClickListener { view ->
                            onAppClick(info, application, view)
                        }
                        it.addView(interactionView, params)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Logger.e(e)
                    }
                }

                i++
                if (i <= info.appList.size - 1) {
                    continue
                }
                break
            }
        }
    }

    /**
     * Shows the tab header and fills in its icon and title from the TabInfo resources.
     */
    private fun bindTab(info: TabInfo) {
        findViewById<ViewGroup>(info.tabLayoutId)!!.also {
            it.visibility = View.VISIBLE
            it.findViewById<AppCompatImageView>(R.id.iv_tab_icon)!!.apply {
                setImageResource(info.tabIconId)
            }
            it.findViewById<TextView>(R.id.tv_tab_title)!!.apply {
                setText(info.tabTitleId)
            }
        }
    }

    /**
     * Pairs an app with an optional icon for its row. 0 means no override.
     */
    class AppInfo @JvmOverloads constructor(val application: TManagerApplications, val iconResourceId: Int = 0)

    /**
     * The type fixes both the app list, built once at construction, and every layout, icon and
     * string id through the getters below.
     */
    class TabInfo constructor(var mType: TYPE){
        enum class TYPE {
            WALK,
            NAVIGATION,
            TAXI,
            DRIVER
        }

        var appList: ArrayList<AppInfo>

        init {
            appList = ArrayList();
            populateApps()
        }

        private fun populateApps() {
            when (mType) {
                // The first entry is the app that onTabClick launches when no row exists, and it
                // is also the one stored as the list container's tag.
                TYPE.WALK -> {
                    // Order matters
                    appList.add(AppInfo(TManagerApplications.KAKAOMAP, R.drawable.img_appicn_kmap))
                    appList.add(AppInfo(TManagerApplications.NAVERMAP, R.drawable.img_appicn_nmap))
                }
                TYPE.NAVIGATION -> {
                    appList.add(AppInfo(TManagerApplications.KAKAONAVI, R.drawable.img_appicn_knavi))
                    appList.add(AppInfo(TManagerApplications.TMAP, R.drawable.img_appicn_tmap))
                }
                TYPE.TAXI -> appList.add(AppInfo(TManagerApplications.KAKAOTAXI))
                TYPE.DRIVER -> appList.add(AppInfo(TManagerApplications.KAKAODRIVER))
            }
        }

        /**
         * These ids must match the included layouts in the view's layout, because every lookup
         * above unwraps them with !!.
         */
        val interactionLayoutId: Int
            get() = when (mType) {
                TYPE.WALK -> R.id.ic_app_interaction_walk
                TYPE.NAVIGATION -> R.id.ic_app_interaction_navi
                TYPE.TAXI -> R.id.ic_app_interaction_taxi
                TYPE.DRIVER -> R.id.ic_app_interaction_driver
            }

        val tabIconId: Int
            get() = when (mType) {
                TYPE.WALK -> R.drawable.ic_walk
                TYPE.NAVIGATION -> R.drawable.ic_wheel
                TYPE.TAXI -> R.drawable.ic_taxi
                TYPE.DRIVER -> R.drawable.ic_driver
            }

        val tabLayoutId: Int
            get() = when (mType) {
                TYPE.WALK -> R.id.ic_tab_layout_walk
                TYPE.NAVIGATION -> R.id.ic_tab_layout_navi
                TYPE.TAXI -> R.id.ic_tab_layout_taxi
                TYPE.DRIVER -> R.id.ic_tab_layout_driver
            }

        val tabTitleId: Int
            get() = when (mType) {
                TYPE.WALK -> R.string.map_shortcut_tab_walk
                TYPE.NAVIGATION -> R.string.map_shortcut_tab_navigation
                TYPE.TAXI -> R.string.map_shortcut_tab_taxi
                TYPE.DRIVER -> R.string.map_shortcut_tab_driver
            }
    }

    companion object {

        /**
         * Held in the companion object, so these four TabInfo instances and their appLists are
         * shared by every MapShortcutView in the process.
         */
        private val tabs = arrayOf(
                TabInfo(TabInfo.TYPE.WALK),
                TabInfo(TabInfo.TYPE.NAVIGATION),
                TabInfo(TabInfo.TYPE.TAXI),
                TabInfo(TabInfo.TYPE.DRIVER))
    }
}
