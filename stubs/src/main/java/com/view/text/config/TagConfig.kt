// Stand-in for the tag-text library: a text tag's look (sizes in px).
package com.view.text.config

@Suppress("UNUSED_PARAMETER")
class TagConfig(type: Type) {
    var text: String? = null
    var textSize = 0f
    var radius = 0f
    var marginRight = 0
    var backgroundColor = 0
}
