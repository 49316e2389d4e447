/*
 * Holds one right-bar entry's title, enabled flag, image and state, each nullable.
 */
package com.velvovex.r2.bean

data class JsRightBarsBean(
        var title: String?,
        var enabled: Boolean?,
        var image: String?,
        var state: String?
)
