package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.buttonDefault

internal object ButtonDockLambda11 {
    @Composable
    operator fun invoke() {
        // spacedBy adds 20dp between children, so the dock ends up 20dp (Spacer) + 20dp (gap) =
        // 40dp below the top edge.
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Removing this Spacer raises the dock by 40dp, because the 20dp gap after it goes
            // too.
            Spacer(Modifier.height(20.dp))

            // leading and trailing take the shared lambda17 and lambda18 objects.
            TextBoxButtonDock(
                modifier = Modifier.background(buttonDefault),
                leading = ComposableSingletonsButtonDockKt.lambda17,
                trailing = ComposableSingletonsButtonDockKt.lambda18
            )
        }
    }
}
