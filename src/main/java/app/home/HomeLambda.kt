/*
 * Packs many small Compose callbacks into one two-argument function object, where the integer kind
 * picks the body that invoke runs. Some kinds draw full screens, such as the recent-shots grid
 * with its empty-state message and the startup splash with its progress or error text. Others
 * forward to layout, navigation, lazy-layout, popup or gesture code. The only captured data are
 * primary and secondary, fixed at construction. Kind 7 builds a kind 6 instance, so those two work
 * as a pair. The file-level suppression lets the bodies refer to library members that are not
 * publicly visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import app.action.ActionButtonContent
import app.action.ActionLambda
import app.dimens.adaptiveDimens
import app.events.EventHandler
import app.shots.ShotsLambda
import app.startup.StartupState
import app.ui.TextActionButton
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableContentHost
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * primary and secondary are untyped captures whose meaning depends on kind. Composable kinds treat
 * p1 as the Composer and p2 as the changed flags. Kinds 3, 4, 5, 7 and 10 treat p1 and p2 as plain
 * arguments.
 */
class HomeLambda(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?,
) : Function2<Any?, Any?, Any?> {

    // Popup content; kind 17 is handled by the default branch.
    constructor(popupLayout: o1.t_2, content: MutableState<*>) : this(content, 17, popupLayout)

    // Runs a composable body with the composer and change flags passed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun composeBody(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        val first = primary
        val second = secondary
        // Every cast below assumes the constructor got the types that the chosen kind expects. A
        // mismatch fails with ClassCastException only when invoke runs, not at construction.
        when (kind) {
            // Recent-shots screen: primary is the observed shot list and secondary is the callback
            // for the back button.
            0 -> {
                composeBody(p1, p2) {
                    val shots = first as MutableState<List<*>>
                    val returnToHome = second as () -> Unit
                    val dimens = adaptiveDimens()
                    val gap = 16.dp
                    // Spacing scales with the screen but never drops below 10dp, e.g. scale 0.5
                    // gives 8dp, which is raised to 10dp.
                    val gridSpacing = (dimens.scale * gap).coerceAtLeast(10.dp)
                    // Minimum cell width is 160dp times scale, clamped to 110–200dp, e.g. scale
                    // 1.5 gives 240dp, clamped to 200dp, and scale 0.5 gives 80dp, raised to
                    // 110dp.
                    val minCellSize = (160 * dimens.scale).dp.coerceIn(110.dp, 200.dp)
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background)
                            .padding(dimens.screenPadding),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TextActionButton("返回首页", returnToHome)
                            Spacer(Modifier.width(gap))
                            Text(
                                "最近拍摄",
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.onBackground,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.headlineLarge,
                            )
                        }
                        Spacer(Modifier.height(dimens.sectionSpacing))
                        // Reading shots.value here subscribes this composition, so adding the
                        // first shot swaps the placeholder for the grid.
                        if (shots.value.isEmpty()) {
                            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(12.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    Text(
                                        "还没有记录",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.titleLarge,
                                    )
                                    Text(
                                        "完成一次拍摄后，成片会出现在这里",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                }
                            }
                        } else {
                            // weight(1f) lets the grid take the height left under the header row.
                            // The item lambda is remembered on shots and dimens, so it is rebuilt
                            // only when one of them changes.
                            LazyVerticalGrid(
                                columns = GridCells.Adaptive(minCellSize),
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(gridSpacing),
                                horizontalArrangement = Arrangement.spacedBy(gridSpacing),
                                content = remember(shots, dimens) { ShotsLambda(shots, 3, dimens) },
                            )
                        }
                    }
                }
                return Unit
            }

            // Button whose click handler wraps primary as an EventHandler together with the state
            // in secondary.
            1 -> {
                composeBody(p1, p2) {
                    val onAction = first as (Any?) -> Unit
                    // Keyed only on onAction, so the captured state stays the one from the first
                    // composition until onAction changes.
                    val onClick = remember(onAction) {
                        ActionLambda(onAction as EventHandler, second as MutableState<*>, 0)
                    }
                    Button(onClick = onClick, content = ActionButtonContent)
                }
                return Unit
            }

            2 -> {
                composeBody(p1, p2) {
                    // When the flag read from primary is false, the content is deactivated but its
                    // nodes are kept for reuse rather than disposed.
                    ReusableContentHost((first as O0.v_2).f.value) {
                        (second as @Composable () -> Unit)()
                    }
                }
                return Unit
            }

            // Gesture step: launches a coroutine in the scope held by primary. Note that deltaY is
            // passed before deltaX. Returning true reports the event as handled.
            3 -> {
                val deltaX = (p1 as Number).toFloat()
                val deltaY = (p2 as Number).toFloat()
                (first as CoroutineScope).launch(block = T.x0_2(second as T.C0_2, deltaY, deltaX, null))
                return true
            }

            // Drag step: each pointer change feeds the velocity tracker before it is consumed. The
            // latest offset is stored packed in the shared LongRef for later reads.
            4 -> {
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                (first as VelocityTracker).addPointerInputChange(change)
                // Consuming the change keeps other pointer handlers in the chain from acting on it
                // again.
                change.consume()
                (second as Ref.LongRef).element = offset.packedValue
                return Unit
            }

            // Scroll step: primary keeps the running position reached so far, and current is the
            // new target. scrollBy returns what it actually consumed. Example: stored 10, current
            // 25 requests 15, and if 12 is consumed the stored value becomes 22, so the unconsumed
            // 3 is requested again on the next call.
            5 -> {
                val current = (p1 as Number).toFloat()
                val previous = first as Ref.FloatRef
                val offset = previous.element
                previous.element = (second as ScrollScope).scrollBy(current - offset) + offset
                return Unit
            }

            // Runs the box content in secondary with the BoxWithConstraintsScope that kind 7
            // supplies as receiver.
            6 -> {
                composeBody(p1, p2) {
                    (first as @Composable BoxWithConstraintsScope.() -> Unit)(second as BoxWithConstraintsScope)
                }
                return Unit
            }

            // Subcompose-based measure: content is composed during measurement so it can read the
            // incoming constraints.
            7 -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // Scope built from these constraints and handed to the kind 6 content as its
                // receiver.
                val boxScope = androidx.compose.foundation.layout.c_2(constraints, measureScope)
                // A single Unit slot id means the same subcomposition is reused on every measure
                // pass instead of creating a new one.
                val measurables = measureScope.subcompose(
                    Unit,
                    composableLambdaInstance(-1945019079, true, HomeLambda(second, 6, boxScope))
                        as @Composable () -> Unit,
                )
                // The measured children are laid out by the MeasurePolicy held in primary.
                return with(first as MeasurePolicy) { measureScope.measure(measurables, constraints) }
            }

            // Startup splash: primary is the fade-in alpha for the status column and secondary is
            // the observed startup state.
            8 -> {
                composeBody(p1, p2) {
                    val contentAlpha = first as State<Float>
                    val startup = second as State<StartupState>
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(2131165290),
                            contentDescription = "创影鼠智拍",
                            modifier = Modifier.fillMaxWidth(0.5f),
                            contentScale = ContentScale.Fit,
                        )
                        // Only the status column fades in with contentAlpha; the logo above it is
                        // always drawn at full opacity.
                        Column(
                            modifier = Modifier.alpha(contentAlpha.value),
                            verticalArrangement = Arrangement.spacedBy(24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Phase ordinals 0 and 1 show a spinner, and 3 shows an error. Any
                            // other phase leaves the column empty, so only the logo shows.
                            when (startup.value.phase.ordinal) {
                                // A blank message falls back to the fixed starting text, so the
                                // spinner never shows without a label.
                                0, 1 -> {
                                    val indicatorColor = B0.s_2.c
                                    CircularProgressIndicator(Modifier.size(48.dp), color = indicatorColor)
                                    val message = startup.value.message
                                    Text(
                                        if (message.isBlank()) "正在启动…" else message,
                                        color = indicatorColor,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                }

                                // A blank error message falls back to a fixed hint; non-blank text
                                // from the state is shown as given.
                                3 -> {
                                    val message = startup.value.message
                                    Text(
                                        if (message.isBlank()) "设备初始化失败，请检查网络后重试" else message,
                                        color = MaterialTheme.colorScheme.error,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                }
                return Unit
            }

            // Lazy-layout item: secondary caches an index and key, and the index is checked
            // against the current provider before use.
            9 -> {
                composeBody(p1, p2) {
                    val factory = first as a0.p_2
                    val itemProvider = factory.b() as LazyLayoutItemProvider
                    val cached = second as a0.o_2
                    var index = cached.c
                    val key = cached.a
                    // The cached index is trusted only if it is still in range and still maps to
                    // the same key. Otherwise the key is looked up again, e.g. after an insert the
                    // cached 4 may now hold another key and the lookup returns 5.
                    if (index >= itemProvider.itemCount || itemProvider.getKey(index) != key) {
                        index = itemProvider.getIndex(key)
                        // -1 means the key is no longer in the provider; the cached index is left
                        // unchanged in that case.
                        if (index != -1) {
                            cached.c = index
                        }
                    }
                    // A missing key deactivates the item's content instead of disposing it, so its
                    // nodes stay available for reuse.
                    ReusableContentHost(index != -1) {
                        y.c_2.f(itemProvider, factory.a, index, cached.a)
                    }
                    // The effect restarts whenever the key changes; its handler is built from the
                    // cached entry.
                    DisposableEffect(key, B0.K_2(27, cached))
                }
                return Unit
            }

            // Lazy-layout measure: wraps the factory in primary and the measure scope into the
            // scope that the measure lambda in secondary receives.
            10 -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val scope = a0.u_2(first as a0.p_2, measureScope)
                return (second as (LazyLayoutMeasureScope, Constraints) -> MeasureResult).invoke(scope, constraints)
            }

            // The fresh saveable state holder is published through holder.b before the content
            // runs. holder itself is then passed as the SaveableStateHolder argument.
            11 -> {
                composeBody(p1, p2) {
                    val stateHolder = rememberSaveableStateHolder()
                    val holder = first as a0.K_2
                    holder.b.value = stateHolder
                    (second as @Composable (SaveableStateHolder) -> Unit)(holder)
                }
                return Unit
            }

            // Renders the back-stack entry in secondary through primary's W.
            12 -> {
                composeBody(p1, p2) {
                    (first as c2.l_2).W(second as NavBackStackEntry)
                }
                return Unit
            }

            // Navigation destination: runs the destination's own content with the animated-content
            // scope as receiver and the entry as argument. The cast requires a compose-navigator
            // destination.
            13 -> {
                composeBody(p1, p2) {
                    val entry = first as NavBackStackEntry
                    val destination = entry.destination as ComposeNavigator.Destination
                    (second as AnimatedContentScope).(destination.content)(entry)
                }
                return Unit
            }

            14 -> {
                composeBody(p1, p2) {
                    // Button-style row: the minimum size applies to the whole row, and the padding
                    // sits inside it, so padding does not enlarge the default minimum.
                    Row(
                        modifier = Modifier
                            .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
                            .padding(first as PaddingValues),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        content = second as @Composable RowScope.() -> Unit,
                    )
                }
                return Unit
            }

            // Makes bodyLarge of the given typography the default text style for the content in
            // secondary.
            15 -> {
                composeBody(p1, p2) {
                    ProvideTextStyle((first as Typography).bodyLarge, second as @Composable () -> Unit)
                }
                return Unit
            }

            16 -> {
                composeBody(p1, p2) {
                    // Width is held between the two constants shown. Window-insets padding then
                    // keeps the column's content clear of the insets in primary.
                    Column(
                        modifier = Modifier
                            .sizeIn(minWidth = h0.Q0_2.b, maxWidth = h0.h0_2.b)
                            .windowInsetsPadding(first as WindowInsets),
                        content = second as @Composable ColumnScope.() -> Unit,
                    )
                }
                return Unit
            }

            else -> {
                // Popup body: secondary is the popup layout and primary holds the state with the
                // popup content.
                composeBody(p1, p2) {
                    val popupLayout = second as o1.t_2
                    val modifier = Modifier
                        .semantics(mergeDescendants = false, properties = o1.b_2.L)
                        .onSizeChanged(o1.i(popupLayout, 1))
                        .alpha(if (popupLayout.canCalculatePosition) 1f else 0f)
                    // Size changes go to a callback built from popupLayout, so it learns the
                    // content size needed for positioning.
                    val content = composableLambda(currentComposer, 606497925, true, o1.c_2(first as MutableState<*>, 2))
                    Layout(
                        content = content as @Composable () -> Unit,
                        modifier = modifier,
                        measurePolicy = o1.e_2.c,
                    )
                }
                return Unit
            }
        }
    }
}
