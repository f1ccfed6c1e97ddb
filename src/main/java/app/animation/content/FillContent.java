/*
 * Builds a fill outline from an animated shape and hands it out as a Path. The constructor creates
 * the shape animation, registers it with the layer and listens to it. setContents then wires in
 * the preceding contents: merges in simultaneous mode go to mergeHelper, and path contents go to
 * the shape animation. Each change notice clears pathDirty and invalidates the drawable. getPath
 * rebuilds the one shared path object only when that flag is cleared or the shape animation
 * reports it needs an update.
 */
package app.animation.content;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.o0_2;

import java.util.ArrayList;
import java.util.List;

public class FillContent
        implements DrawingContent, keyframe.KeyframeAnimation.AnimationListener, KeyPathElementContent {
    public final keyframe.ShapeAnimation shapeAnimation;
    public final LottieDrawable drawable;
    public final boolean hidden;
    public final String name;
    public final Path path;
    public final MergeHelper mergeHelper;
    /**
     * True means path already holds the current outline and getPath may return it as is; markDirty
     * sets it back to false.
     */
    public boolean pathDirty;

    public FillContent(LottieDrawable lottieDrawable, layers.BaseLayer layer, model.FillShape fill) {
        this.path = new Path();
        this.mergeHelper = new MergeHelper();
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.drawable = lottieDrawable;

        // The layer must own the animation so its progress drives it, and listening to it is what
        // routes value changes into markDirty.
        shapeAnimation = fill.getShape().createAnimation();
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addListener(this);
    }

    private void markDirty() {
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override public void onValueChanged() {
        markDirty();
    }

    @Override public void setContents(List contentsBefore, List contentsAfter) {
        List<PathContent> pathContents = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            // Only merges in SIMULTANEOUSLY mode are taken; MergePaths is not a PathContent, so
            // merges in any other mode are skipped entirely.
            if (content instanceof MergePaths && ((MergePaths) content).getMode()
                    == model.MergeShape.Mode.SIMULTANEOUSLY) {
                MergePaths mergePaths = (MergePaths) content;
                mergeHelper.add(mergePaths);
                mergePaths.addListener(this);
            } else if (content instanceof PathContent) {
                // Stays null when no path contents precede this fill, and null is then what the
                // shape animation receives.
                if (pathContents == null) {
                    pathContents = new ArrayList<>();
                }
                PathContent pathContent = (PathContent) content;
                pathContent.attachListener(this);
                pathContents.add(pathContent);
            }
        }
        shapeAnimation.setPathContents(pathContents);
    }

    @SuppressWarnings("unchecked")
    @Override public void addValueCallback(Object property, app.animation.ValueCallback callback) {
        // The property key is compared by identity; any other key is ignored here.
        if (property == o0_2.S) {
            shapeAnimation.setValueCallback(callback);
        }
    }

    @Override public void resolveKeyPath(
            keypath.KeyPath keyPath, int depth, List accumulator, keypath.KeyPath currentPartialKeyPath) {
        misc.KeyPathHelper.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Fast path: reuse the built outline unless a change was signalled or the shape animation
        // still needs an update.
        if (pathDirty && !shapeAnimation.needsUpdate()) {
            return path;
        }

        path.reset();

        // A hidden fill yields an empty path, and that empty path is cached as current.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        Path shapePath = (Path) shapeAnimation.getValue();
        // No shape value yet: the empty path is returned without setting pathDirty, so the next
        // call tries again.
        if (shapePath == null) {
            return path;
        }
        path.set(shapePath);
        // Even-odd filling makes overlapping sub-paths cut holes instead of adding up.
        path.setFillType(Path.FillType.EVEN_ODD);
        mergeHelper.apply(path);

        pathDirty = true;
        return path;
    }
}
