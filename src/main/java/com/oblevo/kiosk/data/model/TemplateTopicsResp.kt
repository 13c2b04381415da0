/*
 * Serializable wrapper for TemplateTopicItem entries; the list is null when its key is missing.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplateTopicsResp(
  val list: List<TemplateTopicItem>? = null,
)
