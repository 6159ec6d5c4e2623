/*
 * Registers ImmutableConverter as a type hierarchy adapter for ImmutableList and round-trips a
 * holder through one Gson instance. The list is written as a plain JSON array and read back equal
 * to the persistent list.
 */
package kr.solvavik.abouthere.base.util.gson

import com.google.gson.GsonBuilder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ImmutableConverterTest {

    private data class Holder(val names: ImmutableList<String>?)

    @Test
    fun immutableListReadsBackWithTheSameGson() {
        val gson = GsonBuilder().registerTypeHierarchyAdapter(ImmutableList::class.java, ImmutableConverter()).create()

        val json = gson.toJson(Holder(persistentListOf("seoul", "busan")))

        assertEquals("""{"names":["seoul","busan"]}""", json)
        assertEquals(persistentListOf("seoul", "busan"), gson.fromJson(json, Holder::class.java).names)
    }
}
