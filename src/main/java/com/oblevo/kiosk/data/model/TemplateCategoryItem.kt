package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

/**
 * 模板分类列表项
 *
 * @param id       分类ID
 * @param name     分类名称
 * @param category 分类标识
 */
@Serializable
data class TemplateCategoryItem(
    val id: Int? = null,
    val name: String? = null,
    val category: String? = null
)
