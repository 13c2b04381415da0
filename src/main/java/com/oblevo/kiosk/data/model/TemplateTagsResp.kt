/*
 * Serializable wrapper for a list of tag strings; the list is null when its key is missing.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplateTagsResp(
  val list: List<String>? = null,
)
