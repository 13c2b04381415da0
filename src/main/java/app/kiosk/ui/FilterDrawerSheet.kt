/*
 * Lays out a filter sheet as a column: a title row with a collapse icon, a divider, a scrollable
 * inner column of chip sections, then a reset button. Each layout node opens with the same
 * sequence: a layout policy, the composer's key hash and locals, an applier check, node creation
 * or reuse, then property setters. Nodes are closed through NodeHelpers.endNodeGroups. Chip rows
 * come from FilterChipsContent in modes 0 to 3, each with its own select handler and the shared
 * enabled flag. The topic and style sections appear only when their lists are non-empty.
 */
package app.kiosk.ui

import composehelpers.NodeHelpers
import dimens.ScreenPadding
import h0.H1_2
import h0.Z_2
import h0.b0_2
import ui.PaymentComposables
import widgets.CommonWidgets
import widgets.LayoutWidgets
import h0.*
import j0.*

/**
 * 筛选抽屉 Sheet 内容：标题 + 收起 + 分类 / 性别 / 专题 / 风格 4 个区段 + 重置按钮。
 */
class FilterDrawerSheet(
    private val padding: ScreenPadding,
    private val onReset: ResetAction,
    private val titleStyle: Y0.x_2,
    private val onCollapse: CollapseAction,
    private val filterState: HomeUiState,
    private val enabled: Boolean,
    private val onCategorySelect: FilterSelectLambda,
    private val onGenderSelect: FilterSelectLambda,
    private val onTopicSelect: FilterSelectLambda,
    private val onStyleSelect: FilterSelectLambda
) : (X.s_2, j0.p_2, Int) -> Unit {
    override fun invoke(scope: X.s_2, composer: j0.p_2, intValue: Int) {
        // 81 equals 0x51. When the flags masked by it equal exactly 16 and composer.C() is true,
        // the whole body is skipped and only composer.Q() runs at the end.
        if ((intValue and 81) != 16 || !composer.C()) {
            val modifier = v0.l_2.b
            val fillModifier = androidx.compose.foundation.layout.d_2.b
            // padding.horizontal and padding.vertical feed only the outer column's modifier, so
            // the sheet's inset comes from the ScreenPadding passed in.
            val sheetModifier = androidx.compose.foundation.layout.a_2.i(fillModifier, padding.horizontal, padding.vertical)
            composer.V(-483455358)
            val columnArrangement = X.i.c
            val columnAlignment = v0.b_2.W
            val columnPolicy = X.r_2.a(columnArrangement, columnAlignment, composer)
            composer.V(-1323940314)
            val columnKeyHash = composer.P_3
            val columnLocals = composer.q()
            val nodeFactory = Q0.i.b
            val columnContent = O0.X_2.i(sheetModifier)
            // hasApplier is read once and reused for all three nodes. If composer.a is not a
            // j0.d_2, j0.q_2.F() runs and a NullPointerException is thrown before any node is
            // opened.
            val hasApplier = composer.a is j0.d_2
            if (!hasApplier) {
                j0.q_2.F()
                throw NullPointerException()
            }
            composer.Y()
            // composer.O chooses between composer.p(nodeFactory) and composer.k0(), and the row
            // and the sections column repeat the same branch.
            if (composer.O) {
                composer.p(nodeFactory)
            } else {
                composer.k0()
            }
            // The setters Q0.i.e, Q0.i.d and Q0.i.f are fetched here once and shared by the later
            // row and sections nodes.
            val setPolicy = Q0.i.e
            j0.q_2.R(composer, columnPolicy, setPolicy)
            val setLocals = Q0.i.d
            j0.q_2.R(composer, columnLocals, setLocals)
            val setKeyHash = Q0.i.f
            // The key hash setter runs only when composer.O is true or the stored slot value
            // differs from columnKeyHash.
            if (composer.O || composer.L() != columnKeyHash) {
                NodeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            NodeHelpers.startMaterialized(0, columnContent, j0.u0_2(composer), composer, 2058660585)

            // 标题行
            val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val rowAlignment = v0.b_2.U
            composer.V(693286680)
            val rowPolicy = X.X_2.a(X.i.a, rowAlignment, composer)
            composer.V(-1323940314)
            val rowKeyHash = composer.P_3
            val rowLocals = composer.q()
            val rowContent = O0.X_2.i(rowModifier)
            if (!hasApplier) {
                j0.q_2.F()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.O) {
                composer.p(nodeFactory)
            } else {
                composer.k0()
            }
            j0.q_2.R(composer, rowPolicy, setPolicy)
            j0.q_2.R(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                NodeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeHelpers.startMaterialized(0, rowContent, j0.u0_2(composer), composer, 2058660585)
            // The title color is read from composer.n(b0_2.a) cast to Z_2, and titleStyle is
            // passed in alongside it.
            H1_2.b("筛选模板", null, (composer.n(b0_2.a) as Z_2).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530)
            val weightModifier = X.Y_2.a(1.0f)
            LayoutWidgets.spacer(composer, weightModifier)
            // onCollapse is handed straight to iconButton, and nothing in this class calls it
            // directly.
            CommonWidgets.iconButton(2131165283, "收起", onCollapse, null, 0L, composer, 48)
            // The same argument set is used again after the reset button, while the sections
            // column closes with a different set.
            NodeHelpers.endNodeGroups(composer, false, true, false, false)

            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 12f))
            CommonWidgets.divider(null, composer, 0)
            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 16f))

            // 可滚动的筛选区段
            val scrollModifier = y.c_2.M(X.s_2.a(modifier), y.c_2.H(composer))
            composer.V(-483455358)
            val sectionsPolicy = X.r_2.a(columnArrangement, columnAlignment, composer)
            composer.V(-1323940314)
            val sectionsKeyHash = composer.P_3
            val sectionsLocals = composer.q()
            val sectionsContent = O0.X_2.i(scrollModifier)
            if (!hasApplier) {
                j0.q_2.F()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.O) {
                composer.p(nodeFactory)
            } else {
                composer.k0()
            }
            j0.q_2.R(composer, sectionsPolicy, setPolicy)
            j0.q_2.R(composer, sectionsLocals, setLocals)
            if (composer.O || composer.L() != sectionsKeyHash) {
                NodeHelpers.updateCompositeKeyHash(sectionsKeyHash, composer, sectionsKeyHash, setKeyHash)
            }
            NodeHelpers.startMaterialized(0, sectionsContent, j0.u0_2(composer), composer, 2058660585)
            CommonWidgets.sectionTitle("分类", null, composer, 6, 2)
            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 8f))
            // Each section wraps FilterChipsContent under a distinct r0.f.b key. The category and
            // gender sections are always drawn.
            PaymentComposables.a(r0.f.b(composer, 522261191, FilterChipsContent(0, filterState, onCategorySelect, enabled)), composer, 6)
            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 20f))
            CommonWidgets.sectionTitle("性别", null, composer, 6, 2)
            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 8f))
            PaymentComposables.a(r0.f.b(composer, 1022616048, FilterChipsContent(1, filterState, onGenderSelect, enabled)), composer, 6)
            // The V(-1371272631) and u(false) pair surrounds the topic block whether or not it
            // draws, so an empty topics list emits only that pair.
            composer.V(-1371272631)
            if (filterState.topics.isNotEmpty()) {
                LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 20f))
                CommonWidgets.sectionTitle("专题", null, composer, 6, 2)
                LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 8f))
                PaymentComposables.a(r0.f.b(composer, -1495505332, FilterChipsContent(2, filterState, onTopicSelect, enabled)), composer, 6)
            }
            composer.u(false)
            composer.V(-1371251850)
            // Styles follow the same rule as topics, so with both lists empty the sheet shows only
            // 分类 and 性别.
            if (filterState.tags.isNotEmpty()) {
                LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 20f))
                CommonWidgets.sectionTitle("风格", null, composer, 6, 2)
                LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 8f))
                PaymentComposables.a(r0.f.b(composer, -1020762059, FilterChipsContent(3, filterState, onStyleSelect, enabled)), composer, 6)
            }
            NodeHelpers.endNodeGroups(composer, false, false, true, false)
            composer.u(false)

            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 12f))
            val resetModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            // The reset button comes after the scrollable column, so it is not part of the
            // scrolled content.
            CommonWidgets.textButton("重置全部", onReset, resetModifier, false, null, composer, 390, 24)
            NodeHelpers.endNodeGroups(composer, false, true, false, false)
            return
        }
        composer.Q()
    }
}
