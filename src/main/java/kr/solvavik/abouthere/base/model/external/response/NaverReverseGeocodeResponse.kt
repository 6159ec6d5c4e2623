/*
 * Models a Naver reverse-geocode reply that Gson fills from JSON, with every field nullable and
 * @Keep on each class so the SerializedName keys still map after code shrinking. The outer class
 * holds a status and a list of results, each result carrying a name, a code, a region tree of area
 * levels and a land part. The lookup helpers scan that list for the first result whose name
 * matches one of the Orders values. gettAdmCodeArea23 builds on the admcode lookup and joins that
 * result's region area names into one space-separated string.
 */
package kr.solvavik.abouthere.base.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kr.solvavik.lib.gclog.gcLogD

/**
 * About : Naver Reverse Geocode
 */
@Keep
data class NaverReverseGeocodeResponse(
    @SerializedName("status") var status: Status?,
    @SerializedName("results") var results: List<Result?>?
) {
    /**
     * Status is read only from JSON, and any key missing from the reply leaves its field null.
     */
    @Keep
    data class Status(
        @SerializedName("code") var code: Int?,
        @SerializedName("name") var name: String?,
        @SerializedName("message") var message: String?,
    )

    /**
     * Each entry in results is one of these, and its name is the only field the lookup helpers
     * inspect, through isOrderPredicate.
     */
    @Keep
    data class Result(
        @SerializedName("name") var name: String?,
        @SerializedName("code") var code: Code?,
        @SerializedName("region") var region: Region?,
        @SerializedName("land") var land: Land?
    ) {
        @Keep
        data class Code(
            @SerializedName("id") var id: String?,
            @SerializedName("type") var type: String?,
            @SerializedName("mappingId") var mappingId: String?
        )

        /**
         * Area0 through Area4 are separate nested classes, each with its own Coords and Center, so
         * a change to one level's coordinate shape must be repeated in every level.
         */
        @Keep
        data class Region(
            @SerializedName("area0") var area0: Area0?,
            @SerializedName("area1") var area1: Area1?,
            @SerializedName("area2") var area2: Area2?,
            @SerializedName("area3") var area3: Area3?,
            @SerializedName("area4") var area4: Area4?
        ) {
            @Keep
            data class Area0(
                @SerializedName("name") var name: String?,
                @SerializedName("coords") var coords: Coords?
            ) {
                @Keep
                data class Coords(
                    @SerializedName("center") var center: Center?
                ) {
                    /**
                     * x and y are nullable Doubles, and crs is kept as the raw string from the
                     * reply.
                     */
                    @Keep
                    data class Center(
                        @SerializedName("crs") var crs: String?,
                        @SerializedName("x") var x: Double?,
                        @SerializedName("y") var y: Double?
                    )
                }
            }

            /**
             * Area1 has the same shape as the other levels plus an alias string.
             */
            @Keep
            data class Area1(
                @SerializedName("name") var name: String?,
                @SerializedName("coords") var coords: Coords?,
                @SerializedName("alias") var alias: String?
            ) {
                @Keep
                data class Coords(
                    @SerializedName("center") var center: Center?
                ) {
                    @Keep
                    data class Center(
                        @SerializedName("crs") var crs: String?,
                        @SerializedName("x") var x: Double?,
                        @SerializedName("y") var y: Double?
                    )
                }
            }

            @Keep
            data class Area2(
                @SerializedName("name") var name: String?,
                @SerializedName("coords") var coords: Coords?
            ) {
                @Keep
                data class Coords(
                    @SerializedName("center") var center: Center?
                ) {
                    @Keep
                    data class Center(
                        @SerializedName("crs") var crs: String?,
                        @SerializedName("x") var x: Double?,
                        @SerializedName("y") var y: Double?
                    )
                }
            }

            @Keep
            data class Area3(
                @SerializedName("name") var name: String?,
                @SerializedName("coords") var coords: Coords?
            ) {
                @Keep
                data class Coords(
                    @SerializedName("center") var center: Center?
                ) {
                    @Keep
                    data class Center(
                        @SerializedName("crs") var crs: String?,
                        @SerializedName("x") var x: Double?,
                        @SerializedName("y") var y: Double?
                    )
                }
            }

            @Keep
            data class Area4(
                @SerializedName("name") var name: String?,
                @SerializedName("coords") var coords: Coords?
            ) {
                @Keep
                data class Coords(
                    @SerializedName("center") var center: Center?
                ) {
                    @Keep
                    data class Center(
                        @SerializedName("crs") var crs: String?,
                        @SerializedName("x") var x: Double?,
                        @SerializedName("y") var y: Double?
                    )
                }
            }
        }

        /**
         * number1 and number2 are kept as strings, not numbers, and Addition0 through Addition4
         * are distinct classes that share one type and value shape.
         */
        @Keep
        data class Land(
            @SerializedName("type") var type: String?,
            @SerializedName("number1") var number1: String?,
            @SerializedName("number2") var number2: String?,
            @SerializedName("addition0") var addition0: Addition0?,
            @SerializedName("addition1") var addition1: Addition1?,
            @SerializedName("addition2") var addition2: Addition2?,
            @SerializedName("addition3") var addition3: Addition3?,
            @SerializedName("addition4") var addition4: Addition4?,
            @SerializedName("coords") var coords: Coords?,
            @SerializedName("name") var name: String?
        ) {
            @Keep
            data class Addition0(
                @SerializedName("type") var type: String?,
                @SerializedName("value") var value: String?
            )

            @Keep
            data class Addition1(
                @SerializedName("type") var type: String?,
                @SerializedName("value") var value: String?
            )

            @Keep
            data class Addition2(
                @SerializedName("type") var type: String?,
                @SerializedName("value") var value: String?
            )

            @Keep
            data class Addition3(
                @SerializedName("type") var type: String?,
                @SerializedName("value") var value: String?
            )

            @Keep
            data class Addition4(
                @SerializedName("type") var type: String?,
                @SerializedName("value") var value: String?
            )

            @Keep
            data class Coords(
                @SerializedName("center") var center: Center?
            ) {
                @Keep
                data class Center(
                    @SerializedName("crs") var crs: String?,
                    @SerializedName("x") var x: Double?,
                    @SerializedName("y") var y: Double?
                )
            }
        }

        /**
         * Each Orders constant maps to a fixed lowercase literal that is compared exactly, and
         * case-sensitively, with name. A null name becomes "", which matches none of the four
         * literals, so the result is false. For example, name "admcode" with ADMCODE gives true,
         * while "ADMCODE" gives false.
         */
        fun isOrderPredicate(orders: Orders): Boolean {
            return when (orders) {
                Orders.LEGALCODE -> (name ?: "") == "legalcode"
                Orders.ADMCODE -> (name ?: "") == "admcode"
                Orders.ADDR -> (name ?: "") == "addr"
                Orders.ROADADDR -> (name ?: "") == "roadaddr"
            }
        }

        /**
         * The when in isOrderPredicate covers every constant with no else branch, so adding a
         * constant here requires adding its literal there before the code compiles.
         */
        enum class Orders {
            LEGALCODE, ADMCODE, ADDR, ROADADDR
        }
    }

    /**
     * A null results list yields null. Null entries are dropped, and the first match in list order
     * wins, so any later result with the same name is ignored. The other three getters follow the
     * same rule with a different Orders value.
     */
    fun getAddrResultOrNull(): Result? {
        return results?.filterNotNull()?.firstOrNull { it.isOrderPredicate(Result.Orders.ADDR) }
    }

    /**
     * gettAdmCodeArea23 reads its area names only from the result this returns.
     */
    fun getAdmCodeResultOrNull(): Result? {
        return results?.filterNotNull()?.firstOrNull { it.isOrderPredicate(Result.Orders.ADMCODE) }
    }

    fun getLegalCodeResultOrNull(): Result? {
        return results?.filterNotNull()?.firstOrNull { it.isOrderPredicate(Result.Orders.LEGALCODE) }
    }

    fun getRoadAddrResultOrNull(): Result? {
        return results?.filterNotNull()?.firstOrNull { it.isOrderPredicate(Result.Orders.ROADADDR) }
    }

    /**
     * Returns "" when no admcode result exists. With fullName false it uses only area2 and area3,
     * and with fullName true it uses area1 through area4. Area0 is never read in either case.
     */
    fun gettAdmCodeArea23(fullName: Boolean = false): String {
        val admCode = this.getAdmCodeResultOrNull() ?: return ""

        // orEmpty turns a missing region, area or name into "", so the filter below drops it
        // instead of joining the text "null".
        val area1 = admCode.region?.area1?.name.orEmpty()
        val area2 = admCode.region?.area2?.name.orEmpty()
        val area3 = admCode.region?.area3?.name.orEmpty()
        val area4 = admCode.region?.area4?.name.orEmpty()

        val listName = when (fullName) {
            true -> listOf(area1, area2, area3, area4)
            false -> listOf(area2, area3)
        }

        // Blank parts are skipped, so no double or edge spaces appear. With area2 "A" and area3 ""
        // the result is "A". With "A" and "B" it is "A B". If every part is blank the result is
        // "".
        val name = listName.filter { it.isNotEmpty() }.joinToString(" ")

        // Logs the built name on every call, including when it is empty.
        gcLogD("admCodeArea23: $name")

        return name
    }

}
