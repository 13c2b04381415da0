/*
 * Renders the generating screen from a GeneratingUiState and supplies small Compose building
 * blocks: a root column with top bar and NavHost, wrappers that provide composition locals, column
 * slots for an adaptive lazy grid, a menu column, a menu item's text cell and an outlined
 * container. GeneratingContent reads uiState and glowAlpha during composition, so any change to
 * them recomposes the screen. Its buttons hand control to RetryAction, which writes back into the
 * view model's uiState. The suppressed visibility errors let this file reach internal Compose
 * declarations such as Owner, ProvideCommonCompositionLocals and LazyGridSlots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.generating

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import app.layout.AppTopBar

import app.navigation.appNavGraph

import app.widgets.PrimaryButton

import app.ui2.AppTheme
import app.ui2.AppWindowSizes
import app.ui2.ExtendedColors
import app.ui2.WindowSizeClass

/**
 * Generating 页: 按 uiState 渲染三态 (Generating / Success / Error).
 *   - Generating 状态: "换一张" 按钮 -> RetryAction(viewModel, 0)
 *   - Error 状态: "重试" 按钮 -> RetryAction(viewModel, 1)
 */
@Composable
internal fun GeneratingContent(
    uiState: State<GeneratingUiState>,
    glowAlpha: State<Float>,
    viewModel: GeneratingViewModel,
) {
    val windowSizes = AppWindowSizes.current
    // 圆环与 spinner 尺寸随屏幕缩放, 并限制在固定区间内
    val ringSize = (160.dp * windowSizes.scale).coerceIn(96.dp, 160.dp)
    val spinnerSize = (96.dp * windowSizes.scale).coerceIn(56.dp, 96.dp)
    // Delegating to uiState reads it in composition, so each new state value recomposes this
    // function.
    val state by uiState

    Box(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.backgroundBrush),
    ) {
        // Vertical scrolling keeps every part reachable on screens too short to fit it all. The
        // padding sits inside the scrolled area, so it scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(windowSizes.contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Any phase other than the three handled below leaves the column empty.
            when (state.phase) {
                GeneratingPhase.Generating -> {
                    // The ring's fill alpha is read from glowAlpha on every recomposition, so
                    // changing that value changes the ring's opacity while the spinner stays
                    // white.
                    Box(
                        modifier = Modifier
                            .size(ringSize)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = glowAlpha.value)),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(spinnerSize),
                            color = Color.White,
                            strokeWidth = 6.dp,
                        )
                    }
                    Text(
                        text = "正在为你精修写真…",
                        color = Color.White,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The percentage line is hidden while progress is 0 or below, including right
                    // after a retry resets progress to 0.
                    if (state.progress > 0) {
                        Text(
                            text = "进度 ${state.progress}%",
                            color = Color.White,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    Text(
                        text = "通常需要 30~60 秒，请耐心等待",
                        style = MaterialTheme.typography.bodySmall,
                        color = AppTheme.colors.textSecondary,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // A new RetryAction is built on each recomposition. Case 0 keeps the screen in
                    // Generating and requests generation again for the current order key.
                    PrimaryButton(text = "不满意？换一张", onClick = RetryAction(viewModel, 0))
                }
                GeneratingPhase.Success -> {
                    // In Success only a plain spinner is shown; this function renders nothing for
                    // finalImgKey.
                    CircularProgressIndicator(color = Color.White)
                }
                GeneratingPhase.Error -> {
                    Text(
                        text = "生成失败了",
                        color = AppTheme.colors.textPrimary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // A null error still lays out an empty text line, so the spacing around it
                    // stays the same.
                    Text(
                        text = state.error ?: "",
                        style = MaterialTheme.typography.bodySmall,
                        color = AppTheme.colors.textSecondary,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Case 1 resets the state and starts generation again, like case 0 but without
                    // the extra regenerate request.
                    PrimaryButton(text = "重试", onClick = RetryAction(viewModel, 1))
                }
                else -> {}
            }
        }
    }
}

@Composable
internal fun AppRoot(
    navController: NavHostController,
    startDestination: String,
    onExit: () -> Unit,
) {
    // statusBarsPadding keeps the top bar below the status bar, and weight(1f) gives the NavHost
    // whatever height the top bar leaves.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        AppTopBar()
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = Modifier.weight(1f).fillMaxWidth(),
        ) {
            // The destinations come from appNavGraph, which also receives onExit.
            appNavGraph(navController, onExit)
        }
    }
}

@Composable
internal fun ProvideOwnerLocals(
    owner: Owner,
    uriHandler: UriHandler,
    content: @Composable () -> Unit,
) {
    // Delegates straight to the internal Compose provider for owner-backed locals, which is
    // reachable here only because of the file-level suppression.
    ProvideCommonCompositionLocals(owner, uriHandler, content)
}

@Composable
internal fun ProvideAppTheme(
    colors: ExtendedColors,
    windowSizes: WindowSizeClass,
    content: @Composable () -> Unit,
) {
    // Nested content that reads AppTheme.localColors or AppWindowSizes.local gets these values
    // instead of any outer ones.
    CompositionLocalProvider(
        AppTheme.localColors provides colors,
        AppWindowSizes.local provides windowSizes,
    ) {
        content()
    }
}

/** 按最小单元宽度计算自适应网格的列宽和列起点。 */
internal fun adaptiveColumnSlots(
    density: Density,
    constraints: Constraints,
    contentPadding: PaddingValues,
    minSize: Dp,
    horizontalArrangement: Arrangement.Horizontal,
): LazyGridSlots {
    // An unbounded width cannot be divided into columns, so this throws IllegalArgumentException
    // with the message below.
    require(constraints.maxWidth != Constraints.Infinity) {
        "LazyVerticalGrid's width should be bound by parent."
    }
    // Only the sum is used, and start plus end measured in Ltr gives the same total in either
    // direction.
    val horizontalPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr) +
        contentPadding.calculateEndPadding(LayoutDirection.Ltr)
    val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
    val spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
    // Worked example at density 1: maxWidth 1000px with 16dp padding per side gives a gridWidth of
    // 968. With 8px spacing and a minSize of 100px, count = (968 + 8) / (100 + 8) = 9. If minSize
    // is wider than the grid, the division gives 0 and maxOf keeps one column.
    val count = maxOf((gridWidth + spacing) / (with(density) { minSize.roundToPx() } + spacing), 1)
    val usableWidth = gridWidth - (count - 1) * spacing
    val cellSize = usableWidth / count
    // Continuing the example, usableWidth = 968 - 8 * 8 = 904, cellSize = 100 and remainder = 4.
    // That gives four columns of 101px and five of 100px, which sum to 904.
    val remainder = usableWidth % count
    // 余数按 1px 依次分给前面的列
    val sizes = List(count) { index -> cellSize + if (index < remainder) 1 else 0 }.toIntArray()
    val positions = IntArray(sizes.size)
    with(horizontalArrangement) {
        // The arrangement writes each column's start offset into positions, spread across the
        // whole gridWidth in left-to-right order.
        density.arrange(gridWidth, sizes, LayoutDirection.Ltr, positions)
    }
    return LazyGridSlots(sizes, positions)
}

@Composable
internal fun MenuColumn(
    modifier: Modifier,
    scrollState: ScrollState,
    verticalPadding: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    // IntrinsicSize.Max sizes the column to its widest child. Because the padding is applied
    // before verticalScroll, it stays fixed outside the scrolling area.
    Column(
        modifier = modifier
            .padding(vertical = verticalPadding)
            .width(IntrinsicSize.Max)
            .verticalScroll(scrollState),
    ) {
        content()
    }
}

@Composable
internal fun RowScope.MenuItemText(
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    iconSpacing: Dp,
    text: @Composable () -> Unit,
) {
    // weight(1f) lets the text take whatever row width the icons leave, and spacing is added only
    // on a side that actually has an icon.
    Box(
        modifier = Modifier
            .weight(1f)
            .padding(
                start = if (leadingIcon != null) iconSpacing else 0.dp,
                end = if (trailingIcon != null) iconSpacing else 0.dp,
            ),
    ) {
        text()
    }
}

@Composable
internal fun OutlinedContainer(
    labelSize: State<Size>,
    paddingValues: PaddingValues,
    container: @Composable () -> Unit,
) {
    // Reading labelSize here ties recomposition to size changes, and the captured size is then
    // used on each draw pass.
    val cutoutSize = labelSize.value
    // The layoutId lets an enclosing layout find this child as "Container", and
    // propagateMinConstraints passes the incoming minimum size down to container.
    Box(
        modifier = Modifier
            .layoutId("Container")
            .drawWithContent { drawOutlineCutout(cutoutSize, paddingValues) },
        propagateMinConstraints = true,
    ) {
        container()
    }
}
