package app.pricing

import app.voice.DualPrice
import com.oblevo.kiosk.data.model.DeviceConfigResp
import com.oblevo.kiosk.data.model.TemplateItem

/** The template's electronic and print prices (the device's when the template has none); printing as the device allows. */
fun computeDualPrice(config: DeviceConfigResp?, template: TemplateItem?): DualPrice = DualPrice(
    template?.electronicPrice ?: config?.electronicPrice ?: 0.0,
    template?.printPrice ?: config?.printPrice ?: 0.0,
    config?.canPrint == true,
)
