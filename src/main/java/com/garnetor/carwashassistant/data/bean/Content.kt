package com.garnetor.carwashassistant.data.bean

import java.io.Serializable

/**
 * One car type of the server's list; iv, prefix and worldShow are filled by CarBean.mContent.
 */
data class Content(
    val name: String,
    val initial: String,
    val minPrice: String? = null,
    var iv: String? = null,
    var prefix: String? = null,
    var worldShow: Boolean = false
) : Serializable
