package com.welvevia

import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuRegister
import com.welvevia.backend.BackendStandIn
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.MetaUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login metadata fetched over HTTP from the base URL the HTTP setting names, and kept. */
@RunWith(RobolectricTestRunner::class)
class LoginMetaDataTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun connect() {
        backend = AppWiring.connect()
    }

    @After
    fun disconnect() = AppWiring.disconnect(backend)

    @Test
    fun metadataComesOverHttpIsKeptAndAGoneServerGivesNone() {
        val meta = HttpMetaDataController.instance
        val fetched = AppWiring.awaitOf { meta.updateMetaData(0) }
        assertEquals(0, fetched!!.baseRsp.ret)
        // MetaUtil writes the copy a moment later, on its own task
        var kept: UuRegister.UU_GetLoginMetaDataRsp? = null
        AppWiring.waitFor { kept = AppWiring.awaitOf { meta.loadLocalMetaData() }; kept != null }
        assertEquals(fetched.metaDataVer, kept!!.metaDataVer)

        backend.stop()
        assertNull(AppWiring.awaitOf { meta.updateMetaData(0) })
    }

    @Test
    fun theServersGiftThemesAreShownThoughAnOlderCopyIsKept() {
        AppWiring.logIn(backend, "13900002291")
        val meta = MetaDataController.instance
        // the login loads the data file's theme 1 and keeps it on disk
        val kept = { MetaUtil.loadMeta("UU.UU_GetGiftThemeMetaDataRsp", UuGift.UU_GetGiftThemeMetaDataRsp::class.java) }
        AppWiring.waitFor { kept()?.giftThemeInfoList?.isNotEmpty() == true }
        // a copy from before the server published theme 1
        MetaUtil.saveMeta("UU.UU_GetGiftThemeMetaDataRsp", 0, UuGift.UU_GetGiftThemeMetaDataRsp())
        AppWiring.waitFor { kept()?.giftThemeInfoList?.isEmpty() == true }

        // the next start holds no themes yet: the gift wall gets the server's
        meta.giftThemMap.clear()
        meta.giftThemList.clear()
        assertEquals(setOf(1), AppWiring.awaitOf { meta.getGiftThemMap() }.keys)
    }
}
