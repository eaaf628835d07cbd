package com.welvevia.op.event

import com.rennonix.UU.model.proto.nano.UuGame

/** Test event: replays a love-date status as if it had been pushed (the love-date animation plays it). */
data class TestLoveDateLottie(val rsp: UuGame.UU_GetLoveDateStatusRsp)
