/*
 * Decodes and re-encodes JSON envelopes with kotlinx.serialization to pin the key each DTO field
 * uses, with no network involved. Because the Json instance ignores unknown keys, a misnamed field
 * would quietly decode as null instead of failing. The round trips catch that by comparing what
 * comes back out with the input.
 */
package app.remote

import com.oblevo.kiosk.data.model.CreateOrderResp
import com.oblevo.kiosk.data.model.DeviceAuthResp
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The DTOs decode and encode under the keys their declarations give, snake_case and camelCase alike. */
class SerialNamesTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun deviceAuthRoundTripsMixedKeys() {
        // The data object mixes snake_case need_activate with camelCase keys, so a value survives
        // only if its key matches the field's declared name.
        val text = """{"code":200,"msg":"ok","timestamp":1700000000000,"data":{"sn":"SN1","token":"t",""" +
            """"need_activate":true,"status":"active","soundEnabled":false,"voiceMuteStart":"22:00",""" +
            """"voiceMuteEnd":"07:00","siteName":"Lake","deviceName":"K1","idleTimeout":90}}"""
        val resp = json.decodeFromString(ApiResponse.serializer(DeviceAuthResp.serializer()), text)
        assertEquals(200, resp.code)
        assertEquals(1700000000000L, resp.timestamp)
        val auth = resp.data!!
        assertEquals(true, auth.needActivate)
        assertEquals(false, auth.soundEnabled)
        assertEquals("22:00", auth.voiceMuteStart)
        assertEquals(90, auth.idleTimeout)
        val encoded = json.parseToJsonElement(json.encodeToString(ApiResponse.serializer(DeviceAuthResp.serializer()), resp))
        // Comparing parsed trees rather than strings ignores key order and whitespace, and
        // equality shows that nothing was dropped or renamed on encode.
        assertEquals(json.parseToJsonElement(text), encoded)
        assertEquals(setOf("code", "msg", "data", "timestamp"), encoded.jsonObject.keys)
    }

    @Test
    fun createOrderDecodesCamelCaseAndMissingKeys() {
        // msg and orderId are absent from the input, so they decode as null and are not written
        // back out, which leaves exactly the four given keys.
        val text = """{"code":200,"data":{"orderNo":"O1","payQrCode":"weixin://x","needPay":true,"totalAmount":19.9}}"""
        val resp = json.decodeFromString(ApiResponse.serializer(CreateOrderResp.serializer()), text)
        val order = resp.data!!
        assertEquals("O1", order.orderNo)
        assertEquals("weixin://x", order.payQrCode)
        assertEquals(19.9, order.totalAmount!!, 0.0)
        assertNull(order.orderId)
        assertNull(resp.msg)
        val keys = (json.parseToJsonElement(json.encodeToString(CreateOrderResp.serializer(), order)) as JsonObject).keys
        assertEquals(setOf("orderNo", "payQrCode", "needPay", "totalAmount"), keys)
    }
}
