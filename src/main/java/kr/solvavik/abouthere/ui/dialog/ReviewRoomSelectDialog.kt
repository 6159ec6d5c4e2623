/*
 * Shows a full-width dialog listing rooms so the user can pick one. Each room gets an
 * ObservableBoolean that marks whether its row is checked, and the first room starts checked.
 * Tapping a row moves the single true flag to that row. Tapping OK passes the flagged room to the
 * listener and closes the dialog, and Cancel just closes it. When rooms is null, the dialog has no
 * adapter and no button handlers.
 */
package kr.solvavik.abouthere.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.DialogReviewProductSelectBinding
import kr.solvavik.abouthere.databinding.ListItemReviewProductSelectBinding
import kr.solvavik.abouthere.model.external.data.RoomData

class ReviewRoomSelectDialog(context: Context, private val rooms : List<RoomData>?) : Dialog(context, R.style.GlobalDialogTheme) {

    /**
     * Inflated at construction rather than in onCreate, so setOKViewClickEvent can wire the
     * buttons before the dialog is shown; onCreate then makes this root the content view.
     */
    private val binding: DialogReviewProductSelectBinding = DialogReviewProductSelectBinding.inflate(layoutInflater,null,false)
    /**
     * Built on first use with one flag per room; for example, 3 rooms give [true, false, false],
     * and null rooms give an empty list.
     */
    val observeList: List<ObservableBoolean> by lazy {
        ArrayList<ObservableBoolean>().also {
            rooms?.forEachIndexed { index, _ ->
                it.add(ObservableBoolean(index == 0))
            }
        }
    }
    /**
     * For example, a tap on index 2 of 3 rooms gives [false, false, true]; bound rows update
     * through the observables without the adapter being notified. The data argument is not used.
     */
    private fun onRoomSelected(index: Int, data: RoomData) {
        observeList.forEachIndexed { i, observableBoolean ->
            observableBoolean.set(i == index)
        }
    }

    private fun applyWindowLayout() {
        window?.apply {
            // Copying the current attributes keeps the window's other settings while width and
            // height are overridden.
            val lp = WindowManager.LayoutParams().apply {
                copyFrom(window?.attributes)
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            attributes = lp
        }

        setCanceledOnTouchOutside(true)
    }

    private fun setupRoomAdapter(){
        // A null list leaves the RecyclerView without an adapter.
        if(rooms == null) return

        val adapter = object : DataBindingRecyclerAdapter<RoomData>(onItemClickListener = { i, data -> onRoomSelected(i,data) }) {
            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_review_product_select
            }

            override fun onBindViewHolder(
                holder: DataBindingViewHolder<RoomData>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                //선택 상태 바인딩
                holder.dataBinding.setVariable(64,observeList[position])
                (holder.dataBinding as? ListItemReviewProductSelectBinding)?.cvCheck?.apply {
                    // The check view does not take the touch itself, so selection changes go
                    // through the adapter's item click callback.
                    this.isClickable = false
                    isFocusable = false
                }

                (holder.dataBinding as ListItemReviewProductSelectBinding).llContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Together with the container line above, this makes each row fill the list's
                // width and size to its content, whatever params inflation gave it.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        binding.rvRoom.adapter = adapter
        adapter.setData(rooms)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // Runs after setContentView so the window and its attributes are in place.
        applyWindowLayout()
        setupRoomAdapter()
    }

    fun setOKViewClickEvent(listener: (RoomData) -> Unit){
        // With null rooms, neither button gets a handler, so neither OK nor Cancel responds.
        if(rooms == null)
            return

        binding.tvOk.setOnIntervalClickListener {
            val index = observeList.indexOfFirst { it.get() }
            // If no flag is set, index is -1 and falls back to the first room; with an empty rooms
            // list no room is passed to the listener.
            val selectData = rooms.getOrNull(if(index < 0) 0 else index)
            if (selectData != null) listener.invoke(selectData)
            dismiss()
        }
        binding.tvCancel.setOnIntervalClickListener {
            dismiss()
        }
    }
}
