/*
 * Shows promotional banners in a full-screen dialog, one at a time, and reports views and clicks
 * to analytics. For a list, showList builds a second MainBannerDialog and shows the first item in
 * it. The instance showList was called on is not shown by it; it only holds the shared index in
 * count. Each dismissal of the second dialog calls onListDismissed, which reshows that same
 * instance with the next banner. Every button path ends in dismiss, so closing, blocking for today
 * or opening a banner's scheme all advance the list.
 */
package kr.solvavik.abouthere.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.concurrent.atomic.AtomicInteger
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.DialogMainNewBannerBinding
import kr.solvavik.abouthere.manager.MainBannerManager
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Home
import kr.solvavik.abouthere.manager.analytics.data.event.MainBannerEvent
import kr.solvavik.abouthere.model.external.data.MainBannerData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.glide.ImageModuleGlide
import kr.solvavik.lib.preference.PreferencesManager

class MainBannerDialog(
    private val activity: Activity,
    private val preferencesManager: PreferencesManager,
    private val analyticsManager: AnalyticsAction,
    private val schemeAction: ISchemeAction
) : Dialog(activity, kr.solvavik.abouthere.common.ui.R.style.GlobalDialogTheme) {

    companion object {
        private fun onListDismissed(dialog: MainBannerDialog, mainBannerDataList: List<MainBannerData>, di: DialogInterface) {
            with(dialog) {
                // Stops once count passes the last index: with three banners count is 1 after the
                // first one, indexes 1 and 2 are shown next, and the third dismissal sees 3 > 2
                // and returns.
                if (count.get() > mainBannerDataList.size - 1) return
                // Skips showing while the activity is finishing, so no banner opens over an
                // activity that is closing.
                activity.takeIf { !it.isFinishing }?.run {
                    // getAndIncrement returns the current index and advances it in one step, so
                    // the next dismissal moves on to the following item.
                    nextDialog?.show(mainBannerDataList[count.andIncrement])
                }
            }
        }
    }

    /**
     * Inflation waits until first access, which happens in bindBanner or in onCreate through
     * setContentView.
     */
    private val bindingLazy: Lazy<DialogMainNewBannerBinding> = lazy {
        DialogMainNewBannerBinding.inflate(LayoutInflater.from(context))
    }
    val binding: DialogMainNewBannerBinding get() = bindingLazy.value

    private val mainBannerManager = MainBannerManager(preferencesManager)

    /**
     * Set by show after binding; click handlers read it to tag analytics events with the banner
     * id, and skip those events while it is null.
     */
    private var currentBanner: MainBannerData? = null

    /**
     * The dialog that actually displays list items; only set on the instance that showList was
     * called on.
     */
    private var nextDialog: MainBannerDialog? = null

    /**
     * Index of the next list item to show; showList resets it to 0 and onListDismissed reads and
     * advances it.
     */
    val count = AtomicInteger(0)

    init {
        // The destroy observer is only attached when the activity is a ComponentActivity; other
        // activities get no automatic dismissal.
        setOwnerActivity(activity)
        (activity as? ComponentActivity)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    gcLogD(activity.javaClass.simpleName)
                    if (isShowing) dismiss()
                }
                else -> {}
            }
        })
    }

    /**
     * Shared by onCreate and bindBanner. Sends two click events when a banner is current, opens
     * the view tag as a scheme if it is a String, logs any failure from that, and always
     * dismisses, which in a list shows the next banner.
     */
    private val imageClickListener: (View?) -> Unit = {
        gcLogD("tag: ${it?.tag}")
        currentBanner?.let { banner ->
            analyticsManager.onClick(MainBannerEvent.ImageClick(banner.id))

            // The title comes from the scheme's "title" parameter and falls back to an empty
            // string when the scheme is null or has no such parameter.
            val title = (banner.scheme
                ?.trim()
                .uriStringToMap()
                .takeIf { param -> param.contains("title")}
                ?.get("title") as String?) ?: ""
            analyticsManager.onClick(Home.ClickPopUpBanner(banner.id.toString(), title, "main"))
        }

        try {
            (it?.tag as? String)?.let { scheme ->
                schemeAction.sendScheme(activity, url = scheme)
            }
        } catch (e: Exception) {
            gcLogE(e)
        }

        dismiss()
    }

    /**
     * Returns early on null data or a finishing activity. Showing before binding runs onCreate on
     * the first call, so the content view and listeners are in place. Exceptions during layout or
     * image loading are only logged, and the load event is still sent.
     */
    private fun bindBanner(mainBannerData: MainBannerData?) {
        mainBannerData ?: return
        gcLogD("mainBannerData: $mainBannerData")

        if (activity.isFinishing) return
        show()

        try {
            context.resources.displayMetrics.let { dMetrics ->
                var ratio = dMetrics.widthPixels.toDouble() / dMetrics.heightPixels

                // Caps the banner container ratio on wide screens: 1080×1920 gives 0.5625 and
                // keeps the layout, while 1600×2000 gives 0.8 and sets the ratio string "w, 0.7".
                if (ratio > 0.7) {
                    binding.ll.layoutParams?.let {
                        (it as? ConstraintLayout.LayoutParams)?.dimensionRatio = "w, ${0.7}"
                    }
                }
            }

            binding.image.apply {
                // The tag holds the scheme that the click listener opens. Without a scheme, the tag
                // is cleared and a click only logs and dismisses.
                tag = mainBannerData.scheme
                // onCreate already attaches the same listener without a condition, so this only
                // reattaches it when a scheme exists.
                mainBannerData.scheme?.let {

                    setOnIntervalClickListener(imageClickListener)
                }

                visibility = View.VISIBLE

                ImageModuleGlide.load(
                    context,
                    ValidationUtil.checkImageUrl(mainBannerData.banner),
                    this
                )
            }

            // Only the image is shown; the content view is hidden.
            binding.content.visibility = View.GONE
        } catch (e: Exception) {
            gcLogD(e)
        }

        analyticsManager.onLoad(MainBannerEvent.Load(mainBannerData.id))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gcLogD()

        setContentView(binding.root)
        window?.let {
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.setWindowAnimations(kr.solvavik.abouthere.common.ui.R.style.MyDialogAnimation)
        }

        binding.close.setOnIntervalClickListener {
            currentBanner?.let {
                analyticsManager.onClick(MainBannerEvent.CloseClick(it.id))
            }
            dismiss()
        }

        // Blocks the banner for today through MainBannerManager before dismissing; without a
        // current banner it only dismisses.
        binding.neverShow.setOnIntervalClickListener {
            currentBanner?.let {
                analyticsManager.onClick(MainBannerEvent.NeverClick(it.id))
                mainBannerManager.blockMainBannerToday(it)
            }
            dismiss()
        }

        binding.image.let {
            it.setOnIntervalClickListener(imageClickListener)
        }
    }

    /**
     * Null data does nothing. Otherwise it binds and shows first, then records the banner as
     * current and logs a view event, using the same title rule as the image click.
     */
    fun show(data: MainBannerData?) {
        data ?: return
        gcLogD("mainBannerData: $data")
        bindBanner(data)
        currentBanner = data
        val title = (data.scheme?.trim().uriStringToMap().takeIf { it.contains("title") }?.get("title") as String?) ?: ""
        analyticsManager.onLoad(Home.ViewPopUpBanner(data.id.toString(), title, "main"))
    }

    /**
     * A null or empty list does nothing. Each call replaces nextDialog with a fresh dialog and
     * restarts count at 0. The first item is shown at once at index 0, which leaves count at 1.
     */
    fun showList(mainBannerDataList: List<MainBannerData>?) {
        gcLogD("mainBannerDataList: $mainBannerDataList")
        mainBannerDataList?.takeIf { it.isNotEmpty() }?.let { list ->
            count.set(0)
            nextDialog = MainBannerDialog(
                activity,
                preferencesManager,
                analyticsManager,
                schemeAction
            ).apply {
                this.show(list[this@MainBannerDialog.count.andIncrement])

                // 닫히면 같은 다이얼로그로 목록의 다음 배너를 노출
                setOnDismissListener {
                    // Passes this outer dialog, whose count and nextDialog drive the sequence.
                    onListDismissed(this@MainBannerDialog, list, it)
                }
            }
        }
    }
}
