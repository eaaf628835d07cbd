/*
 * Picks a patch from the list and prepares it for loading. If no patch filters by guild, any
 * loadable patch is chosen. Otherwise, the user's guild info is fetched first and passed to the
 * guild-aware lookup.
 */
package com.welvevia.activity

import com.welvevia.controller.GuildController
import com.welvevia.op.OP
import com.welvevia.robust.PatchManager

/**
 * 根据补丁列表是否需要按工会过滤，选出可加载的补丁并加载
 */
private  suspend fun  tryLoadPatchJsonBean(op: OP.PatchList){
    val patchList = op.patchList ?: emptyList()
    if (!PatchManager().containsFilterGuild(patchList)){
        val bean = PatchManager().findLoadablePatch(patchList)
            PatchManager().prepareLoadPatch(bean)
    }else{
        val rsp = GuildController.getInstance().reqGetMyGuildInfoReq()
        // Only ret 0 counts as success; a null response or any other code passes null guild info
        // to the lookup.
        val guildInfo = if (rsp?.baseRsp?.ret == 0){
            rsp.guildInfo
        }else{
            null
        }
        val bean = PatchManager().findLoadablePatchForGuild(patchList,guildInfo)
        PatchManager().prepareLoadPatch(bean)
    }
}
