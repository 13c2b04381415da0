/*
 * Holds the workflow as a raw JsonElement without decoding its structure; an absent field gives
 * null.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TemplateWorkflowResp(
    val workflow: JsonElement? = null
)
