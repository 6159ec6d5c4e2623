/*
 * Opens the ticket option picker and can hand the chosen option items back to the caller. The
 * companion startActivity bundles the product ID, detail code, items index and already selected
 * items as extras, and tags the intent with NAVIGATION_KEY. It then either launches through a
 * result delegate or starts the activity plainly. On creation the activity checks that tag, and
 * only when it equals TICKET_OPTION does it build its navigation graph starting at
 * navigation_option, with all intent extras as arguments. The screen opens with a push-from-bottom
 * transition.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.extension.getStringExtraOrNull
import kr.solvavik.abouthere.base.extension.setGraphWithStartDestination
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketOptionBinding
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
internal class OptionActivity : Hilt_OptionActivity<ActivityTicketOptionBinding, OptionViewModel>(
    R.layout.activity_ticket_option
) {


    companion object {
        const val EXTRA_OPTION_ID: String = "ticket_option_product_id"
        const val EXTRA_DETAIL_CODE: String = "ticket_detail_code"
        const val EXTRA_ITEMS_UUID: String = "ticket_option_items_uuid"
        /**
         * Used both for the preselected list sent in and for the list read back from the result
         * intent, so the returning screen must reply under this key.
         */
        const val EXTRA_SELECTED_ITEMS: String = "ticket_option_selected_items"
        const val EXTRA_SELECTED_ITEM: String = "ticket_option_selected_item"
        /**
         * Value written under NAVIGATION_KEY; onCreate sets up the navigation graph only when it
         * finds exactly this value.
         */
        const val TICKET_OPTION: String = "TICKET_OPTION"
        const val NAVIGATION_KEY: String = "ticket_option_navigation_key"

        /**
         * OptionActivity 실행.
         *
         * @param context Context.
         * @param productId productId.
         * @param optionItems List<[TicketOptionItemUiData]>.
         * @param resultActivity Pair<[IResultActivityDelegate], Unit>.
         */
        fun startActivity(
            context: Context,
            productId: Int,
            ticketDetailCode: ProductDetailResponse.ProductDetail.TicketDetailCode?,
            itemsIdx: Long?,
            optionItems: List<TicketOptionItemUiData>? = null,
            resultActivity: Pair<
                    IResultActivityDelegate<Intent, ActivityResult>,
                    (List<TicketOptionItemUiData>) -> Unit
                    >? = null
        ) {
            gcLogD(
                "productId: $productId",
                "ticketDetailCode: $ticketDetailCode",
                "itemsIdx: $itemsIdx",
                "optionItems: $optionItems"
            )
            Intent(context, OptionActivity::class.java).also {
                it.putExtra(NAVIGATION_KEY, TICKET_OPTION)
                // Null arguments are stored as null entries, and the option list is converted to
                // an array before it is bundled.
                it.putExtras(bundleOf(
                    EXTRA_OPTION_ID to productId,
                    EXTRA_DETAIL_CODE to ticketDetailCode,
                    EXTRA_ITEMS_UUID to itemsIdx,
                    EXTRA_SELECTED_ITEMS to optionItems?.toTypedArray()
                ))
                // If an OptionActivity is already in the task, it is moved to the front instead of
                // being recreated; onCreate then does not run again, so the graph built there does
                // not see the new extras.
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                resultActivity?.let { pair ->
                    val intentLauncher = pair.first.onActivityResult { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // The callback fires only for RESULT_OK with a non-null data intent; a
                            // cancelled or empty result is ignored.
                            result.data?.let { intent ->
                                val extra = try {
                                    // API 33 and above use the class-typed getter; older versions
                                    // fall back to the untyped one.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        intent.getSerializableExtra(
                                            EXTRA_SELECTED_ITEMS,
                                            java.io.Serializable::class.java
                                        )
                                    } else
                                        intent.getSerializableExtra(EXTRA_SELECTED_ITEMS) as? Any
                                } catch (e: Exception) {
                                    // A read failure is logged and treated as no result.
                                    gcLogE(e)
                                    null
                                }

                                (extra as List<TicketOptionItemUiData>?)?.let { ticketOptionItemUiData ->
                                    pair.second.invoke(ticketOptionItemUiData)
                                }
                            }
                        }
                    }

                    // launch returns Unit, so this expression is null only when the delegate
                    // supplied no launcher. That null makes let yield null and sends control into
                    // the run block below, which starts the activity without a result.
                    intentLauncher?.launch(it)
                } ?: run {
                    context.startActivity(it)
                }
            }
        }
    }

    override val viewModel by viewModels<OptionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the key is missing or holds another value, no graph is set here.
        intent?.getStringExtraOrNull(NAVIGATION_KEY)?.let {
            if (it == TICKET_OPTION) {
                // The intent extras become the start destination's arguments, so the fragment
                // reads the EXTRA_ keys from them.
                setGraphWithStartDestination(
                    R.id.nav_host_ticket_option_fragment,
                    R.navigation.ticket_option_navigation,
                    R.id.navigation_option,
                    intent.extras
                )
            }
        }
    }

    /**
     * Replaces the default transition with a push from the bottom.
     */
    override fun setDefaultTransAnimation() {
        transOptions = ActivityTransOptions(
            ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM
        )
    }

}
