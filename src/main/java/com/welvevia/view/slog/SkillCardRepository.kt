package com.welvevia.view.slog

import com.rennonix.UU.model.proto.nano.UuSkillCard
import com.rennonix.happy.hcservice.server.UuSkillCardServer

/**
 * The user's own skill card as the server keeps it: the card itself and the skills on it. Each
 * call asks the server again.
 */
class SkillCardRepository private constructor() {

    companion object {
        private val repository by lazy { SkillCardRepository() }

        fun getInstance(): SkillCardRepository = repository
    }

    private suspend fun myCard(): UuSkillCard.UU_SkillCard? =
        UuSkillCardServer.getMySkillCardReq().let { if (it.baseRsp.ret == 0 && it.skillCard.uid != 0) it.skillCard else null }

    /** The user's skill cards: one when the user has made a card, none otherwise. */
    suspend fun getSkillCardList(): List<UuSkillCard.UU_SkillCard> = listOfNotNull(myCard())

    /** The skills set on the user's card. */
    suspend fun getWeaponList(): List<UuSkillCard.UU_SkillWeight> = myCard()?.skillList?.toList() ?: emptyList()
}
