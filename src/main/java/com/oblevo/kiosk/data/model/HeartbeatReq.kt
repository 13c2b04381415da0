/*
 * Serializable heartbeat body whose ts defaults to the epoch milliseconds at construction.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatReq(val ts: Long = System.currentTimeMillis())
