/*
 * Keeps a process-wide record of activities, newest last, reached through getInstance. The caller
 * pushes activities. They leave the record either through finish, which also finishes them, or
 * through remove. The top is the most recently pushed activity still listed.
 */
package util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    public Stack activities;
    public static ActivityStack instance;

    public ActivityStack() {
        if (activities == null) {
            activities = new Stack();
        }
    }

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activity != null) {
            activities.add(activity);
        }
    }

    public void finish(Activity activity) {
        if (activity != null) {
            activity.finish();
            activities.removeElement(activity);
        }
    }

    public void finishActivityOfClass(Class clazz) {
        // Walks from the oldest entry and finishes only the first exact class match; subclasses do
        // not count. The break also ends iteration right after finish has removed an element from
        // the Stack being iterated.
        for (Object activity : activities) {
            Activity sub = (Activity) activity;
            if (sub.getClass().equals(clazz)) {
                finish(sub);
                break;
            }
        }
    }

    public Activity getTopActivity() {
        if (!activities.isEmpty()) {
            return (Activity) activities.lastElement();
        }
        return null;
    }

    public boolean isTopActivity(Class clazz) {
        Activity activity = getTopActivity();
        return activity != null && activity.getClass().equals(clazz);
    }

    public void remove(Activity activity) {
        if (activity != null) {
            activities.removeElement(activity);
        }
    }
}
