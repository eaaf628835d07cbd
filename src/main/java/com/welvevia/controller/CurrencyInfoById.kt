package com.welvevia.controller

// Requests the currency list and then reads the entry from the local map; null when the request fails.
suspend fun MetaDataController.getCurrencyInfoById(currencyId: Int) =
    if (!reqGetCurrencyInfoReq()) null else currencyInfoLocalMap[currencyId]
