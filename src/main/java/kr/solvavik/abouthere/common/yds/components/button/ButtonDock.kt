package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.shadowFloat
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * Multi Button Dock: 2버튼 독을 정의한다.
 * - 하단 2버튼 HBOX로 구성된다.
 * - 버튼 자체는 외부에서 전달되는 컴포저블로 구성되며 이 컴포넌트는 컨테이너 역할만 수행한다.
 *
 * @param modifier 버튼 Row Modifier
 * @param ydsInfo 컴포넌트 정보
 * @param horizontalArrangement 좌우 버튼 간 배치
 * @param firstButton 좌측 버튼
 * @param secondButton 우측 버튼
 */
@Composable
fun MultiButtonDock(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.ButtonDock,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    firstButton : @Composable RowScope.() -> Unit = {},
    secondButton : @Composable RowScope.() -> Unit = {}
) {
    // shadowFloat comes before the caller's modifier, so the shadow is drawn around whatever size
    // or background the caller adds. The 20dp/16dp padding is applied last, inside that area.
    ButtonDockSlot(
        modifier = Modifier
            .shadowFloat()
            .then(modifier)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = horizontalArrangement
    ) {
        // Both slots share one Row, so the gap between them comes only from horizontalArrangement
        // (8dp by default). An empty slot still leaves the arrangement applied to the remaining
        // child.
        firstButton()
        secondButton()
    }
}

/**
 * Text Box Button Dock: 텍스트 버튼과 박스 버튼으로 된 독을 정의한다.
 * - 버튼 자체는 외부에서 전달되는 컴포저블로 구성되며 이 컴포넌트는 컨테이너 역할만 수행한다.
 *
 * @param modifier 버튼 Row Modifier
 * @param ydsInfo 컴포넌트 정보
 * @param horizontalArrangement 좌우 버튼 간 배치
 * @param textButton 좌측 텍스트 버튼
 * @param boxButton 우측 박스 버튼
 */
@Composable
fun TextBoxButtonDock(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.ButtonDock,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    textButton : @Composable RowScope.() -> Unit = {},
    boxButton : @Composable RowScope.() -> Unit = {},
) {
    // Unlike the other docks, no shadowFloat is applied, and divide is passed explicitly as an
    // empty slot, so this dock renders flat with nothing above the button row.
    ButtonDockSlot(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = horizontalArrangement,
        divide = {}
    ) {
        textButton()
        // The fixed 16dp Spacer is a third Row child, so with SpaceBetween the free space is split
        // into two gaps. The buttons are never closer than 16dp.
        Spacer(modifier = Modifier.width(16.dp))
        boxButton()
    }
}

/**
 * Single Button Dock: 버튼 하나로 된 독을 정의한다.
 * - 버튼 자체는 외부에서 전달되는 컴포저블로 구성되며 이 컴포넌트는 컨테이너 역할만 수행한다.
 *
 * @param rootModifier 독 외곽 Modifier
 * @param modifier 버튼 Row Modifier
 * @param ydsInfo 컴포넌트 정보
 * @param content 버튼 콘텐츠
 */
@Composable
fun SingleButtonDock(
    rootModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.ButtonDock,
    content: @Composable RowScope.() -> Unit = {},
) {
    // rootModifier reaches the outer Column, while modifier only styles the inner Row; padding and
    // shadow set here apply to the Row, not to any divide content above it.
    ButtonDockSlot(
        rootModifier = rootModifier,
        modifier = Modifier
            .shadowFloat()
            .then(modifier)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        content = content
    )
}

/**
 * ButtonDock 내부 공통 슬롯 구성 요소.
 * @param rootModifier 전체 독 Modifier (divide 포함)
 * @param modifier 하단 버튼 Row Modifier
 * @param horizontalArrangement 버튼 배치
 * @param divide 상단 divide 컴포저블
 * @param content 버튼 영역
 */
@Composable
fun ButtonDockSlot(
    rootModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    divide : @Composable ColumnScope.() -> Unit = {},
    content: @Composable RowScope.() -> Unit = {}
) {
    // Column places divide directly above the button row. With the default empty divide, only the
    // Row takes space.
    Column(
        modifier = rootModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        divide()

        // Modifier.then(modifier) yields the same chain as modifier alone.
        Row(
            modifier = Modifier.then(modifier),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

// ----------------- Previews -----------------

@Composable
fun BoxButtonBoxButtonDockPreview() {
    // Empty preview body: nothing renders inside the theme.
    GCTheme {

    }
}

@Composable
fun SingleButtonDockPreview() {
    GCTheme {

    }
}

@Composable
fun TextBoxButtonDockPreview() {
    GCTheme {

    }
}

@Composable
fun IconButtonBoxButtonDockPreview() {
    GCTheme {

    }
}
