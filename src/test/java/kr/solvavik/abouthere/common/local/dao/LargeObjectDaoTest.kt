/*
 * Opens a fresh in-memory LargeObjectDB before each test and closes it after. It drives the dao's
 * insert, selectByIdx, deleteByIdx and deleteAll with rows keyed by idx.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity
import kr.solvavik.abouthere.common.local.db.LargeObjectDB
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * LargeObjectDB on Robolectric's SQLite: rows are keyed by idx and an insert replaces the row.
 */
@RunWith(RobolectricTestRunner::class)
class LargeObjectDaoTest {

    private lateinit var db: LargeObjectDB
    private lateinit var dao: LargeObjectDao

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LargeObjectDB::class.java).build()
        dao = db.largeObjectDao()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun insertReplacesByIdxAndKeepsTheBlob() = runBlocking {
        // insert takes several entities in one call.
        dao.insert(
            LargeObjectEntity(1L, "{\"a\":1}").apply { encrypt = byteArrayOf(1, 2, 3) },
            LargeObjectEntity(2L, null)
        )
        // Reinserting idx 1 without encrypt replaces the whole row, so the earlier blob is gone,
        // not kept.
        dao.insert(LargeObjectEntity(1L, "{\"a\":2}"))

        val first = dao.selectByIdx(1L)!!
        assertEquals("{\"a\":2}", first.json)
        assertNull(first.encrypt)
        // The row stored with null json still exists; only its json column is null.
        assertNull(dao.selectByIdx(2L)!!.json)

        // A fresh row keeps its byte array intact through the blob column.
        dao.insert(LargeObjectEntity(3L, "x").apply { encrypt = byteArrayOf(9, 8) })
        assertArrayEquals(byteArrayOf(9, 8), dao.selectByIdx(3L)!!.encrypt)
    }

    @Test
    fun deleteByIdxRemovesOneRowAndDeleteAllTheRest() = runBlocking {
        dao.insert(LargeObjectEntity(1L, "a"), LargeObjectEntity(2L, "b"))

        dao.deleteByIdx(1L)
        // selectByIdx returns null for a missing idx.
        assertNull(dao.selectByIdx(1L))
        assertEquals("b", dao.selectByIdx(2L)!!.json)

        dao.deleteAll()
        assertNull(dao.selectByIdx(2L))
    }
}
