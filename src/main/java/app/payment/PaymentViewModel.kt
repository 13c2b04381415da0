package app.payment

/** The name app.camera2.ComposableWrapper uses for the payment screen's view model. */
typealias PaymentViewModel = OrderViewModel
