/*
 * View that fills a vertical layout with the content views of one ticket product. Both updateView
 * overloads skip a product that is already shown and record its uid. They then let ContentUiData
 * build its item views with the injected navigation helpers and add those views to llEditor. The
 * setItem binding adapter sends data-bound Editor items to the second overload.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.IBaseStartActivity
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.common.ui.extension.adapter.addViews
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductEditorBinding
import kr.solvavik.abouthere.ticket.model.ui.ContentUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData

@BindingAdapter("setItem")
fun TicketProductEditorView.setData(item: TicketProductUiData.Editor) {
    updateView(item)
}

@AndroidEntryPoint
class TicketProductEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    @BaseQualifier
    @Inject
    lateinit var startActivity: IBaseStartActivity

    val binding: CellTicketProductEditorBinding

    var productUid: Int? = null
        private set

    init {
        // attachToRoot is true, so the inflated cell becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_ticket_product_editor, this, true)
    }

    /**
     * productUid starts as null, so a null uid counts as already shown and nothing is built for
     * it.
     */
    fun Int?.isSameProductUid() =  productUid == this

    fun updateView(productUid: Int?, productName: String?, content: ContentUiData?) {
        // Rebinding the same product returns early, which keeps its views from being added a
        // second time.
        if(productUid.isSameProductUid()) return
        this.productUid = productUid
        // A null productName is passed as an empty string; a null content skips building item
        // views.
        content?.createItemViews(productName ?: "", context, startActivity, schemeAction)

        binding.llEditor.addViews(content?.views)
        // Only this overload flushes pending bindings right away.
        binding.executePendingBindings()
    }

    fun updateView(item: TicketProductUiData.Editor) {
        if(item.productUid.isSameProductUid()) return
        this.productUid = item.productUid
        item.content?.createItemViews(item.productName ?: "", context, startActivity, schemeAction)

        binding.llEditor.addViews(item.content?.views)
    }
}
