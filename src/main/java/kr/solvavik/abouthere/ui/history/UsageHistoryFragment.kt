/*
 * Shows the usage history list and deletes one category, or all of it, after a confirm dialog.
 * observeData runs initLayout to set up the toolbar and list, then shows or hides the toolbar's
 * all-delete option by whether histories is empty. The toolbar option and each adapter row both
 * call showDeleteDialog. That method may first run a login flow through the injected result
 * delegate. A confirmed dialog ends in viewModel.deleteData.
 */
package kr.solvavik.abouthere.ui.history

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.databinding.FragmentUsageHistoryBinding
import kr.solvavik.abouthere.manager.analytics.data.event.UsageHistoryEvent
import kr.solvavik.abouthere.model.internal.MANAGER_MENU
import kr.solvavik.abouthere.model.internal.MANAGER_TYPE

@AndroidEntryPoint
class UsageHistoryFragment :
    Hilt_UsageHistoryFragment<FragmentUsageHistoryBinding, UsageHistoryViewModel>(R.layout.fragment_usage_history) {
    override val viewModel: UsageHistoryViewModel by viewModels()

    /**
     * Field-injected delegate that launches the login flow and hands back its ActivityResult;
     * being lateinit, it must not be used before Hilt injects it.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Lazy, so the adapter, which keeps a reference to this fragment, is created once, on first
     * use in initLayout.
     */
    private val mAdapter by lazy {
        UsageHistoryAdapter(this)
    }

    /**
     * Passes no count; because the type is all, showDeleteDialog skips the count check, so this
     * path always reaches the dialog or the login step.
     */
    private fun onOptionClick(view: View, pos: Int) {
        showDeleteDialog(
            title = null,
            content = CommonR.string.history_do_you_want_delete_all,
            type = MANAGER_TYPE.all,
            positiveContent = CommonR.string.all_delete
        )
    }

    private fun initLayout() {
        analyticsManager.onLoad(UsageHistoryEvent.Load)

        binding.toolbar.apply {
            // Starts hidden; the histories observer shows it once the list is non-empty.
            optionView.makeGone()
            setOnBackClick {
                activity?.finish()
            }
            setOptionClickListener {
                    view, pos ->
                this@UsageHistoryFragment.onOptionClick(view, pos)
            }

            addOptionItemView(createDefaultOptionTextView(getString(CommonR.string.all_delete)))
        }

        binding.rvHistory.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            itemAnimator = DefaultItemAnimator()
            adapter = getHistoryAdapter()
        }
    }

    private fun getHistoryAdapter(): DataBindingRecyclerAdapter<MANAGER_MENU> {
        return mAdapter
    }

    private fun confirmDelete(type: MANAGER_TYPE, nowDelcount: Int) {
        // The flag is true only for the all-delete path; for example, a row of another type with
        // count 3 calls deleteData(false, type, 3).
        viewModel.deleteData(type == MANAGER_TYPE.all, type, nowDelcount)
    }

    fun showDeleteDialog(
        title: Int?= null,
        content: Int,
        positiveContent: Int = CommonR.string.delete,
        type: MANAGER_TYPE,
        nowDelcount: Int = 0
    ) {
        // A dialog is built only for type all or a non-zero count; a row with count 0 falls
        // through to the empty-list toast.
        if (type == MANAGER_TYPE.all || nowDelcount != 0) {
            val builder = GlobalDialog.Builder(requireContext())
                .apply {
                    title?.let {
                        setTitle(it)
                    }
                    addText(content)
                    setNegativeButton(CommonR.string.cancel)
                    setPositiveButton(positiveContent) {
                        confirmDelete(type, nowDelcount)
                    }
                }
            // 로그인을 안하면 삭제 다이얼로그 보여주기 전 로그인 화면 띄워주기
            if (!viewModel.isLogin()) {
                // The prepared dialog appears only if the login result is RESULT_OK; any other
                // result leaves it unshown, so nothing is deleted.
                showLoginDialog(
                    resultActivityDelegate.onActivityResult {
                        if (it.resultCode == Activity.RESULT_OK) {
                            builder.show()
                        }
                    }
                )
            } else {
                builder.show()
            }
        } else {
            // 삭제할 데이터가 없습니다.
            context?.showToast(CommonR.string.history_empty_delete_list)
        }
    }

    override fun observeData() {
        initLayout()

        // An empty list hides the all-delete option, so it can't be tapped when there is nothing
        // to delete.
        viewModel.histories.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.toolbar.optionView.makeGone()
            } else {
                binding.toolbar.optionView.makeVisible()
            }
        }
    }
}
