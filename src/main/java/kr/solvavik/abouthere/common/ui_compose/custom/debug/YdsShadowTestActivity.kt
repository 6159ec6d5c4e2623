package kr.solvavik.abouthere.common.ui_compose.custom.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.defaultShadow
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.nl200
import kr.solvavik.abouthere.common.yds.foundation.shadow1
import kr.solvavik.abouthere.common.yds.foundation.shadow2
import kr.solvavik.abouthere.common.yds.foundation.shadow3

/**
 * Debug screen that draws shadow1, shadow2 and shadow3 on matching 15dp rounded boxes, so the
 * three levels can be compared side by side.
 */
class YdsShadowTestActivity : ComponentActivity() {

    companion object {
        /**
         * A null context is ignored and nothing starts. The intent targets this class directly and
         * sets no flags, so callers need a context that can start an activity.
         */
        fun startActivityIntent(context: Context?) {
            context?.let {
                val intent = Intent()
                intent.setClass(it, YdsShadowTestActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Padding comes before background here, the reverse of the coupon samples, so nl100
            // fills only the inner area and the 20dp side margins are left unpainted.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .background(nl100),
                verticalArrangement = Arrangement.spacedBy(32.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(48.dp)
                ) {
                    // defaultShadow is applied before background and border, so the shadow follows
                    // the same 15dp shape outside the fill. Every box repeats that shape; changing
                    // the radius in only one modifier would make the shadow and the fill drift
                    // apart.
                    Box(
                        modifier = Modifier
                            .defaultShadow(shadow = shadow1, shape = RoundedCornerShape(15.dp))
                            .background(color = nl100, shape = RoundedCornerShape(15.dp))
                            .border(1.dp, nl200, shape = RoundedCornerShape(15.dp))
                            .width(150.dp)
                            .height(60.dp)
                    )
                    // The second box in this row has no border, while the second box in the
                    // shadow2 row does, so each row shows a shadow with and without the nl200
                    // outline, in differing order.
                    Box(
                        modifier = Modifier
                            .defaultShadow(shadow = shadow1, shape = RoundedCornerShape(15.dp))
                            .background(color = nl100, shape = RoundedCornerShape(15.dp))
                            .width(200.dp)
                            .height(60.dp)
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(48.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .defaultShadow(shadow = shadow2, shape = RoundedCornerShape(15.dp))
                            .background(color = nl100, shape = RoundedCornerShape(15.dp))
                            .width(150.dp)
                            .height(60.dp)
                    )
                    Box(
                        modifier = Modifier
                            .defaultShadow(shadow = shadow2, shape = RoundedCornerShape(15.dp))
                            .background(color = nl100, shape = RoundedCornerShape(15.dp))
                            .border(1.dp, nl200, shape = RoundedCornerShape(15.dp))
                            .width(200.dp)
                            .height(60.dp)
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(48.dp)
                ) {
                    // The sizes (150dp and 200dp wide, 60dp high) and the 48dp gap are the same in
                    // all three rows, so only the shadow level and the border change between them.
                    Box(
                        modifier = Modifier
                            .defaultShadow(shadow = shadow3, shape = RoundedCornerShape(15.dp))
                            .background(color = nl100, shape = RoundedCornerShape(15.dp))
                            .border(1.dp, nl200, shape = RoundedCornerShape(15.dp))
                            .width(150.dp)
                            .height(60.dp)
                    )
                    Box(
                        modifier = Modifier
                            .defaultShadow(shadow = shadow3, shape = RoundedCornerShape(15.dp))
                            .background(color = nl100, shape = RoundedCornerShape(15.dp))
                            .width(200.dp)
                            .height(60.dp)

                    )
                }
            }
        }
    }
}
