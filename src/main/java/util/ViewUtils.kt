package util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.WeakHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * View helpers shared by the screens: the per-view time of the last accepted click (held weakly per
 * view), colour lookup, and (below, as top-level extensions) throttled clicks and Fragment argument
 * delegates.
 */
object ViewUtils {
    const val MIN_CLICK_DELAY_TIME = 1000L

    private val lastClickTimes = WeakHashMap<View, Long>()

    @JvmStatic
    fun getLastClickTime(view: View): Long = lastClickTimes[view] ?: 0L

    @JvmStatic
    fun setLastClickTime(view: View, time: Long) {
        lastClickTimes[view] = time
    }

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = context.getColor(id)
}

var <T : View> T.lastClickTime: Long
    get() = ViewUtils.getLastClickTime(this)
    set(value) = ViewUtils.setLastClickTime(this, value)

/** Runs [block] on a click unless the same view accepted a click less than [time] ms ago. */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > time || this is Checkable) {
            lastClickTime = now
            block(this)
        }
    }
}

fun Context.getColorCompat(@ColorRes id: Int): Int = getColor(id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = getDrawable(id)

fun TextView.setDrawablePaddingDp(dp: Int) {
    compoundDrawablePadding = ScreenUtils.dpToPx(dp.toFloat())
}

/**
 * A property backed by the Fragment's arguments under [key]. Reading gives the stored value; a `var`
 * writes back to the arguments (creating them if needed).
 */
fun <T> Fragment.argument(key: String): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = thisRef.arguments?.get(key) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        when (value) {
            null -> args.remove(key)
            is String -> args.putString(key, value)
            is Int -> args.putInt(key, value)
            is Long -> args.putLong(key, value)
            is Boolean -> args.putBoolean(key, value)
            is Parcelable -> args.putParcelable(key, value)
            is Serializable -> args.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported argument type for $key")
        }
    }
}
