/*
 * Draws a stroke whose color, and optionally a color filter, come from animations; cap, join,
 * width, dash and opacity are handed to BasePaintContent. The constructor registers the color
 * animation with the layer and listens to it. addValueCallback swaps in callbacks for the color or
 * the filter, and draw applies both to the inherited paint before the base class draws.
 */
package app.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.o0_2;

public class SolidLayer extends BasePaintContent {
    public final keyframe.KeyframeAnimation colorAnimation;
    public final layers.BaseLayer layer;
    public final String name;
    public final boolean hidden;

    /**
     * Null unless an o0_2.N callback is set; each new callback replaces the previous one rather
     * than stacking on it.
     */
    public keyframe.KeyframeAnimation colorFilterAnimation;

    public SolidLayer(LottieDrawable lottieDrawable, layers.BaseLayer layer, model.StrokeShape solidLayer) {
        super(lottieDrawable, layer, solidLayer.getCapType().toPaintCap(), solidLayer.getJoinType().toPaintJoin(),
                solidLayer.getMiterLimit(), solidLayer.getOpacity(), solidLayer.getWidth(), solidLayer.getDashPattern(),
                solidLayer.getDashOffset());
        this.layer = layer;
        this.name = solidLayer.getName();
        this.hidden = solidLayer.isHidden();
        this.colorAnimation = solidLayer.getColor().createAnimation();
        colorAnimation.addListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public void addValueCallback(Object property, app.animation.ValueCallback callback) {
        // Every property goes to the base class first; only the two keys below are handled here as
        // well.
        super.addValueCallback(property, callback);
        if (property == o0_2.b) {
            colorAnimation.setValueCallback(callback);
        } else if (property == o0_2.N) {
            // The previous filter animation is detached from the layer before it is replaced, so
            // at most one stays attached.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new keyframe.CallbackAnimation(callback);
                colorFilterAnimation.addListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, misc.Clipper clipper) {
        // A hidden stroke draws nothing, including the base content.
        if (hidden) {
            return;
        }

        paint.setColor(((keyframe.ColorAnimation) colorAnimation).getIntValue());

        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha, clipper);
    }

    @Override
    public String getName() {
        return name;
    }
}
