/*
 * Drives the seller card's heart against a wish table held in a MutableStateFlow, with the card's
 * Hilt injection routed through a test activity. The activity's generatedComponent returns
 * reflection proxies, so Hilt's view component lookup ends in the inject lambda. card() sets that
 * lambda before each card is built, giving the card a logged-in user manager and a wish dao that
 * serves the flow. Each card sits in a FrameLayout content view; settle pumps the main looper
 * until the card has caught up, and the heart is read by reflection.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The seller card's heart, which follows the wish table for the card's place. */
@RunWith(RobolectricTestRunner::class)
class YDSSellerCardViewV2Test {

    /** The wish table as the card's dao serves it. */
    private val wishes = MutableStateFlow(emptyList<WishEntity>())

    /** An activity that hands its cards what [inject] gives them, where Hilt would. */
    class CardActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        lateinit var inject: (YDSSellerCardViewV2) -> Unit
        override fun generatedComponent(): Any {
            // A single proxy serves as both the view component and the card's generated injector;
            // any call on it passes its first argument, the card, to inject.
            val component = fake<Any>(ViewComponent::class.java, YDSSellerCardViewV2_GeneratedInjector::class.java) { _, args -> inject(args!![0] as YDSSellerCardViewV2) }
            lateinit var builder: ViewComponentBuilder
            // The builder proxy returns itself for view(...) so the chained call can go on, and
            // returns the component for every other call.
            builder = fake(ViewComponentBuilder::class.java) { name, _ -> if (name == "view") builder else component }
            // The activity is its own component manager, and asking that component for the builder
            // entry point yields the builder above.
            return fake(GeneratedComponent::class.java, ViewComponentManager.ViewComponentBuilderEntryPoint::class.java) { _, _ -> builder }
        }
    }

    private val controller = Robolectric.buildActivity(CardActivity::class.java).setup()
    private val parent = FrameLayout(controller.get()).also { controller.get().setContentView(it) }

    @After
    fun closeTheScreen() {
        controller.pause().stop().destroy()
    }

    @Test
    fun aCardGivenAnotherPlaceShowsThatPlacesHeart() {
        val card = card()
        card.placeId = 1
        wishes.value = listOf(WishEntity(1, 1))
        settle { like(card) }
        assertTrue(like(card))

        // the card is reused for a place that is not in the wish table
        card.placeId = 2
        assertFalse(like(card))
    }

    @Test
    fun aDetachedCardStopsWatchingTheWishTableAndStartsAgainWhenReattached() {
        val card = card()
        // subscriptionCount counts the flow's active collectors, so it shows whether the attached
        // card is collecting the table.
        settle { wishes.subscriptionCount.value == 1 }

        parent.removeView(card)
        settle { wishes.subscriptionCount.value == 0 }
        assertEquals(0, wishes.subscriptionCount.value)

        parent.addView(card)
        settle { wishes.subscriptionCount.value == 1 }
        assertEquals(1, wishes.subscriptionCount.value)
    }

    private fun card(): YDSSellerCardViewV2 {
        // inject is set before the card is constructed, because Hilt views request their injection
        // from the constructor.
        controller.get().inject = { view ->
            view.userManager = fake(IUserManager::class.java) { name, _ -> if (name == "isLogin") true else null }
            view.wishDao = fake(WishDao::class.java) { name, _ -> if (name == "selectAllOfFlow") wishes else null }
        }
        return YDSSellerCardViewV2(controller.get()).also { parent.addView(it) }
    }

    /**
     * The heart is read from the property's delegate field, which Kotlin names like$delegate and
     * which holds a Compose MutableState.
     */
    @Suppress("UNCHECKED_CAST")
    private fun like(card: YDSSellerCardViewV2): Boolean =
        (YDSSellerCardViewV2::class.java.getDeclaredField("like\$delegate").apply { isAccessible = true }.get(card) as MutableState<Boolean>).value

    /** Runs the main thread until done holds, as the table is read on another thread. */
    private fun settle(done: () -> Boolean) {
        // This allows up to 200 rounds of idling plus a 10 ms sleep, about two seconds in all. If
        // done never holds, settle returns quietly and the next assertion reports the failure.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    companion object {
        /**
         * Builds a java.lang.reflect.Proxy over the given interfaces. hashCode, equals and
         * toString get identity-based answers, and every other call goes to answer with the method
         * name and its arguments.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> fake(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(YDSSellerCardViewV2Test::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    "toString" -> "fake"
                    else -> answer(method.name, args)
                }
            } as T
    }
}
