/*
 * Location access lives in static state: one LocationManager and one platform listener that wraps
 * the caller's listener. requestUpdates always tears down the previous registration before it
 * makes a new one, so only the latest caller gets fixes, and stopUpdates undoes the registration.
 * The permission and GPS checks are separate helpers that a screen can call before asking for
 * updates.
 */
package helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/** Location updates for clocking in: GPS and network fixes delivered to one listener at a time. */
public class LocationHelper {

    public interface LocationListener {
        void onLocationChanged(Location location);

        default void onStatusChanged(String provider, int status, android.os.Bundle extras) {
        }

        default void onProviderEnabled(String provider) {
        }

        default void onProviderDisabled(String provider) {
        }
    }

    /**
     * Both are kept between calls so that stopUpdates can unregister the same listener from the
     * same manager that requestUpdates used.
     */
    private static LocationManager manager;
    private static android.location.LocationListener current;

    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void openGpsSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** Starts updates (replacing earlier ones); the last known fix is delivered at once. */
    @SuppressWarnings("MissingPermission")
    public static void requestUpdates(Context context, long minTimeMs, long minDistanceMeters, LocationListener listener) {
        // Stopping first means that a call which returns early below leaves no updates running.
        stopUpdates();
        if (!hasLocationPermission(context)) {
            return;
        }
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        // onStatusChanged is not forwarded, so the caller's version of it is never invoked from
        // here.
        current = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onProviderEnabled(provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onProviderDisabled(provider);
            }
        };
        // Every enabled provider gets the same wrapper, so fixes from GPS and the network may
        // interleave. A disabled provider is skipped, and with neither provider enabled nothing is
        // registered.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, minTimeMs, minDistanceMeters, current);
                // The cached fix is delivered synchronously, before requestUpdates returns, and
                // once per enabled provider, so two stale fixes can arrive at once.
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    listener.onLocationChanged(last);
                }
            }
        }
    }

    public static void stopUpdates() {
        if (manager != null && current != null) {
            manager.removeUpdates(current);
        }
        // manager stays set, and clearing current alone makes a repeat call do nothing.
        current = null;
    }
}
