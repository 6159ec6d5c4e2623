/*
 * Turns the filter screen's result into a view model update. On a success result it reads a
 * category id and a stored row index from the returned intent, then loads that row, decrypts it
 * and parses it as a FilterPage on the IO dispatcher. A one-shot flow passes the result to the
 * fragment's view model, with null whenever any step fails. Pressed filter chips are reset
 * whatever the result code.
 */
package kr.solvavik.abouthere.ui.nearby

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.common.ui.CustomChip
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData
import kr.solvavik.lib.gclog.gcLogE

/**
 * Implements the function type, so an instance can be used wherever an activity-result callback
 * lambda is expected.
 */
class FilterActivityResultHandler(
    private val fragment: NearbyFragment,
    private val itemListProvider: NearbyChipAdapter,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            fragment.lifecycleScope.launch {
                // A missing intent or a missing extra both give 0.
                val categoryId = result.data?.getIntExtra("category_id", 0) ?: 0
                
                val largeObjectManager = fragment.largeObjectManager
                // Null only when the intent or its extras are absent, in which case no lookup runs
                // and null is emitted.
                val idx = result.data?.extras?.getLong("filter_page")
                flow {
                        var filterPage: FilterPage? = null
                        if (idx != null) {
                            // Load and decrypt the stored filter page off the main thread
                            withContext(Dispatchers.IO) {
                                // A missing row ends the block early, leaving filterPage null.
                                val dataEntity = largeObjectManager.dao.selectByIdx(idx) ?: return@withContext
                                try {
                                    // A null encrypt field gives a null string, which the blank
                                    // check below turns into a null page.
                                    val jsonString = dataEntity.encrypt?.fncDecrypt(largeObjectManager.key)
                                    filterPage = try {
                                        if (jsonString.isNullOrBlank()) null else {
                                            // Parsed as Any? and cast with as?, so JSON of another
                                            // shape yields null rather than throwing.
                                            gson.fromJson<Any?>(jsonString, FilterPageTypeToken().type) as? FilterPage
                                        }
                                    }catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                } catch (e: Exception) {
                                    // A decryption failure is logged and filterPage stays null.
                                    gcLogE(e)
                                }
                            }
                        }
                        // Emits exactly once, so the view model is called even when loading
                        // failed.
                        emit(filterPage)
                    }
                    .onEach { filterPage ->
                        fragment.viewModel.onResultFilterActivity(categoryId, filterPage)
                    }.launchIn(fragment.lifecycleScope)
            }
        }

        // A pressed chip returns to DEFAULT if its text still equals originText, otherwise it
        // becomes SELECTED.
        itemListProvider.itemList
            .filter { it.chipStyle == CustomChip.ChipStyleEnum.FILTER_RIGHT_ICON }
            .forEach {
                if (it.chipState == CustomChip.ChipState.PRESSED) {
                    it.chipState = if (it.originText == it.text) {
                        CustomChip.ChipState.DEFAULT
                    } else CustomChip.ChipState.SELECTED
                }
            }
    }
}
