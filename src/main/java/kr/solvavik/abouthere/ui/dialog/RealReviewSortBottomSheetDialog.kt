/*
 * Shows the real-review sort options in a bottom sheet, checks the one the user taps, reports its
 * index and Sort to a callback, and closes. A caller builds it with a fragment manager and the
 * activity's lifecycle, chains setSortList and setOnClick, then calls show(). onViewCreated hands
 * the collected sortItems to a data-binding adapter, so the list must be filled before the sheet
 * is shown. The binding lives only between onCreateView and onDestroyView, and the adapter is
 * reached through it. A lifecycle observer marks the activity as destroyed so that show() does
 * nothing after that.
 */
package kr.solvavik.abouthere.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.databinding.DialogSortBinding
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter.Sort
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter.SortItem

//리얼 리뷰 정렬 선택 바텀시트 다이얼로그
// Both default to null, which gives the no-argument constructor the fragment manager uses to make
// the sheet again after a rotation or a process restore; such a sheet has no caller, list or
// callback, so it opens empty.
@AndroidEntryPoint
class RealReviewSortBottomSheetDialog(
    private val fm : FragmentManager? = null,
    private val activityLifecycle: Lifecycle? = null
) : Hilt_RealReviewSortBottomSheetDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so getSortAdapter returns null outside
     * that window and the uncheck step in onItemSelected is skipped then.
     */
    private var _binding : DialogSortBinding? = null

    /**
     * DialogFragment uses the returned style as the theme for its dialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    //액티비티 destroy 여부
    private var destroyed = false

    //선택한 정렬 위치
    private var selectedIndex = 0

    //정렬 아이템 리스트
    private val sortItems = mutableListOf<SortItem>()

    //선택 이벤트(index, 선택한 리뷰 정렬)
    private var onClick: (Int, Sort) -> Unit = { _, _ -> }

    /**
     * Tapping the row that is already selected only dismisses, and no callback fires. For example,
     * with selectedIndex 0 and a tap on row 2, row 0 is unchecked, row 2 is checked, selectedIndex
     * becomes 2, and onClick(2, key) runs before dismissing.
     */
    private fun onItemSelected(index: Int, item: SortItem){
        if (index != selectedIndex) {
            //기존 체크 해제, 새로 체크
            getSortAdapter()?.getItemOrNull(selectedIndex)?.isChecked = false
            item.isChecked = true
            selectedIndex = index

            //콜백 전달
            onClick.invoke(selectedIndex,item.key)
        }
        // Runs on every tap, whether or not the selection changed.
        dismiss()
    }

    /**
     * The as? cast gives null when no adapter of this class is set, and the element type can't be
     * checked at run time, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getSortAdapter() = _binding?.rvSort?.adapter as? DataBindingRecyclerAdapter<SortItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only ON_DESTROY is acted on; it sets the flag that show() checks.
        activityLifecycle?.addObserver(LifecycleEventObserver { source, event ->
            when(event){
                Lifecycle.Event.ON_CREATE -> {}
                Lifecycle.Event.ON_START -> {}
                Lifecycle.Event.ON_RESUME -> {}
                Lifecycle.Event.ON_PAUSE -> {}
                Lifecycle.Event.ON_STOP -> {}
                Lifecycle.Event.ON_DESTROY -> {
                    destroyed = true
                }
                Lifecycle.Event.ON_ANY -> {}
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated without a parent and is attached by the dialog itself. The fragment
        // becomes the lifecycle owner, so binding expressions follow the fragment's view.
        return DialogSortBinding.inflate(layoutInflater, null, false).apply {
            lifecycleOwner = this@RealReviewSortBottomSheetDialog
            _binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //어댑터 설정
        _binding?.rvSort?.adapter = object : DataBindingRecyclerAdapter<SortItem>(
            onItemClickListener = { i, item -> onItemSelected(i,item) }
        ){
            @LayoutRes
            override fun getItemLayoutRes(position: Int) = R.layout.list_item_real_review_sort

            override fun onBindViewHolder(
                holder: DataBindingViewHolder<SortItem>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)

                //체크된 아이템 위치 초기 설정
                if(getItemOrNull(position)?.isChecked == true){
                    // For example, if the item at position 2 comes in already checked, binding its
                    // row sets selectedIndex to 2, so a later tap on row 2 just dismisses.
                    selectedIndex = position
                }
            }
        }

        // The items collected by setSortList reach the adapter here, so setSortList has to run
        // before the sheet's view is created.
        getSortAdapter()?.setData(sortItems)
    }

    //콜백 등록
    fun setOnClick(onClick: (Int, Sort) -> Unit): RealReviewSortBottomSheetDialog {
        // Returns this for chaining, and a later call replaces the earlier callback.
        this.onClick = onClick
        return this
    }

    //정렬 리스트 설정
    fun setSortList(filter: RealReviewFilter) : RealReviewSortBottomSheetDialog {
        // addAll appends, so calling this twice lists every option twice.
        sortItems.addAll(filter.mapToSortList())
        return this
    }

    //다이얼로그(바텀시트) 표시
    fun show() {
        // With a null lifecycle, currentState is null, which is not DESTROYED, so only the flag
        // guards. With a null fm nothing is shown, and the fragment is added with no tag.
        if (!destroyed && activityLifecycle?.currentState != Lifecycle.State.DESTROYED) {
            fm?.let { show(it,null) }
        }
    }
}
