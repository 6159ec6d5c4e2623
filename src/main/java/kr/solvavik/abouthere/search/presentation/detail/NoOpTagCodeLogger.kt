package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

/** GTM 로깅이 필요 없는 호출부용 no-op. */
val NoOpTagCodeLogger: (TagCode) -> Unit = {}
