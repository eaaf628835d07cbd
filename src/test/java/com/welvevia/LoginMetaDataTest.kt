package com.welvevia

import com.rennonix.UU.model.proto.nano.UuRegister
import com.welvevia.backend.BackendStandIn
import com.welvevia.controller.HttpMetaDataController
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
}
