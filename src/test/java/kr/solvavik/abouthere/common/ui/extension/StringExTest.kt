package kr.solvavik.abouthere.common.ui.extension

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Finding every place of a part in a text, as the bold and coloured highlights use it.
 */
class StringExTest {

    @Test(timeout = 10_000)
    fun anEmptyPartIsFoundNowhere() {
        assertEquals(listOf(0, 3), "제목 제목".indexesOf("제목"))
        assertEquals(emptyList<Int>(), "제목".indexesOf(""))
    }
}
