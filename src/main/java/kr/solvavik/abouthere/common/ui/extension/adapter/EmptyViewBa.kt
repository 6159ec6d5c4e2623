package kr.solvavik.abouthere.common.ui.extension.adapter

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.common.ui.EmptyView

/**
 * 빈 리스트 문구 설정
 * - requireAll : 설정하지 않은 항목도 처리해야 하는지 여부. false 일때 개발자가 선언한 항목에 대해서만 적용
 * - emptySubTitle : requireAll 이 false 일때 emptySubTitle, emptyKeyword 둘다 있는 경우 emptyKeyword, emptySubTitle 을 어그먼트로 사용 (false: emptyKeyword 기준 & true : emptySubTitle 기준)
 * **/
@BindingAdapter(value = ["emptySubTitle", "emptyTitle", "emptyKeyword", "emptyActionText"], requireAll = false)
fun EmptyView.setEmptyText(emptySubTitle: String? = null, emptyTitle: String? = null, emptyKeyword: String? = null, emptyActionText: String? = null) {
    // Null means the attribute was not given, and the current text is kept.
    if(emptyTitle != null)setTitle(emptyTitle)
    // A keyword takes priority: emptySubTitle goes with it to setSubTitleWithSearchText and is not
    // set on its own.
    if(emptyKeyword != null)setSubTitleWithSearchText(emptyKeyword, emptySubTitle)
    else if(emptySubTitle != null)setSubTitle(emptySubTitle)
    if(emptyActionText != null)setActionText(emptyActionText)
}
