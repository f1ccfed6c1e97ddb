/*
 * Starts or resumes continuations, and sends any throwable raised on the way back to a given
 * continuation as a failure. resumeWithException then rethrows the same throwable, so the caller
 * also sees it propagate.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.e_2;

import n9.q_2;
import n9.r_2;
import n9.y_2;

import r9.d_2;

import s9.b_2;

public abstract class CoroutineUtils {
    public static final void resumeWithException(d_2 _this, Throwable e) {
        q_2.a_2 companion = q_2.a;
        _this.resumeWith(q_2.a(r_2.a(e)));
        // rethrows the throwable without declaring it
        throw CoroutineUtils.<RuntimeException>sneakyThrow(e);
    }

    public static final void startCoroutineCancellable(Function2 function2, Object completion, d_2 receiver, Function1 function1) {
        try {
            d_2 intercepted = b_2.b(b_2.a(function2, completion, receiver));
            q_2.a_2 companion = q_2.a;
            e_2.b(intercepted, q_2.a(y_2.a), function1);
        } catch (Throwable e) {
            resumeWithException(receiver, e);
        }
    }

    public static void startCoroutineCancellable$default(Function2 function2, Object completion, d_2 receiver, Function1 function1, int i, Object object) {
        // Bit 4 of the mask marks the handler as omitted. For example, a mask of 4 passes null,
        // while 0 keeps the given function1.
        if ((i & 4) != 0) {
            function1 = null;
        }
        startCoroutineCancellable(function2, completion, receiver, function1);
    }

    public static final void resumeCancellable(d_2 _this, d_2 completion) {
        try {
            d_2 intercepted = b_2.b(_this);
            q_2.a_2 companion = q_2.a;
            e_2.c(intercepted, q_2.a(y_2.a), null, 2, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked throwable escapes without a throws clause.
     * The method never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
