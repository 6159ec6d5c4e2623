package kr.solvavik.abouthere.ticket.presentation.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketCategoryBinding

/**
 * Description: 카테고리 화면 (딥링크, 상품 상세에서 단독으로 열 때)
 *
 * Hosts [TicketCategoryFragment], which reads the category to show from [categoryId].
 */
@AndroidEntryPoint
class TicketCategoryActivity : Hilt_TicketCategoryActivity<ActivityTicketCategoryBinding, TicketCategoryViewModel>(
    R.layout.activity_ticket_category
) {

    companion object {
        const val EXTRA_CATEGORY_ID = "categoryId"

        fun startActivity(context: Context, categoryUid: Int?) {
            context.startActivity(Intent(context, TicketCategoryActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY_ID, categoryUid ?: 0)
            })
        }
    }

    override val viewModel: TicketCategoryViewModel by viewModels()

    val categoryId: Int
        get() = intent.getIntExtra(EXTRA_CATEGORY_ID, 0)

    override fun initLayout() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_category, TicketCategoryFragment())
                .commit()
        }
    }
}
