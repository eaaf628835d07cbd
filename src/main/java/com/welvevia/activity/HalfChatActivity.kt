/*
 * Adds no behaviour of its own; it inherits everything from ChatActivity.
 */
package com.welvevia.activity

class HalfChatActivity : ChatActivity()
