/*
 * Holds one template's details as decoded from snake_case JSON, with the three numeric price
 * fields kept apart from the text price.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes as null.
 */
@Serializable
data class TemplateDetail(
    val id: String? = null,
    val name: String? = null,
    val cover: String? = null,
    @SerialName("cover_all")
    val coverAll: String? = null,
    val desc: String? = null,
    val gender: String? = null,
    val price: String? = null,
    val category: String? = null,
    @SerialName("pay_price")
    val payPrice: Double? = null,
    @SerialName("electronic_price")
    val electronicPrice: Double? = null,
    @SerialName("print_price")
    val printPrice: Double? = null,
)
