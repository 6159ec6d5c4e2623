/*
 * Builds Gson instances. A general one registers only DateTimeTypeConverter. Two lenient ones also
 * map Int, Long, Double and Float, in both primitive and boxed form, through the Empty number
 * adapters. The two lenient builders differ only in which DateTime converter they register. Every
 * call creates a fresh Gson, so frequent callers pay that cost each time.
 */
package kr.solvavik.abouthere.base.util.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.DateTime

object GsonUtils {

    /**
     * obj 에 불분명한 객체중에 classOf 타입으로 변환이 필요할때
     * 예를들어 객체에는 data가 Object형태로 존재하고, 이 안의 클래스가 명확하게
     * RequestResultData 라고 할때. 이 클래스타입으로 변환이 필요할때
     */
    fun <T> getClassObjFromObject(obj: Any?, classOf: Class<T>?): T {

        // Converts by round-tripping through JSON text: obj is serialized, then parsed as classOf.
        // Only data that survives serialization and matches classOf's field names carries over.
        // Two separate Gson instances are built for this.
        return getGsonBuilder().fromJson(
            getGsonBuilder().toJson(obj),
            classOf
        )
    }

    /**
     * [DateTime] 에 해당하는 객체에 한해서는, date 단위로 serialization / deserialization 이 가능하도록 함
     */
    fun getGsonBuilder(block: GsonBuilder.() -> Unit = {}): Gson {
        val builder = GsonBuilder()

        // The caller's block runs before the DateTime registration, so a DateTime adapter set
        // inside block is overwritten by DateTimeTypeConverter.
        block(builder)

        builder.registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())

        val gson = builder.create()
        return gson
    }

   fun getGsonBuilderForScheme(): Gson {
        val builder = GsonBuilder()
        // Gson looks up adapters by exact class, so each number type is registered for both the
        // primitive class (Kotlin non-null Int) and the boxed class (Int?). Missing either one
        // would leave those fields on Gson's default parsing.
        builder.registerTypeAdapter(
            Int::class.javaPrimitiveType,
            EmptyIntegerTypeAdapter()
        )
        builder.registerTypeAdapter(
            Int::class.javaObjectType,
            EmptyIntegerTypeAdapter()
        )
        builder.registerTypeAdapter(
            Long::class.javaPrimitiveType,
            EmptyLongTypeAdapter()
        )
        builder.registerTypeAdapter(
            Long::class.javaObjectType,
            EmptyLongTypeAdapter()
        )
        builder.registerTypeAdapter(
            Double::class.javaPrimitiveType,
            EmptyDoubleTypeAdapter()
        )
        builder.registerTypeAdapter(
            Double::class.javaObjectType,
            EmptyDoubleTypeAdapter()
        )
        builder.registerTypeAdapter(
            Float::class.javaPrimitiveType,
            EmptyFloatTypeAdapter()
        )
        builder.registerTypeAdapter(
            Float::class.javaObjectType,
            EmptyFloatTypeAdapter()
        )
        // This is the only difference from getGsonBuilderOfEmpty, which registers
        // DateTimeTypeConverter here instead.
        builder.registerTypeAdapter(DateTime::class.java, SchemeDateTimeTypeConverter())
       val gson = builder.create()
       return gson
    }

    /**
     * empty 를 허용하는 필드 허용하기 위한 Gson 설정
     */
    fun getGsonBuilderOfEmpty(): Gson {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(
            Int::class.javaPrimitiveType,
            EmptyIntegerTypeAdapter()
        )
        builder.registerTypeAdapter(
            Int::class.javaObjectType,
            EmptyIntegerTypeAdapter()
        )
        builder.registerTypeAdapter(
            Long::class.javaPrimitiveType,
            EmptyLongTypeAdapter()
        )
        builder.registerTypeAdapter(
            Long::class.javaObjectType,
            EmptyLongTypeAdapter()
        )
        builder.registerTypeAdapter(
            Double::class.javaPrimitiveType,
            EmptyDoubleTypeAdapter()
        )
        builder.registerTypeAdapter(
            Double::class.javaObjectType,
            EmptyDoubleTypeAdapter()
        )
        builder.registerTypeAdapter(
            Float::class.javaPrimitiveType,
            EmptyFloatTypeAdapter()
        )
        builder.registerTypeAdapter(
            Float::class.javaObjectType,
            EmptyFloatTypeAdapter()
        )
        // DateTime values here go through DateTimeTypeConverter, so epoch-second numbers and ISO
        // strings are both accepted.
        builder.registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
        val gson = builder.create()
        return gson
    }
}
