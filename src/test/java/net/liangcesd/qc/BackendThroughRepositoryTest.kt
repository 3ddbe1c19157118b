package net.liangcesd.qc

import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.data.DataRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's own DataRepository, pointed at the backend replacement through its setting, gets real answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class BackendThroughRepositoryTest {

    @Test
    fun oneCallOfEachKind() = runBlocking {
        val backend = AppRun.backend()
        val sign = DataRepository.getLoginCheck(" ", "device-1", "1.0", 1).data.sign
        assertTrue(sign.isNotBlank())

        // a list: today's matches, each with its id
        val list = DataRepository.getFootballMatchDataList(sign)
        assertEquals(0, list.code % 200)
        val matches = list.data as List<*>
        assertTrue(matches.isNotEmpty())
        val matchId = (matches[0] as Map<*, *>)["id"].toString().toDouble().toInt()

        // a detail of that match
        val detail = DataRepository.getFootballLiveMatchInfo(sign, matchId)
        assertEquals(0, detail.code % 200)

        // a login by SMS code: the code the server sent, and no other
        val phone = "13900000042"
        DataRepository.getAppSmsSend(sign, phone, 1)
        assertTrue(DataRepository.getLoginByCode(sign, phone, "000000x").code % 200 != 0)
        val login = DataRepository.getLoginByCode(sign, phone, backend.smsCode(phone))
        assertEquals(0, login.code % 200)

        // member-only content is refused to a user who is no member
        assertEquals(3000, DataRepository.getFootballVipWhole(sign, matchId).code)
    }
}
