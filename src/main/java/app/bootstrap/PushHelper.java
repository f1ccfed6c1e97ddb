/*
 * Holds the push setup used by AppInitializer. configurePushAgent installs handlers on the agent
 * for received messages, notification clicks, vendor tokens and in-app messages, and it is called
 * before the agent registers. registerVendorChannels registers the device with each vendor push
 * service and is called only from the success callback of that registration. The message and click
 * handlers run the default behaviour and then log the raw message, while the in-app handler builds
 * its own banner view.
 */
package app.bootstrap;

import android.app.Notification;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.push.MyCustomMessageService;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushInAppMessageHandler;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * Has only static members, so it is used without an instance.
 */
public abstract class PushHelper {

    public static void registerVendorChannels(Context applicationContext) {
        MiPushRegistar.register(applicationContext, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY",false);
        // This registrar alone receives the application context explicitly; the others get the
        // context as passed in.
        HuaWeiRegister.register(applicationContext.getApplicationContext());

        OppoRegister.register(applicationContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(applicationContext);
        HonorRegister.register(applicationContext);
    }

    public static void configurePushAgent(PushAgent pushAgent) {
        // Must stay equal to the package of the imported R class, com.cyvevo.lawyer, which
        // differs from this class's own package.
        pushAgent.setResourcePackageName("com.cyvevo.lawyer");
        pushAgent.setDisplayNotificationNumber(0);
        // Each override first lets the base handler do its default work and then logs the raw
        // payload, so dropping a super call removes the default handling, not just the log.
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            public void dealWithCustomMessage(Context context, UMessage message) {
                super.dealWithCustomMessage(context, message);
                Log.i("PushHelper", "custom receiver:\n" + message.getRaw().toString());
            }

            public void dealWithNotificationMessage(Context context, UMessage message) {
                super.dealWithNotificationMessage(context, message);
                Log.i("PushHelper", "notification receiver:\n" + message.getRaw().toString());
            }

            public Notification getNotification(Context context, UMessage message) {
                // Delegates unchanged, so notifications are built the default way.
                return super.getNotification(context, message);
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            public void dismissNotification(Context context, UMessage message) {
                super.dismissNotification(context, message);
                Log.i("PushHelper", "dismissNotification:\n" + message.getRaw().toString());
            }

            public void launchApp(Context context, UMessage message) {
                super.launchApp(context, message);
                Log.i("PushHelper", "click launch app:\n" + message.getRaw().toString());
            }

            public void openActivity(Context context, UMessage message) {
                super.openActivity(context, message);
                Log.i("PushHelper", "click open activity:\n" + message.getRaw().toString());
            }

            public void openUrl(Context context, UMessage message) {
                super.openUrl(context, message);
                Log.i("PushHelper", "click open deeplink:\n" + message.getRaw().toString());
            }
        });
        // Hands the push intent service role to the app's MyCustomMessageService class.
        pushAgent.setPushIntentServiceClass(MyCustomMessageService.class);
        pushAgent.setThirdTokenCallback(new UPushThirdTokenCallback() {
            public void onToken(String type, String token) {
                Log.i("PushHelper", "push type:" + type + " token:" + token);
            }
        });
        // These callbacks only log; showing, clicking or dismissing an in-app message triggers
        // nothing else here.
        pushAgent.setInAppMessageCallback(new UPushInAppMessageCallback() {
            public void onClick(Context context, UMessage message) {
                Log.i("PushHelper", "inapp message click:" + message.getRaw().toString());
            }

            public void onDismiss(Context context, UMessage message) {
                Log.i("PushHelper", "inapp message dismiss:" + message.getRaw().toString());
            }

            public void onShow(Context context, UMessage message) {
                Log.i("PushHelper", "inapp message show:" + message.getRaw().toString());
            }
        });
        pushAgent.setInAppMessageHandler(new UPushInAppMessageHandler() {
            // Builds the in-app banner from the activity_splash layout: the title goes into
            // tv_info, the content into tv_time, and the view is raised and given a rounded
            // background.
            public View getView(Context context, UMessage message, FrameLayout.LayoutParams params) {
                View view = View.inflate(context, R.layout.activity_splash, null);
                // 12 dp converted to pixels for the current screen, e.g. 24 px at density 2.0; the
                // same value sets the elevation, the translation Z and the corner radius below.
                final float elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, context.getResources().getDisplayMetrics());
                view.setElevation(elevation);
                view.setTranslationZ(elevation);
                // The custom shape draws a filled round rectangle over its own bounds in a fixed
                // colour, using the elevation as the corner radius.
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape() {
                    public void draw(Canvas canvas, Paint paint) {
                        paint.setColor(-86187279);
                        canvas.drawRoundRect(this.rect(), elevation, elevation, paint);
                    }
                });
                view.setBackgroundDrawable(shapeDrawable);
                ((TextView) view.findViewById(R.id.tv_info)).setText(message.getTitle());
                ((TextView) view.findViewById(R.id.tv_time)).setText(message.getContent());
                // Fixes the banner at 64 dp tall (128 px at density 2.0) in the layout params the
                // caller supplies.
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64.0F, context.getResources().getDisplayMetrics());
                return view;
            }
        });
    }
}
