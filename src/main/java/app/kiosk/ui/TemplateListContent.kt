/*
 * Composable for the scrolling home template list. It shows a top bar whose menu button launches
 * the drawer opener, then a gender selector wired to HomeViewModel.selectGender, then one of three
 * bodies picked from state. A loading flag wins over an error. Only when neither is set are the
 * items laid out as a grid of rows. The grid's column count comes from width, and every cell in a
 * row has equal weight, so cards keep the same size in a short last row.
 */
package app.kiosk.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.kiosk.components.GenderSelector
import app.kiosk.components.HomeTopBar
import app.kiosk.components.ItemCard
import app.kiosk.theme.Dimens
import com.oblevo.kiosk.data.model.TemplateItem
import kotlinx.coroutines.CoroutineScope

@Composable
fun TemplateListContent(
    dimens: Dimens,
    badgeCount: Int,
    onHeaderAction: () -> Unit,
    viewModel: HomeViewModel,
    width: Int,
    scope: CoroutineScope,
    drawerState: DrawerState,
    state: State<HomeUiState>,
    onTemplateClick: (TemplateItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = dimens.horizontalPadding, vertical = dimens.verticalPadding)
            .verticalScroll(rememberScrollState())
    ) {
        // Menu button opens the navigation drawer.
        HomeTopBar(LaunchAction(scope, drawerState, 1) as () -> Unit, badgeCount, onHeaderAction)
        val pad = dimens.spacing
        Spacer(modifier = Modifier.height(pad))
        GenderSelector(state.value.selectedGender, viewModel::selectGender)
        Spacer(modifier = Modifier.height(pad))
        // loading is checked first, so an error left in state stays hidden while a reload runs.
        when {
            state.value.loading -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            }
            state.value.error != null -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    state.value.error ?: "",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            else -> {
                // Columns by width: under 600 gives 2, 600 to 899 gives 3, and 900 or more gives
                // 4. For example, a width of 700 gives 3.
                val columns = when {
                    width < 600 -> 2
                    width < 900 -> 3
                    else -> 4
                }

                // chunked splits the items into rows of that many columns; 7 items in 3 columns
                // give rows of 3, 3 and 1. An empty list draws no rows, only the trailing spacer.
                val rows = state.value.items.chunked(columns)
                // Spacing goes between rows only, never above the first row.
                rows.forEachIndexed { rowIndex, row ->
                    if (rowIndex > 0) {
                        Spacer(modifier = Modifier.height(pad))
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(pad),
                    ) {
                        row.forEach { item ->
                            ItemCard(
                                item = item,
                                onClick = { onTemplateClick(item) },
                                modifier = Modifier.weight(1f),
                            )
                        }
                        // A short last row is padded with weighted spacers. The row of 1 above
                        // gets 2 spacers, so its card stays one column wide instead of stretching
                        // across the row.
                        repeat(columns - row.size) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(pad))
            }
        }
    }
}
