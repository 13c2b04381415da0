/*
 * Serializable topic entry whose fields are all nullable and default to null; the JSON key
 * cover_img is mapped onto coverImg.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TemplateTopicItem(
  val id: Long? = null,
  val name: String? = null,
  @SerialName("cover_img")
  val coverImg: String? = null,
  val templates: List<Long>? = null,
)
