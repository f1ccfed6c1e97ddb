/*
 * Drives the settings screen in Robolectric: cache size and clearing, the version check and about
 * page, and saving the office Wi-Fi. Tests prepare the environment through Robolectric shadows
 * (cache files, the package's version code, network capabilities, Wi-Fi info, permissions) before
 * building or clicking the screen. Results are read from the bound views and the latest toast. The
 * Wi-Fi test then checks on the server, with the lawyer's token, that the saved network is the one
 * clock-in accepts.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.main.MyWebActivity;
import com.cyvevo.lawyer.activity.mine.AboutUsActivity;
import com.cyvevo.lawyer.activity.mine.SettingActivity;
import com.cyvevo.lawyer.databinding.ActivitySettingBinding;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import util.ViewUtils;

/** The settings screen's cache, version check, office Wi-Fi and about page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MainTest {

    static Activity settings() {
        // A fresh instance per call, so each call recounts the cache on creation.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void cacheIsClearedAndTheSizeShowsIt() throws Exception {
        loginClient();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        // 300 * 1024 = 307200 zero bytes, which the screen shows as 300.00KB, i.e. 1024 bytes per
        // KB with two decimals.
        Files.write(cached.toPath(), new byte[300 * 1024]);
        Activity a = settings();
        ActivitySettingBinding b = (ActivitySettingBinding) binding(a);
        assertEquals("300.00KB", b.textViewFirst.getText().toString());
        b.layoutFifth.performClick();
        shownDialog("确定清除缓存吗？").findViewById(R.id.btn_confirm).performClick();
        // After clearing, the size text reads 0M, a different format from the KB shown when the
        // cache holds data.
        waitFor(() -> "0M".equals(b.textViewFirst.getText().toString()));
        assertFalse(cached.exists());
        // The next opening counts the emptied cache.
        ActivitySettingBinding again = (ActivitySettingBinding) binding(settings());
        assertFalse(again.textViewFirst.getText().toString().startsWith("300"));
    }

    @Test
    public void cachedImagesAreCountedOnce() throws Exception {
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        images.mkdirs();
        Files.write(new File(images, "cover.0").toPath(), new byte[300 * 1024]);
        ActivitySettingBinding b = (ActivitySettingBinding) binding(settings());
        // The image folder sits inside the cache folder, so 300.00KB and not 600.00KB shows the
        // file is counted only once.
        assertEquals("300.00KB", b.textViewFirst.getText().toString());
    }

    @Test
    public void currentVersionIsSaidAndShownOnTheAboutPage() throws Exception {
        // The installed app has the server's latest version code.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Changing the installed package info makes the screen read version code 10 for the app.
        info.versionCode = 10;
        Activity a = settings();
        ActivitySettingBinding b = (ActivitySettingBinding) binding(a);
        b.layoutTenth.performClick();
        waitFor(() -> "已是最新版本".equals(latestToast()));
        b.layoutThird.performClick();
        Activity about = MineTest.next(a);
        assertEquals(AboutUsActivity.class, about.getClass());
        // The about page shows the installed version name as 版本 followed by the version.
        assertTrue(texts(about.getWindow().getDecorView()).contains("版本1.0"));
        about.findViewById(R.id.headerLayout).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void officeWifiIsSavedAndClocksIn() throws Exception {
        String token = loginStaff("lawyer", "pass2");
        Activity a = settings();
        ActivitySettingBinding b = (ActivitySettingBinding) binding(a);
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // The active network reports only a cellular transport, so the screen sees no Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), mobile);
        b.layoutEleventh.performClick();
        assertEquals("请你连接Wi-Fi", latestToast());
        // On the office Wi-Fi, with location allowed.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        WifiInfo office = ShadowWifiInfo.newInstance();
        // The SSID is set with surrounding quotes, as the platform reports it; the clock-in body
        // below sends it without them.
        shadowOf(office).setSSID("\"LawOffice\"");
        shadowOf(office).setBSSID("aa:bb:cc:dd:ee:01");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(office);
        // Reading the connected Wi-Fi's SSID and BSSID needs location permission on Android, so
        // both are granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The view's click time is reset so the second tap is not dropped after the first.
        ViewUtils.setLastClickTime(b.layoutEleventh, 0);
        b.layoutEleventh.performClick();
        waitFor(() -> "提交成功".equals(latestToast()));
        // The saved Wi-Fi is the one clock-in accepts.
        assertEquals(200, post("user/lawyerDuty/updateDutyStatusNew",
                "{\"type\":1,\"ssid\":\"LawOffice\",\"bssid\":\"aa:bb:cc:dd:ee:01\"}", token).get("code").getAsInt());
    }
}
