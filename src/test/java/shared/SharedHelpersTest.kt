package shared

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.error.ApiException
import app.error.ResponseThrowable
import app.error.ServerException
import app.handler.ResponseMapper
import app.session.UserSession
import com.cyvevo.lawyer.bean.UserBean
import com.google.gson.Gson
import com.jalvonor.common_lib.App
import com.jalvonor.common_lib.base.BaseResponse
import com.jalvonor.common_lib.common.LoginBean
import com.jalvonor.common_lib.common.UrlConfig
import dispatch.ResultDispatcher
import network.BaseObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import permission.PermissionListener
import permission.PermissionRequest
import util.ActivityStack
import util.DateUtils2
import util.ViewUtils
import util.argument
import util.clickWithTrigger
import java.time.LocalDate

/** The shared helpers the screens rest on: server address, session, clicks, arguments, permissions, replies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SharedHelpersTest {

    class UrlFragment : Fragment() {
        var url: String by argument("url")
    }

    @Test
    fun baseUrlComesFromTheSetting() {
        System.setProperty("lawyer.server", "http://127.0.0.1:4321")
        try {
            assertEquals("http://127.0.0.1:4321/", UrlConfig.getBaseUrl())
            assertTrue(UrlConfig.getPrivacyUrl().startsWith("http://127.0.0.1:4321/"))
            assertEquals("http://127.0.0.1:4321/third/ocr/scanIdCard", UrlConfig.getRequestUrl("third/ocr/scanIdCard"))
        } finally {
            System.clearProperty("lawyer.server")
        }
    }

    @Test
    fun sessionKeepsLoginAndUserUntilLogout() {
        assertFalse(UserSession.isLoggedIn())
        UserSession.save(LoginBean().apply { token = "t-1" })
        assertTrue(UserSession.isLoggedIn())
        UserSession.save(Gson().fromJson("{\"userId\":7,\"role\":2,\"userAlias\":\"u7\"}", UserBean::class.java))
        assertEquals(7, UserSession.getUserId())
        assertEquals(2, UserSession.currentUser().role)
        UserSession.logout()
        assertFalse(UserSession.isLoggedIn())
        assertNull(UserSession.currentUser())
    }

    @Test
    fun clickWithTriggerDropsQuickRepeats() {
        val view = TextView(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.clickWithTrigger(1000L) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        ViewUtils.setLastClickTime(view, 0L)
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun argumentDelegateWritesBackToArguments() {
        val fragment = UrlFragment()
        fragment.url = "http://127.0.0.1/page"
        assertEquals("http://127.0.0.1/page", fragment.arguments!!.getString("url"))
        assertEquals("http://127.0.0.1/page", fragment.url)
    }

    @Test
    fun permissionRequestReportsGrantAndDenial() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityStack.getInstance().push(activity)
        val results = mutableListOf<String>()
        val listener = object : PermissionListener() {
            override fun onGranted(requestCode: Int) {
                results.add("granted")
            }

            override fun onDenied(requestCode: Int, permissions: List<String>) {
                results.add("denied $permissions")
            }
        }
        PermissionRequest.create().permissions(Manifest.permission.CAMERA).listener(listener).request()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        ResultDispatcher.getInstance().onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED), activity)
        assertEquals(listOf("denied [${Manifest.permission.CAMERA}]"), results)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        PermissionRequest.create().permissions(Manifest.permission.CAMERA).listener(listener).request()
        assertEquals("granted", results.last())
        ActivityStack.getInstance().remove(activity)
    }

    @Test
    fun repliesUnwrapOnCode200AndFailOtherwise() {
        val ok = Gson().fromJson("{\"code\":\"200\",\"message\":\"ok\",\"data\":\"x\"}", BaseResponse::class.java)
        assertEquals("x", ResponseMapper().apply(ok))
        val bad = Gson().fromJson("{\"code\":\"451\",\"message\":\"请重新登录\"}", BaseResponse::class.java)
        try {
            ResponseMapper().apply(bad)
            throw AssertionError("no exception")
        } catch (e: ServerException) {
            assertEquals("451", e.code)
            assertEquals("请重新登录", e.message)
        }
    }

    @Test
    fun networkObserverReportsErrorsAsApiException() {
        var error: ApiException? = null
        var data: String? = null
        val observer = object : BaseObserver<String>(RuntimeEnvironment.getApplication(), false, false) {
            override fun onSuccess(data2: String?) {
                data = data2
            }

            override fun onError(e: ApiException) {
                error = e
            }
        }
        observer.onNext("reply")
        observer.onError(ResponseThrowable(null, "500", "服务器错误"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reply", data)
        assertEquals("500", error!!.code)
        assertEquals("服务器错误", error!!.errorMessage)
    }

    @Test
    fun calendarDaysFillWholeWeeks() {
        val days = DateUtils2.getCalendarDays(2024, 2, true)
        assertEquals(0, days.size % 7)
        assertTrue(days.contains(LocalDate.of(2024, 2, 29)))
        assertEquals(29, DateUtils2.getCalendarDays(2024, 2, false).size)
    }
}
