// Stand-in for the tag-text library: the kind of tag (text only here).
package com.view.text.config

enum class Type { TEXT }
