/* Stand-in for AndroidX RecyclerView's DefaultItemAnimator (AAR, not on Maven Central): the
 * RecyclerView's default animator. */
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
