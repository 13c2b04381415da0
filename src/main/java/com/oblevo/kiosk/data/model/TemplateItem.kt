/*
 * Holds one template record decoded by kotlinx.serialization, mapping snake_case JSON keys such as
 * template_name and is_hot onto Kotlin properties.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a missing key decodes to null instead of failing; price stays
 * a String, while the three other prices are Double and hot is an Int.
 */
@Serializable
data class TemplateItem(
    val id: String? = null,
    @SerialName("template_name") val name: String? = null,
    val cover: String? = null,
    @SerialName("cover_all") val coverAll: String? = null,
    @SerialName("cover_male") val coverMale: String? = null,
    @SerialName("cover_female") val coverFemale: String? = null,
    @SerialName("current_cover") val currentCover: String? = null,
    val category: String? = null,
    @SerialName("gender_tag") val gender: String? = null,
    val price: String? = null,
    @SerialName("is_hot") val hot: Int? = null,
    val desc: String? = null,
    val tags: List<String>? = null,
    @SerialName("pay_price") val payPrice: Double? = null,
    @SerialName("electronic_price") val electronicPrice: Double? = null,
    @SerialName("print_price") val printPrice: Double? = null
)
