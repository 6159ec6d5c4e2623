/*
 * Displays a debug screen for design-system shadows and corner radii. It opens through
 * startActivityIntent. onCreate composes a toolbar, three rows that each show one shadow level
 * (shadowFlat, shadowFloat, shadowRasied) on a pair of boxes, and then ShadowRadiusView.
 * ShadowRadiusView holds two pieces of Compose state, elevation and radius, that the user edits
 * through two numeric text fields. Each edit recomposes the fields and the ten sample boxes below
 * them, since all of them read that state. The toolbar's back icon finishes the hosting activity,
 * which it finds through LocalContext.
 */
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

import kr.solvavik.abouthere.common.yds.foundation.shadowFlat
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.nds92
import kr.solvavik.abouthere.common.yds.foundation.shadowFloat
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.common.yds.foundation.nds44

class YdsShadowTestActivity : ComponentActivity() {

    companion object {
        /**
         * Launches the screen with an explicit intent built by setClass. A null context makes the
         * whole call a no-op, so callers need not null-check.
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
        // The content is one Column, so the toolbar, the shadow rows and the tester stack
        // vertically in that order.
        setContent {
            // The screen's toolbar (title and back) over the three shadow levels, then the shadow/radius tester.
            Column {
                // Toolbar looks up this activity through LocalContext. Composed here inside
                // setContent, that lookup resolves to this YdsShadowTestActivity, so its back icon
                // can finish the screen.
                Toolbar()
                // padding comes before background in the chain, so nl100 fills only the area
                // inside the 20dp horizontal inset, not the inset itself.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .background(nl100),
                    verticalArrangement = Arrangement.spacedBy(32.dp)
                ) {
                    // The first row pairs a bordered box with an unbordered one, both using
                    // shadowFlat.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(48.dp)
                    ) {
                        // The borderRadius passed to the shadow modifier equals the 15dp
                        // RoundedCornerShape used for background and border, so the shadow's
                        // outline follows the same corners as the drawn box.
                        Box(
                            modifier = Modifier
                                .shadowFlat(borderRadius = 15.dp)
                                .background(color = nl100, shape = RoundedCornerShape(15.dp))
                                .border(1.dp, nds92, shape = RoundedCornerShape(15.dp))
                                .width(150.dp)
                                .height(60.dp)
                        )
                        // The second box in this row has no border, while the second box in the
                        // shadow2 row does, so each row shows a shadow with and without the nds92
                        // outline, in differing order.
                        Box(
                            modifier = Modifier
                                .shadowFlat(borderRadius = 15.dp)
                                .background(color = nl100, shape = RoundedCornerShape(15.dp))
                                .width(200.dp)
                                .height(60.dp)
                        )
                    }
                    // The shadowFloat row puts the unbordered box first and the bordered one
                    // second.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(48.dp)
                    ) {
                        // Like the other boxes, this one has no content, so its size comes only
                        // from the width and height modifiers.
                        Box(
                            modifier = Modifier
                                .shadowFloat(borderRadius = 15.dp)
                                .background(color = nl100, shape = RoundedCornerShape(15.dp))
                                .width(150.dp)
                                .height(60.dp)
                        )
                        Box(
                            modifier = Modifier
                                .shadowFloat(borderRadius = 15.dp)
                                .background(color = nl100, shape = RoundedCornerShape(15.dp))
                                .border(1.dp, nds92, shape = RoundedCornerShape(15.dp))
                                .width(200.dp)
                                .height(60.dp)
                        )
                    }
                    // The shadowRasied row repeats the first row's layout: a bordered 150dp box
                    // followed by an unbordered 200dp box.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(48.dp)
                    ) {
                        Box(
                            modifier = Modifier
                                .shadowRasied(borderRadius = 15.dp)
                                .background(color = nl100, shape = RoundedCornerShape(15.dp))
                                .border(1.dp, nds92, shape = RoundedCornerShape(15.dp))
                                .width(150.dp)
                                .height(60.dp)
                        )
                        Box(
                            modifier = Modifier
                                .shadowRasied(borderRadius = 15.dp)
                                .background(color = nl100, shape = RoundedCornerShape(15.dp))
                                .width(200.dp)
                                .height(60.dp)

                        )
                    }
                }
                // The interactive tester follows the fixed rows, inside the same non-scrolling
                // Column.
                ShadowRadiusView()
            }
        }
    }
}

/**
 * Lets the user type an elevation and a corner radius and applies both values live. They go to the
 * two input fields themselves and to ten 80dp sample boxes, so one edit changes every shadow and
 * corner on the panel at once.
 */
@Composable
fun ShadowRadiusView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The initial values are 5 for elevation and 10 for radius. remember keeps them across
        // recompositions; the state is created fresh each time this composable enters the
        // composition.
        var elevation by remember { mutableStateOf(5) }
        var radius by remember { mutableStateOf(10) }
        Row(
            modifier = Modifier
                .padding(start = 30.dp, top = 25.dp, end = 30.dp, bottom = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // This overrides the text-selection handle and highlight colors only for the two
            // fields inside this block, setting both to c850.
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = c850,
                    backgroundColor = c850
                )
            ) {
                // The field shows an empty string whenever elevation is not positive, so clearing
                // the text or typing "0" leaves it blank. Input that toIntOrNull cannot parse
                // becomes 0. For example, "12" gives 12, while "1a" or a number beyond Int range
                // gives 0 and the field empties.
                TextField(
                    value = if (elevation > 0) elevation.toString() else "",
                    label = {},
                    onValueChange = {
                        elevation = it.toIntOrNull() ?: 0
                    },
                    textStyle = Title2SemiBold(),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = nl100, cursorColor = c850,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        focusedLabelColor = c850,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .border(
                            border = BorderStroke(1.dp, nd32),
                            shape = RoundedCornerShape(radius.dp)
                        )
                        .shadow(
                            elevation = elevation.dp,
                            shape = RoundedCornerShape(radius.dp)
                        )
                        .clip(RoundedCornerShape(radius.dp)),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    maxLines = 1,
                )
                // Here, unlike the elevation field, the parsed value is clamped with
                // coerceAtLeast(0). For example, "-3" gives 0, which then displays as blank, and
                // "25" gives a 25dp corner radius.
                TextField(
                    value = if (radius > 0) radius.toString() else "",
                    label = {},
                    onValueChange = {
                        radius = (it.toIntOrNull() ?: 0).coerceAtLeast(0)
                    },
                    textStyle = Title2SemiBold(),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = nl100, cursorColor = c850,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        focusedLabelColor = c850,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .border(
                            border = BorderStroke(1.dp, nd32),
                            shape = RoundedCornerShape(radius.dp)
                        )
                        .shadow(
                            elevation = elevation.dp,
                            shape = RoundedCornerShape(radius.dp)
                        )
                        .clip(RoundedCornerShape(radius.dp)),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    maxLines = 1,
                )
            }
        }
        // Ten identical boxes are drawn, each 80dp plus 15dp padding on every side. Every box
        // reads both elevation and radius, so each keystroke in either field updates all ten.
        for (i in 0..9) {
            // The shadow is applied before clip and background, so it is drawn outside the clipped
            // rounded shape, and the nl100 fill is cut to the same radius.
            Box(
                modifier = Modifier
                    .padding(15.dp)
                    .width(80.dp)
                    .height(80.dp)
                    .shadow(
                        elevation = elevation.dp,
                        shape = RoundedCornerShape(radius.dp)
                    )
                    .clip(RoundedCornerShape(radius.dp))
                    .background(nl100),
                contentAlignment = Alignment.Center
            ) {
                // The label text is empty, so the boxes show only their shadow and shape.
                Text(
                    text = "",
                    color = contentPrimary,
                    textAlign = TextAlign.Center,
                    style = Body3SemiBold()
                )
            }
        }
    }
}

@Composable
fun Toolbar() {
    // The safe cast gives null when the composition's context is not a YdsShadowTestActivity; the
    // back click then does nothing instead of throwing.
    val activity = LocalContext.current as? YdsShadowTestActivity

    // The bar is a fixed 64dp tall. The back icon is aligned to the start and the title is
    // centered across the full width, so the title stays centered regardless of the icon.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(nl100)
            .height(64.dp), contentAlignment = Alignment.TopStart
    ) {
        // padding(16dp) precedes the 16dp size and clickable, so the touch target is only the 16dp
        // icon itself, inset 16dp from the edge. The vector drawable is tinted with nds44 through
        // the color filter.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.icn_back),
            contentDescription = "search",
            modifier = Modifier
                .padding(16.dp)
                .width(16.dp)
                .height(16.dp)
                .align(Alignment.CenterStart)
                .clickable {
                    // Finishing the activity closes the screen and returns to whatever started it.
                    activity?.finish()
                },
            colorFilter = ColorFilter.tint(nds44)
        )
        // maxLines = 1 with ellipsis overflow keeps a long title on a single line within the
        // toolbar's 64dp height.
        Text(
            text = "YDS Shadow/Radius 테스트",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = contentPrimary,
            style = Title2SemiBold()
        )
    }
}

/**
 * The preview renders only the interactive tester inside GCTheme, without the toolbar or the three
 * fixed shadow rows.
 */
@Preview
@Composable
fun YdsShadowTestPreview() {
    GCTheme {
        ShadowRadiusView()
    }
}
