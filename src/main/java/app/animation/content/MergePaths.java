/*
 * Holds the three animated values of a merge step (start, end and offset) and relays their
 * changes. Each animation is registered with the layer and observed by this object. When any of
 * them changes, onValueChanged forwards the notice to every listener added through addListener,
 * for example a fill that merges paths.
 */
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

public class MergePaths implements Content, keyframe.KeyframeAnimation.AnimationListener {
    public final String name;
    public final boolean hidden;
    public final model.MergeShape.Mode mode;
    public final keyframe.KeyframeAnimation start;
    public final keyframe.KeyframeAnimation end;
    public final keyframe.KeyframeAnimation offset;

    /**
     * Raw list whose entries onValueChanged casts to AnimationListener, so only listeners may be
     * added.
     */
    public final List listeners = new ArrayList<>();

    public MergePaths(layers.BaseLayer layer, model.MergeShape mergePaths) {
        this.name = mergePaths.getName();
        this.hidden = mergePaths.isHidden();
        this.mode = mergePaths.getMode();
        start = mergePaths.getStart().createAnimation();
        end = mergePaths.getEnd().createAnimation();
        offset = mergePaths.getOffset().createAnimation();

        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);

        start.addListener(this);
        end.addListener(this);
        offset.addListener(this);
    }

    @Override
    public void onValueChanged() {
        // Listeners are notified in the order they were added.
        for (int i = 0; i < listeners.size(); i++) {
            ((keyframe.KeyframeAnimation.AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    public void addListener(keyframe.KeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }

    public keyframe.KeyframeAnimation getEnd() {
        return end;
    }

    public keyframe.KeyframeAnimation getOffset() {
        return offset;
    }

    public keyframe.KeyframeAnimation getStart() {
        return start;
    }

    public model.MergeShape.Mode getMode() {
        return mode;
    }

    public boolean isHidden() {
        return hidden;
    }
}
