/*
 * Requests recommended post ids for a topic from UuBbsServer, sending the ids already shown, and
 * returns the resulting models filtered by isCardVisible. Server ids whose bbsId is already in
 * recommendBbsIds are dropped, and the rest are recorded there. When no new server ids remain, ids
 * come from fetchTopicIds instead, counted by topicLocalPage for positive topic ids and by
 * recommendLocalPage otherwise. Models built from server ids go to applyTopicList or
 * submitTopicList.
 */
package com.welvevia.viewmodel

import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hcservice.server.UuBbsServer
import kotlin.jvm.internal.Ref

internal suspend fun SLogViewModel.`loadRecommendSlogList`(bbsTopicId: Int, isAutoRefresh: Boolean, recommend:Ref.IntRef):List<SLogViewModel.BbsItem>? {
    val shownIds = collectBbsIds()
    val recommendIndex=recommendIndex
    // needDiff is false only when recommend.element is 1.
    val needDiff=recommend.element!=1
    val req = UuBbsServer.getRecommendBbsIdListReq(bbsTopicId, shownIds,recommendIndex,needDiff)
    // The card type follows the server's nextRound before any ids are filtered.
    setCurrentCardType(req.nextRound)
    // drop ids that were already loaded
    val localList = req.bbsIdList.filterNot { id -> recommendBbsIds.map { it.bbsId }.contains(id.bbsId) }
    var isFirstPage = false
    var isFromCache = false
    var idList = if (localList.isNotEmpty()) {
        recommendBbsIds.addAll(localList)
        localList.map {
           it.bbsId
        }
    } else {
        val list = fetchTopicIds(bbsTopicId)
        // For a topic id of zero or below, fallback ids already in recommendBbsIds are removed.
        // Positive topic ids keep the list as returned.
        val finalIds=if (bbsTopicId <= 0) {
             list.mapNotNull {
                if (!recommendBbsIds.map { id -> id.bbsId }.contains(it)) it else null
            }
        }else{
            list
        }
        if(finalIds.isNotEmpty()){
            if(bbsTopicId>0){
                // isFirstPage is set only on the first non-empty fallback for that counter. For
                // example, a counter of 0 flags the first model as a new card and then becomes 1.
                if(topicLocalPage==0){
                    isFirstPage=true
                }
                topicLocalPage++
            }else{
                if(recommendLocalPage==0){
                    isFirstPage=true
                }
                recommendLocalPage++
            }
            isFromCache=true
        }
        LogUtil2.logInfo("读取本地数据  $bbsTopicId  localList ${finalIds.size}")
        finalIds
    }
    val modelList =
        getSLogModels(idList, true)
    if (modelList != null && modelList.isNotEmpty()) {
        if(isFromCache){
            modelList.forEachIndexed { index, model ->
                if( index == 0 && isFirstPage){
                    model.isNewCard = true
                }
                model.selected=true
            }
        }else{
            if(isFirstPage&&!isAutoRefresh){
                modelList.last().isNewCard=true
            }
            if(bbsTopicId>0){
                applyTopicList(localList,bbsTopicId)
            }else {
                // The recommend feed submits the built models, while a topic applies its raw id
                // list.
                submitTopicList(modelList)
            }
        }
    }
    // Returns null when getSLogModels gave null.
    return modelList?.filter {
        isCardVisible(it.bbsInfo)
    }
}
