/*
 * Switches status bar icon contrast and background for an activity or window. setStatusBarMode
 * reads a device code from RomUtils once into Constants.DEVICE_FIRM. It then routes either to a
 * reflective extra-flag call on a vendor window class or to plain system UI visibility flags. The
 * other methods set the bar color, make the bar transparent or read its height.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvonor.common_lib.common.Constants;

import java.lang.reflect.Method;

/**
 * 状态栏工具类
 */
public abstract class StatusBarUtils {

    /**
     * 设置MIUI状态栏颜色反转
     */
    public static void setStatusBarDarkMode(Object context, boolean dark) {
        Window window = null;
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        } else if (context instanceof Window) {
            window = (Window) context;
        }
        if (window == null) {
            return;
        }
        // Every reflective step sits in one try, so if the class, field or method is absent the
        // call does nothing. The RomUtils.isFlyme branch runs only after the extra flags were set.
        Class windowClazz = window.getClass();
        try {
            Class layoutParamClaz = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag is read from a static field, so the argument passed to getInt is ignored.
            int darkmodeFlag = layoutParamClaz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamClaz);
            Method extraFlagField = windowClazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                // Dark passes the flag as both arguments; light passes 0 with the flag as the
                // second argument.
                extraFlagField.invoke(window, darkmodeFlag, darkmodeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkmodeFlag);
            }
            if (RomUtils.isFlyme()) {
                if (dark) {
                    int systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    window.getDecorView().setSystemUiVisibility(systemUiVisibility);
                } else {
                    int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    window.getDecorView().setSystemUiVisibility(systemUiVisibility);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 通过系统UI标志设置状态栏颜色反转
     */
    public static void setSystemUiDarkMode(Object context, boolean dark, boolean fullScreen) {
        View decoreView = null;
        if (context instanceof Activity) {
            decoreView = ((Activity) context).getWindow().getDecorView();
        } else if (context instanceof Window) {
            decoreView = ((Window) context).getDecorView();
        }
        if (decoreView == null) {
            return;
        }
        // The result replaces the whole visibility value. For example, dark with fullScreen gives
        // LAYOUT_FULLSCREEN | LIGHT_STATUS_BAR, and light without fullScreen gives only
        // LAYOUT_STABLE. LIGHT_STATUS_BAR makes the system draw dark status bar icons.
        int systemUiVisibility;
        if (dark) {
            if (fullScreen) {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else {
            if (fullScreen) {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            } else {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
        }
        decoreView.setSystemUiVisibility(systemUiVisibility);
    }

    /************************* 以下统一方法 *************************/
    public static void setStatusBarMode(Activity activity, boolean dark, boolean fullScreen) {
        // -1 marks the code as not yet read, so RomUtils.getDeviceFirm runs only on the first
        // call.
        if (Constants.DEVICE_FIRM == -1) {
            Constants.DEVICE_FIRM = RomUtils.getDeviceFirm();
        }
        // Codes 2 and 3 share the system UI path; any other code leaves the status bar unchanged.
        switch (Constants.DEVICE_FIRM) {
            case 1:
                setStatusBarDarkMode(activity, dark);
                break;
            case 2:
                setSystemUiDarkMode(activity, dark, fullScreen);
                break;
            case 3:
                setSystemUiDarkMode(activity, dark, fullScreen);
                break;
        }
    }


    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and is
        // not translucent, so these two flag changes must come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // color is a color resource id resolved through resources, not an ARGB value.
        window.setStatusBarColor(activity.getResources().getColor(color));
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Lets content lay out under the now transparent bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform dimen status_bar_height. An id of 0 means it is not defined, and then
        // 0 is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
