package com.welvevia.bean

/**
 * A chat bubble skin (package.json of the bubble package, read with Gson): its background picture,
 * the text insets inside it (in 1/3 dp), the name and text colours (hex without '#') and an
 * optional lottie decoration with its corner (QiPaoPosition name). After loading, the file names
 * are full paths and [hadLottie] tells whether a decoration is there.
 */
class QiPaoBean {
    var img: String = ""
    var text_edge_left: Int = 0
    var text_edge_top: Int = 0
    var text_edge_right: Int = 0
    var text_edge_bottom: Int = 0
    var name_color: String = ""
    var content_color: String = ""
    var lottie_file_name: String = ""
    var lottie_position: String = ""
    var hadLottie: Boolean = false
}
