/*
 * Inflates one of up to ten layout variants, named by styleable attributes, into this container
 * and binds an item to it. On the first initialize call, a group letter or an ABTestType picks the
 * attribute index. The layout it references is then inflated through data binding, and the
 * attributes are recycled. Later calls only rebind the item.
 */
package kr.solvavik.abouthere.base.widget.abtest

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.R

class ABTestLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val typedArray: TypedArray
    private var abTestType: ABTestType? = null
    /**
     * Assigned by the first initialize call; once it is initialized, the variant is fixed.
     */
    lateinit var dataBinding: ViewDataBinding

    init {
        // The styled attributes are held until the first inflation because the layout id is only
        // read later, on the first initialize call.
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.ABTestLayout)
    }

    fun <T> initialize(item: T, abTestType: ABTestType?, group: String?) {
        // Later calls ignore abTestType and group, so the first chosen variant stays for the
        // view's life; the recycled typedArray could not be read again anyway.
        if(::dataBinding.isInitialized) {
            dataBinding.setVariable(BR.item, item)
            dataBinding.executePendingBindings()
            return
        }

        // Styleable index of the layout attribute to inflate
        val index: Int
        // An explicit group wins over abTestType; an unknown group gets layout_a, the control group.
        if(group != null) {
            index = when(group) {
                "A" -> R.styleable.ABTestLayout_layout_a
                "B" -> R.styleable.ABTestLayout_layout_b
                "C" -> R.styleable.ABTestLayout_layout_c
                "D" -> R.styleable.ABTestLayout_layout_d
                "E" -> R.styleable.ABTestLayout_layout_e
                "F" -> R.styleable.ABTestLayout_layout_f
                "G" -> R.styleable.ABTestLayout_layout_g
                "H" -> R.styleable.ABTestLayout_layout_h
                "I" -> R.styleable.ABTestLayout_layout_i
                "J" -> R.styleable.ABTestLayout_layout_j
                else -> R.styleable.ABTestLayout_layout_a
            }
        }
        else {
            if(abTestType == null) throw Exception("One of abTestType or group is required")
            this.abTestType = abTestType
            index = abTestType.layoutRes
        }

        // attachToRoot is true, so the variant becomes a child of this layout; getResourceId
        // yields -1 when the chosen attribute was not set in XML.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            typedArray.getResourceId(index, -1),
            this,
            true
        )
        typedArray.recycle()

        dataBinding.setVariable(BR.item, item)
        // The owner is bound only if one is found in the view tree at this moment, so a view not
        // yet under an owner gets none.
        this@ABTestLayout.findViewTreeLifecycleOwner()?.let {
            dataBinding.setVariable(BR.owner, it)
        }
        dataBinding.executePendingBindings()
    }
}
