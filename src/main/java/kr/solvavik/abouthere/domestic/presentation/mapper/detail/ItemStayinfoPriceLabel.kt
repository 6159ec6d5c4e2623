package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge

/**
 * 뱃지의 title 과 text 를 이어 붙인 숙박 가격 라벨
 */
internal val ItemStayinfoPriceLabel: (Badge) -> CharSequence = {  title ->
    (title.title ?: "") + (title.text ?: "")
}
