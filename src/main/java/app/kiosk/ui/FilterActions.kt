package app.kiosk.ui

/** A filter chip's target: one of HomeViewModel's select functions, taking the chip's value. */
typealias FilterSelectLambda = (Any?) -> Any?

/** The "重置全部" action: HomeViewModel::resetFilters. */
typealias ResetAction = () -> Any?

/** Closes (or opens) the filter drawer: LaunchAction. */
typealias CollapseAction = LaunchAction
