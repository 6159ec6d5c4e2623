/*
 * ViewHolder that holds a data binding, gives it the view tree's LifecycleOwner, and binds an item
 * plus extra variables in one pass. The init block resolves the owner at once if the view is
 * already attached, or else on the first attach. An owner that is already set is kept. onBind
 * writes the item under variableId, then every variableMap entry, and then executes the bindings
 * immediately.
 */
package kr.solvavik.abouthere.common.ui.recycler

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder<T>(
    open val dataBinding: ViewDataBinding,
    private val variableId: Int? = null
) : RecyclerView.ViewHolder(dataBinding.root){

    /**
     * Filled by the adapter before each onBind; entries are applied after the item, so an entry
     * keyed by variableId overrides it.
     */
    val variableMap: MutableMap<Int, Any?> = mutableMapOf()

    // 마지막으로 bind 된 item
    var item: T? = null
        private set

    var lifecycleOwner: LifecycleOwner? = null
        private set

    init {
        if (ViewCompat.isAttachedToWindow(itemView)) {
            itemView.findViewTreeLifecycleOwner()?.let { owner ->
                if (lifecycleOwner == null) {
                    lifecycleOwner = owner
                }
                if (dataBinding.lifecycleOwner == null) {
                    dataBinding.lifecycleOwner = owner
                }
            }
        } else {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    itemView.findViewTreeLifecycleOwner()?.let { owner ->
                        if (lifecycleOwner == null) {
                            lifecycleOwner = owner
                        }
                        if (dataBinding.lifecycleOwner == null) {
                            dataBinding.lifecycleOwner = owner
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // Only a holder attached at construction registers this listener, which clears the
        // holder's lifecycleOwner on detach while dataBinding keeps its owner.
        if (ViewCompat.isAttachedToWindow(itemView)) {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = null
                }
            })
        } else {
            lifecycleOwner = null
        }

    }

    fun onBind(item: T?) {
        try {
            this.item = item

            variableId?.let { id ->
                dataBinding.setVariable(id, item)
            }

            variableMap.forEach { (variable, value) ->
                dataBinding.setVariable(variable, value)
            }
            // Applies the new values now rather than on the next frame, so a recycled row never
            // shows the previous item's data.
            dataBinding.executePendingBindings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
