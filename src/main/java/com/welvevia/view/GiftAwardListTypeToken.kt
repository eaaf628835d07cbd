package com.welvevia.view

import com.google.gson.reflect.TypeToken
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Gson type token for a list of magic gift awards.
 */
internal class GiftAwardListTypeToken :
    TypeToken<List<UuCommon.UU_MagicGiftAwardInfo>>()
