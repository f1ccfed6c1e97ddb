package app.widget;

/** The items of a wheel picker, by position. */
public interface ItemAdapter {
    int getCount();

    Object getItem(int index);
}
