/*
 * One throttle shared by every caller in the process; the time check and the update run under the
 * class lock, so two threads cannot both pass within one window.
 */
package util;

/**
 * 防止重复点击：两次点击间隔不足 800 毫秒时不放行
 */
public abstract class ClickThrottle {
    public static long lastClickTime = 0;

    public static boolean shouldAllowClick() {
        synchronized (ClickThrottle.class) {  // 显式加锁
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= 800) {
                lastClickTime = currentTime;
                return true;
            }
        }
        return false;
    }

}
