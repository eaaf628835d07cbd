package com.welvevia.data

/**
 * The body of an IM message. Each kind answers its type code, which is the msgType the server
 * sends with the JSON body and the type column under which the message is stored.
 */
interface ImMsgContent {

    fun type(): Int

    companion object {

        /**
         * The type column value for a content type code. Messages are stored under the same code
         * that they travel with, so that ImMsg.fromJson can read a stored row back: 16 for an
         * image, 10030 for the local card tips, -8 for a pending merged video.
         */
        fun toDbType(msgType: Int): Int {
            return msgType
        }
    }
}
