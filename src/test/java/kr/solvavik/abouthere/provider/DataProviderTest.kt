/*
 * Exercises DataProvider's static helpers against a MyProvider registered under
 * ProviderContract.CONTENT_AUTHORITY, so each call reaches that provider through the content
 * resolver. One test stores a BaseBean and reads it back by the uri it got. The other checks that
 * search words are kept once, ordered newest first, cut to the limit and separated by search type.
 */
package kr.solvavik.abouthere.provider

import kr.solvavik.abouthere.model.BaseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataProviderTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Registration has to come before any DataProvider call, or the resolver has no provider
        // for the authority.
        Robolectric.buildContentProvider(MyProvider::class.java).create(ProviderContract.CONTENT_AUTHORITY)
    }

    @Test
    fun beanComesBackThroughItsUriAndAMissingRowGivesNull() {
        val uri = DataProvider.putData(context, BaseBean().apply { name = "공지"; url = "https://a.test/n"; type = 2 })
        val back = DataProvider.getData(context, uri, BaseBean::class.java)!!
        assertEquals("공지", back.name)
        assertEquals("https://a.test/n", back.url)
        assertEquals(2, back.type)

        // Both a row id that does not exist and a null uri give null rather than throwing.
        assertNull(DataProvider.getData(context, ProviderContract.INTENT_DATA_CONTENT_URI.build("9999"), BaseBean::class.java))
        assertNull(DataProvider.getData(context, null, BaseBean::class.java))
    }

    @Test
    fun aSearchedWordIsKeptOnceNewestFirstAndEachTabApart() {
        // seoul is stored twice, and the expected order jeju, seoul, busan shows that the repeat
        // moves it up instead of adding a row.
        for (word in listOf("seoul", "busan", "seoul", "jeju")) DataProvider.putSearch(0, context, word)
        DataProvider.putSearch(DataProvider.SEARCH_TYPE_ACTIVITY, context, "surfing")

        assertEquals(listOf("jeju", "seoul", "busan"), DataProvider.getSearches(0, context, 10).map { it.keyword })
        assertEquals(listOf("jeju", "seoul"), DataProvider.getSearches(0, context, 2).map { it.keyword })
        assertEquals(listOf("surfing"), DataProvider.getSearches(DataProvider.SEARCH_TYPE_ACTIVITY, context, 10).map { it.keyword })
        // The count spans both types: three distinct type-0 words plus surfing make 4.
        assertEquals(4, DataProvider.getSearcheCount(context))

        DataProvider.deleteSearchAll(context)
        assertEquals(0, DataProvider.getSearcheCount(context))
    }
}
