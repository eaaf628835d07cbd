package com.welvevia.view.homePage.entertainment

/**
 * One AmusePage.requestListData round: the page it fills and the label it asked rooms for. The
 * RequestListData* helpers (room list runnable, entrance refresh action, avatar callback) read it.
 */
class RequestListData(val page: AmusePage, val labelId: Int)
