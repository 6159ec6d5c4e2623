/*
 * Calls MyProvider directly, without a resolver, to pin down its uri routing and its handling of
 * SQL arguments. A table's collection uri inserts and queries many rows, while the uri an insert
 * returns addresses one row for both query and delete. Query and delete pass the caller's
 * selection and arguments through, and a path the provider does not match inserts nothing. The
 * words helper reads the search history's WORD column ordered by ID DESC, so the newest insert
 * comes first.
 */
package kr.solvavik.abouthere.provider

import android.content.ContentValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyProviderTest {

    private lateinit var provider: MyProvider

    @Before
    fun setUp() {
        // A provider is made fresh before each test, and the counts asserted below assume its
        // tables start empty.
        provider = Robolectric.buildContentProvider(MyProvider::class.java).create(ProviderContract.CONTENT_AUTHORITY).get()
    }

    private fun words(selection: String? = null, vararg args: String): List<String> {
        val cursor = provider.query(ProviderContract.SEARCH_HISTORY_CONTENT_URI.uri, arrayOf(ProviderContract.WORD),
            selection, arrayOf(*args), ProviderContract.ID + " DESC")!!
        // generateSequence stops at the first null, which moveToNext returning false produces. use
        // closes the cursor even if reading throws.
        return cursor.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    }

    @Test
    fun insertedRowIsReadBackByItsOwnUriOnly() {
        // insert returns the new row's own uri. With two rows, the collection uri sees 2 while
        // each item uri sees only its own row.
        val first = provider.insert(ProviderContract.INTENT_DATA_CONTENT_URI.uri, ContentValues().apply { put(ProviderContract.DATA, "{\"a\":1}") })!!
        val second = provider.insert(ProviderContract.INTENT_DATA_CONTENT_URI.uri, ContentValues().apply { put(ProviderContract.DATA, "{\"b\":2}") })!!

        provider.query(second, arrayOf(ProviderContract.DATA), null, null, null)!!.use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            assertEquals("{\"b\":2}", c.getString(0))
        }
        provider.query(first, arrayOf(ProviderContract.DATA), null, null, null)!!.use { c ->
            c.moveToFirst()
            assertEquals("{\"a\":1}", c.getString(0))
        }
        provider.query(ProviderContract.INTENT_DATA_CONTENT_URI.uri, null, null, null, null)!!.use { assertEquals(2, it.count) }
    }

    @Test
    fun deleteAndQueryApplyTheCallersSelection() {
        for (word in listOf("seoul", "busan", "seogwipo")) {
            provider.insert(ProviderContract.SEARCH_HISTORY_CONTENT_URI.uri, ContentValues().apply { put(ProviderContract.WORD, word) })
        }
        // LIKE seo% matches seoul and seogwipo but not busan; ID DESC puts seogwipo, inserted
        // last, first.
        assertEquals(listOf("seogwipo", "seoul"), words(ProviderContract.WORD + " LIKE ?", "seo%"))

        // delete returns the number of rows it removed, here the single busan row.
        assertEquals(1, provider.delete(ProviderContract.SEARCH_HISTORY_CONTENT_URI.uri, ProviderContract.WORD + "=?", arrayOf("busan")))
        assertEquals(listOf("seogwipo", "seoul"), words())
        // A delete with no selection empties the table.
        provider.delete(ProviderContract.SEARCH_HISTORY_CONTENT_URI.uri, null, null)
        assertEquals(emptyList<String>(), words())
    }

    @Test
    fun deleteByAnItemUriRemovesOnlyThatRow() {
        val seoul = provider.insert(ProviderContract.SEARCH_HISTORY_CONTENT_URI.uri, ContentValues().apply { put(ProviderContract.WORD, "seoul") })!!
        provider.insert(ProviderContract.SEARCH_HISTORY_CONTENT_URI.uri, ContentValues().apply { put(ProviderContract.WORD, "busan") })

        // The item uri alone narrows the delete to that row with no selection: 1 row goes and
        // busan stays.
        assertEquals(1, provider.delete(seoul, null, null))
        assertEquals(listOf("busan"), words())
    }

    @Test
    fun unknownPathInsertsNothing() {
        val unknown = ProviderContract.BASE_CONTENT_URI.buildUpon().appendPath("nothing").build()
        // An unmatched path makes insert return null rather than throw.
        assertNull(provider.insert(unknown, ContentValues().apply { put(ProviderContract.DATA, "x") }))
    }
}
