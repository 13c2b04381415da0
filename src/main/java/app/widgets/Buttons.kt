/*
 * Wraps the kiosk's button and section-title widgets as plain composables that take the current
 * composer themselves and pass zero for the change and default masks.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import components.Widgets
import widgets.CommonWidgets

/** The kiosk's buttons and section title (components.Widgets, widgets.CommonWidgets) as readable composables. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, icon: Int? = null) =
    Widgets.primaryButton(text, { onClick() }, modifier, enabled, icon, currentComposer, 0, 0)

/**
 * Always enabled, and onClick is passed straight through, unlike PrimaryButton, which wraps it in
 * a lambda.
 */
@Composable
fun SecondaryButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, icon: Int? = null) =
    Widgets.secondaryButton(text, onClick, modifier, true, icon, currentComposer, 0, 0)

/**
 * Text and modifier pass straight to sectionTitle.
 */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) =
    CommonWidgets.sectionTitle(text, modifier, currentComposer, 0, 0)
