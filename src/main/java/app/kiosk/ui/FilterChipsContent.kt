/*
 * Builds the chip rows of a filter sheet and, in one extra mode, a scroll modifier for a pager.
 * Modes 0 to 3 read a HomeUiState and emit CommonWidgets.filterChip calls for categories, gender,
 * topics and styles. Each chip's click wraps the onSelect handler in a ChipClickAction or
 * ChipItemClickAction tagged with a fixed number, and these modes return Unit. Any other mode
 * treats state as o0_2 and onSelect as W.l_2 and returns the value built by gestures.a_2.b. Most
 * actions are kept in composer slots and rebuilt only when composer.h reports a change or the slot
 * still holds j0.l_2.a.
 */
package app.kiosk.ui

import R0.k0_2
import U.A0_2
import U.e0_2
import U.v_2
import actions.ChipClickAction
import actions.ChipItemClickAction
import d0.m0_2
import d0.o0_2
import paging.PagerDeltaLambda
import scrolling.ScrollDeltaLambda
import widgets.CommonWidgets
import j0.*

/**
 * ChipFlow 内容：mode 0 分类、1 性别、2 专题、3 风格；其余 mode 生成可滚动的 Modifier。
 */
class FilterChipsContent(
    private val mode: Int,
    private val state: Any,
    private val onSelect: Any,
    private val enabled: Boolean
) : (Any, j0.p_2, Int) -> Any {
    // The casts on state and onSelect are not checked against the mode, so a mismatched pair, such
    // as a HomeUiState with mode 4, throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: j0.p_2, intValue: Int): Any {
        return when (mode) {
            0 -> {
                // Modes 0 to 3 share this gate: when the flags masked by 0x51 equal exactly 16 and
                // composer.C() is true, only composer.Q() is called.
                if ((intValue and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val uiState = state as HomeUiState
                    // A null selectedCategory marks the 全部 chip selected, and picking any category
                    // leaves it unselected.
                    val allCategoriesSelected = uiState.selectedCategory == null
                    composer.V(362056641)
                    val handler = onSelect as Function1<*, *>
                    val handlerChanged = composer.h(handler)
                    var allClick = composer.L()
                    val empty = j0.l_2.a
                    // The stored action is reused unless the handler changed or the slot holds
                    // j0.l_2.a. In either of those cases a new one is made and stored with
                    // composer.h0.
                    if (handlerChanged || allClick === empty) {
                        allClick = ChipClickAction(2, handler as FilterSelectLambda)
                        composer.h0(allClick)
                    }
                    composer.u(false)
                    // Tag 2 keeps this 全部 action apart from the per-item tag 7 used in the loop
                    // below.
                    CommonWidgets.filterChip("全部", allCategoriesSelected, null, enabled, allClick as () -> Unit, composer, 6, 4)
                    for (item in uiState.categories) {
                        // A null name gives an empty label. Selection uses equals, so an item with
                        // a null category is selected together with 全部 whenever nothing is chosen.
                        val name = item.name ?: ""
                        val category = item.category
                        val selected = uiState.selectedCategory == category
                        composer.V(1667697052)
                        // Both handler and item are checked, so a replaced item object rebuilds
                        // its action even when the handler is unchanged.
                        val itemChanged = composer.h(handler) or composer.h(item)
                        var itemClick = composer.L()
                        if (itemChanged || itemClick === empty) {
                            itemClick = ChipItemClickAction(handler as FilterSelectLambda, 7, item)
                            composer.h0(itemClick)
                        }
                        composer.u(false)
                        CommonWidgets.filterChip(name, selected, null, enabled, itemClick as () -> Unit, composer, 0, 4)
                    }
                }
                Unit
            }
            1 -> {
                if ((intValue and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val uiState = state as HomeUiState
                    // selectedGender 2 selects 女 and 1 selects 男, and any other value leaves both
                    // chips unselected.
                    val femaleSelected = uiState.selectedGender == 2
                    composer.V(362074616)
                    val handler = onSelect as Function1<*, *>
                    val handlerChanged = composer.h(handler)
                    var femaleClick = composer.L()
                    val empty = j0.l_2.a
                    if (handlerChanged || femaleClick === empty) {
                        femaleClick = ChipClickAction(3, handler as FilterSelectLambda)
                        composer.h0(femaleClick)
                    }
                    composer.u(false)
                    CommonWidgets.filterChip("女", femaleSelected, null, enabled, femaleClick as () -> Unit, composer, 6, 4)
                    val maleSelected = uiState.selectedGender == 1
                    composer.V(362080118)
                    // The handler is checked again because the second chip keeps its own stored
                    // action in a separate slot.
                    val handlerChangedAgain = composer.h(handler)
                    var maleClick = composer.L()
                    if (handlerChangedAgain || maleClick === empty) {
                        maleClick = ChipClickAction(4, handler as FilterSelectLambda)
                        composer.h0(maleClick)
                    }
                    composer.u(false)
                    CommonWidgets.filterChip("男", maleSelected, null, enabled, maleClick as () -> Unit, composer, 6, 4)
                }
                Unit
            }
            2 -> {
                if ((intValue and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val uiState = state as HomeUiState
                    val allTopicsSelected = uiState.selectedTopicId == null
                    composer.V(362093054)
                    val handler = onSelect as Function1<*, *>
                    val handlerChanged = composer.h(handler)
                    var allClick = composer.L()
                    if (handlerChanged || allClick === j0.l_2.a) {
                        allClick = ChipClickAction(5, handler as FilterSelectLambda)
                        composer.h0(allClick)
                    }
                    composer.u(false)
                    CommonWidgets.filterChip("全部专题", allTopicsSelected, null, enabled, allClick as () -> Unit, composer, 6, 4)
                    for (item in uiState.topics) {
                        val name = item.name ?: ""
                        // Topic ids are compared as strings, so id 12 is selected only when
                        // selectedTopicId is "12".
                        val topicId = item.id.toString()
                        val selected = uiState.selectedTopicId == topicId
                        // Unlike the other lists, this action is built fresh on every pass, with
                        // no slot lookup or composer.h0 around it.
                        val itemClick = ChipItemClickAction(handler as FilterSelectLambda, 8, item)
                        CommonWidgets.filterChip(name, selected, null, enabled, itemClick, composer, 0, 4)
                    }
                }
                Unit
            }
            3 -> {
                if ((intValue and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val uiState = state as HomeUiState
                    val allTagsSelected = uiState.selectedTag == null
                    composer.V(362113756)
                    val handler = onSelect as Function1<*, *>
                    val handlerChanged = composer.h(handler)
                    var allClick = composer.L()
                    val empty = j0.l_2.a
                    if (handlerChanged || allClick === empty) {
                        allClick = ChipClickAction(6, handler as FilterSelectLambda)
                        composer.h0(allClick)
                    }
                    composer.u(false)
                    CommonWidgets.filterChip("全部风格", allTagsSelected, null, enabled, allClick as () -> Unit, composer, 6, 4)
                    // Each tag string serves both as the chip label and as the value given to
                    // ChipItemClickAction with tag 9.
                    for (styleName in uiState.tags) {
                        val selected = uiState.selectedTag == styleName
                        composer.V(1667753016)
                        val itemChanged = composer.h(handler) or composer.h(styleName)
                        var itemClick = composer.L()
                        if (itemChanged || itemClick === empty) {
                            itemClick = ChipItemClickAction(handler as FilterSelectLambda, 9, styleName)
                            composer.h0(itemClick)
                        }
                        composer.u(false)
                        CommonWidgets.filterChip(styleName, selected, null, enabled, itemClick as () -> Unit, composer, 0, 4)
                    }
                }
                Unit
            }
            else -> {
                // 生成 scrollable Modifier：纵向或非 RTL 时反转方向
                composer.V(805428266)
                val isRtl = composer.n(k0_2.k) == k1.l_2.Rtl
                val pagerState = state as o0_2
                // reverse is false only for a horizontal right-to-left pager. Horizontal
                // left-to-right gives true, and vertical gives true in either direction.
                val reverse = (pagerState.e.value as e0_2) == e0_2.Vertical || !isRtl
                composer.V(753734506)
                val stateChanged = composer.h(pagerState)
                var deltaLambda = composer.L()
                val empty = j0.l_2.a
                // The PagerDeltaLambda with tag 3 is rebuilt only when the pager state object
                // changes or the slot is still unset.
                if (stateChanged || deltaLambda === empty) {
                    deltaLambda = PagerDeltaLambda(3, pagerState)
                    composer.h0(deltaLambda)
                }
                val onDelta = deltaLambda as Function1<*, *>
                composer.u(false)
                composer.V(-180460798)
                val updatedDelta = j0.q_2.N(onDelta, composer)
                composer.V(-492369756)
                var remembered = composer.L()
                // This slot has no change check, so the v_2 that wraps ScrollDeltaLambda is
                // created once while the slot holds j0.l_2.a and reused after that.
                if (remembered === empty) {
                    val consumeDelta = ScrollDeltaLambda(updatedDelta, 1)
                    val newState = v_2(consumeDelta)
                    composer.h0(newState)
                    remembered = newState
                }
                composer.u(false)
                val scrollableState = remembered as A0_2
                composer.u(false)
                composer.V(511388516)
                // m0_2 is rebuilt when either the scrollable state or the pager state changes.
                val connectionChanged = composer.h(scrollableState) or composer.h(pagerState)
                var connection = composer.L()
                if (connectionChanged || connection === empty) {
                    connection = m0_2(scrollableState, pagerState)
                    composer.h0(connection)
                }
                composer.u(false)
                // The result is enabled only when enabled is set and pagerState.b.h() is nonzero,
                // and this mode returns it instead of Unit. Each of the five composer.V calls in
                // this branch is paired with one of the five composer.u(false) calls.
                val result = androidx.compose.foundation.gestures.a_2.b(
                    v0.l_2.b, connection as m0_2, pagerState.e.value as e0_2,
                    null, enabled && pagerState.b.h() != 0.0f, reverse, null, onSelect as W.l_2
                )
                composer.u(false)
                result
            }
        }
    }
}
