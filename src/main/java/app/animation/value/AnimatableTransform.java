/*
 * Groups the animatable parts of a transform into one model object: anchor point, position,
 * rotation, scale, skew and several opacity values. The constructor sets every part once, and each
 * is exposed as a public final field. The class does not combine or animate the parts itself.
 */
package app.animation.value;

import android.graphics.PointF;

import content.AnchorPointValue;
import content.Content;

import drawable.CompositionDrawable;

import layer.BaseLayer;

import model.ContentModel;

public final class AnimatableTransform implements ContentModel {
    public final AnchorPointValue anchorPoint;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableShapeValue rotation;
    public final AnimatableFloatValue scale;
    public final AnimatableShapeValue skew;
    public final AnimatableFloatValue startOpacity;
    public final AnimatableFloatValue endOpacity;
    public final AnimatableFloatValue skewAngle;
    public final AnimatableFloatValue opacity;

    @Override
    public final Content toContent(CompositionDrawable lottieDrawable, BaseLayer baseLayer) {
        // Produces no drawable content, so a caller of toContent on this model must handle a null
        // result.
        return null;
    }

    /**
     * Every field is null after this constructor, so code reading a part must check it for null
     * before use.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(AnchorPointValue anchorPoint,
                               AnimatableValue<PointF, PointF> position,
                               AnimatableShapeValue rotation,
                               AnimatableFloatValue scale,
                               AnimatableShapeValue skew,
                               AnimatableFloatValue startOpacity,
                               AnimatableFloatValue endOpacity,
                               AnimatableFloatValue skewAngle,
                               AnimatableFloatValue opacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.skew = skew;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skewAngle = skewAngle;
        this.opacity = opacity;
    }
}
