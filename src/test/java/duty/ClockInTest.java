/*
 * Clocks duty in and out through DutyClockActivity, with Robolectric shadows supplying location,
 * network and WiFi state. atOffice grants the location permissions and sets a last known GPS fix,
 * and is called before the activity is built. The first test moves today's roster entry to an hour
 * ago so the clock-in is late at any hour, then goes through the late-reason dialog, ends duty and
 * opens the records. The second test covers WiFi mode: an unknown WiFi gets a warning and falls
 * back to location, while an office WiFi passes. shown counts toasts by text, to tell a repeated
 * warning from the first one.
 */
package duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.DutyClockActivity;
import com.cyvevo.lawyer.activity.lawyer.DutyClockRecordsActivity;
import com.cyvevo.lawyer.R;

import com.google.gson.JsonElement;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Clock in and out for duty by location, with the late reason, and the records. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest extends DutyTestBase {

    private void atOffice(double lat, double lon) {
        // Both location permissions are granted, GPS is enabled, and a fix at the given
        // coordinates is set as GPS's last known location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        // The fix is stamped with the current time rather than left at zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void lawyerClocksInAndOutAndSeesTheRecords() throws Exception {
        login("lawyer", "pass2");
        // today's duty on the server's roster began an hour ago: the clock-in is late at any hour
        int duty = call("user/lawyerDuty/getLawyerDutyInfoList", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        // The roster entry is changed in place in the server's duties table, with no request; only
        // the entry whose id matches today's duty is touched.
        for (JsonElement d : server.table("duties")) {
            if (d.getAsJsonObject().get("id").getAsInt() == duty) {
                // Written as yyyy-MM-dd HH:mm:ss an hour back, so at 14:30 it becomes 13:30:00, 60
                // minutes before the clock-in and over the 10-minute limit.
                d.getAsJsonObject().addProperty("beginTime", LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
        }
        // The fix is set before the activity is built, so it is in place when the screen starts.
        atOffice(39.9092, 116.4551);
        Activity a = Robolectric.buildActivity(DutyClockActivity.class).setup().get();
        View root = root(a);
        waitForText(root, "北京市朝阳区示例大厦10层");
        assertTrue(texts(root).contains("开始值班"));
        assertTrue(texts(root).contains("未打卡"));

        a.findViewById(R.id.clockLayout).performClick();
        // more than 10 minutes late: a reason is asked first
        View d = waitForDialog("请输入迟到原因");
        click(d, "提交");
        // An empty reason is refused with a toast, and the dialog stays open for typing.
        assertEquals("请输入迟到原因", toast());
        type(d, "交通拥堵");
        click(d, "提交");
        waitFor(() -> texts(root).contains("结束值班"));
        // endsWith is used because the shown time comes before the word.
        assertTrue(texts(root).stream().anyMatch(t -> t.endsWith("已打卡")));
        assertEquals("打卡成功", toast());

        // ending asks for confirmation (taps within a second are ignored)
        later();
        a.findViewById(R.id.clockLayout).performClick();
        click(waitForDialog("确定结束值班吗？"), "确定");
        // both times are shown and a new duty may start
        waitFor(() -> texts(root).stream().filter(t -> t.endsWith("已打卡")).count() == 2);
        assertTrue(texts(root).contains("开始值班"));

        later();
        a.findViewById(R.id.sixthText).performClick();
        Activity records = next(a);
        assertTrue(records instanceof DutyClockRecordsActivity);
        waitForText(root(records), "下班打卡");
        // startsWith is used because the record label is followed by its time.
        assertTrue(texts(root(records)).stream().anyMatch(t -> t.startsWith("上班打卡")));
    }

    @Test
    public void inWifiModeAnUnknownWifiFallsBackToLocation() throws Exception {
        login("negotiator", "pass4");
        atOffice(39.9092, 116.4551);
        // The account is put on duty through the API, so the screen opens offering to end duty.
        call("user/lawyerDuty/updateDutyStatusNew", "{\"type\":1,\"longitude\":116.4551,\"latitude\":39.9092}");
        Activity a = Robolectric.buildActivity(DutyClockActivity.class).setup().get();
        waitForText(root(a), "结束值班");
        a.findViewById(R.id.clockLayout).performClick();
        // With no WiFi connected, the tap only shows this toast and no dialog appears.
        waitFor(() -> "请连接公司wifi进行打卡".equals(toast()));
        android.net.ConnectivityManager cm = a.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        // The active network is made to report the WiFi transport.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        android.net.wifi.WifiInfo cafe = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(cafe).setBSSID("aa:bb:cc:dd:ee:99");
        // The connection is given a BSSID that differs from the one used below for the office.
        shadowOf(a.getSystemService(android.net.wifi.WifiManager.class)).setConnectionInfo(cafe);
        later();
        a.findViewById(R.id.clockLayout).performClick();
        click(waitForDialog("确定结束值班吗？"), "确定");
        // the server answers 706 for a WiFi that is not the office's; the app clocks in by location
        waitFor(() -> "打卡成功".equals(toast()));
        waitForText(root(a), "开始值班");
        String notOffice = "当前WiFi不是办公WiFi，请使用定位打卡";
        // The fallback warning has been shown exactly once so far.
        assertEquals(1, shown(notOffice));

        // the app reported that WiFi; it is still no office network at the next clock-in
        android.widget.TextView action = a.findViewById(R.id.mediumBoldText);
        waitFor(() -> "开始值班".equals(action.getText().toString()));
        later();
        a.findViewById(R.id.clockLayout).performClick();
        // A second warning, followed by the switch back to ending duty, shows that the clock-in
        // fell back to location again.
        waitFor(() -> shown(notOffice) == 2);
        waitFor(() -> "结束值班".equals(action.getText().toString()));

        // on the office's WiFi the clock-in passes as it is
        shadowOf(cafe).setBSSID("aa:bb:cc:dd:ee:01");
        // The info is set again so the WifiManager returns the changed BSSID.
        shadowOf(a.getSystemService(android.net.wifi.WifiManager.class)).setConnectionInfo(cafe);
        later();
        a.findViewById(R.id.clockLayout).performClick();
        click(waitForDialog("确定结束值班吗？"), "确定");
        waitFor(() -> "开始值班".equals(action.getText().toString()));
        // The count stays at 2, so this clock-in gave no fallback warning.
        assertEquals(2, shown(notOffice));
    }

    /** How many toasts with the text were shown. */
    private static long shown(String text) {
        // Counts the toasts whose view texts, joined with no separator, equal the text exactly;
        // toasts with no view are skipped.
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .filter(t -> t.getView() != null && String.join("", texts(t.getView())).equals(text)).count();
    }
}
