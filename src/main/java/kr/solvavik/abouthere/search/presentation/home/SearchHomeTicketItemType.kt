package kr.solvavik.abouthere.search.presentation.home

private class SearchHomeTicketItemType(
    private val items: List<Any?>,
) : (Int) -> Any? {

    /**
     * Always returns null, so every item shares one content type.
     */
    override fun invoke(index: Int): Any? {
        // No content type is assigned to the items
        items[index]
        return null
    }
}
