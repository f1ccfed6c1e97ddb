package mvp;

/** Marker of the MVP view interfaces that the screens implement for their presenters. */
public interface BaseView {
}
