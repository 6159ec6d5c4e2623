/*
 * Holds twelve composable item bodies, each an extension on LazyItemScope, for use as items of a
 * lazy list in the semantic sample. Ten of them take their value from separately numbered holder
 * objects. Only lambda_5 and lambda_6 have inline bodies, calling SemanticBackgroundShade and
 * SemanticBorder. Every field is a var, so the value assigned before an item composes is what gets
 * drawn.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticBackgroundShade
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticBorder

// Items without an inline body are backed by the numbered lambda classes of this object.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$YdsSampleSemanticKt` {

    /**
     * Holder suffixes do not follow field order: lambda_1 reads Kt1, lambda_2 to lambda_4 read Kt5
     * to Kt7, and lambda_10 to lambda_12 read Kt2 to Kt4, so find each holder by the name written
     * here.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt1.`lambda-1`

    internal var lambda_2: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt5.`lambda-2`

    internal var lambda_3: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt6.`lambda-3`

    internal var lambda_4: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt7.`lambda-4`

    /**
     * Takes no arguments and does not use the LazyItemScope receiver.
     */
    internal var lambda_5: @Composable LazyItemScope.() -> Unit = { SemanticBackgroundShade() }

    internal var lambda_6: @Composable LazyItemScope.() -> Unit = { SemanticBorder() }

    internal var lambda_7: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt10.`lambda-7`

    internal var lambda_8: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt11.`lambda-8`

    internal var lambda_9: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt12.`lambda-9`

    internal var lambda_10: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt2.`lambda-10`

    internal var lambda_11: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt3.`lambda-11`

    internal var lambda_12: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsYdsSampleSemanticKt4.`lambda-12`
}
