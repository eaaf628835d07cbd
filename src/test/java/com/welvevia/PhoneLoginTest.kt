package com.welvevia

import com.welvevia.backend.BackendStandIn
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.UserController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone login through UserController, the code asked for over HTTP as CodeInputActivity asks. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun connect() {
        backend = AppWiring.connect()
    }

    @After
    fun disconnect() = AppWiring.disconnect(backend)

    @Test
    fun theRightCodeLogsTheUserInAndAWrongOneIsRefused() {
        val phone = "13900000001"
        val sent = AppWiring.awaitOf { HttpMetaDataController.instance.reqGetPhoneVerifyCodeReq(phone, 0) }
        assertEquals(0, sent!!.baseRsp.ret)

        val refused = AppWiring.loginWith(phone, backend.codeFor(phone) + "9", "")
        assertEquals(1, refused.baseRsp.ret)
        assertNull(UserController.instance.userInfo)

        val rsp = AppWiring.loginWith(phone, backend.codeFor(phone), "")
        assertEquals(0, rsp.baseRsp.ret)
        // userInfo is still null after the refusal, so this user comes from this login alone, and
        // its uid must match the response's.
        val me = UserController.instance.userInfo!!
        assertEquals(rsp.uuUserInfo.uid, me.uid)
        assertEquals("User0001", me.nickName)
        assertEquals(rsp.accessToken, UserController.instance.accessToken())
    }
}
