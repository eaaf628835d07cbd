/*
 * Loads the recommended posts for the current circle and posts their models to newestBbsList. Ids
 * come from the per-circle recommendCache when it has entries, which are also appended to
 * recommendBbsIds. Otherwise they come from fetchRecommendIds, which advances currentPage. Models
 * from fetched ids are all marked selected. Models from cached ids are passed to
 * applyRecommendList.
 */
package com.welvevia.viewmodel

import com.rennonix.happy.hclibrary.base.util.LogUtil2

internal suspend fun SLogViewModel.`getRecommendBbsByCircleIdForTabPath`(isAutoRefresh: Boolean) {
    // Restores the round for this circle from indexCache, starting at 0 for a circle that has
    // none.
    nextRound = indexCache[currentCircleId.toInt()] ?: 0
    val localList = recommendCache[currentCircleId.toInt()] ?: arrayListOf()
    var isFirstPage = false
    var isFromCache = false

    var idList = if (localList.isNotEmpty()) {
        recommendBbsIds.addAll(localList)
        localList.map {
            it.bbsId
        }
    } else {
        val list = fetchRecommendIds(currentCircleId.toInt())
        if(list.isNotEmpty()){
            // Only the first non-empty fetch, when currentPage is still 0, counts as the first
            // page. For example, page 0 gives isFirstPage true and currentPage becomes 1.
            if(currentPage==0){
                isFirstPage=true
            }
            currentPage++
            isFromCache=true
        }
        LogUtil2.logInfo("读取本地数据  $currentCircleId  localList ${list.size}")
        list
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
            applyRecommendList(localList, currentCircleId.toInt())
        }
    }
    // Posted even when the list is null or empty, so observers still get a result.
    newestBbsList?.postValue(modelList)
    if (isAutoRefresh) {
        autoRefreshLive.postValue(true)
    }
}
