package orders

import app.print.result.ResultUiState

/** The pay-difference order the result page's upgrade panel shows: its state (ResultUiState). */
typealias PaymentOrder = ResultUiState

/** The difference to pay for the paper print. */
val PaymentOrder.amount: Double get() = upgradeDiff

/** The line under the QR code (the upgrade's error text), if any. */
val PaymentOrder.upgradedDescription: String? get() = upgradeError
