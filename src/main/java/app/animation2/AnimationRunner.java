package app.animation2;

import anim.AnimationOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Animation state that can be changed by running an animation or snapping to another value.
 * A copy of lottie-compose's LottieAnimatable (AnimationOwner = LottieComposition, AnimationBounds =
 * LottieClipSpec, CancelPolicy = LottieCancellationBehavior), with FlingFrameAction its frame step;
 * the build leaves it out (README: library copies), lottie-compose on the class path is the one copy.
 */
public interface AnimationRunner extends AnimationBase {
        /**
         * Suspending call whose result is delivered through continuation.
         */
        public abstract Object runAnimation(AnimationOwner animationOwner, int i, int i2, float speed, AnimationBounds animationBounds, float progress, boolean restart, CancelPolicy cancelPolicy, Continuation continuation);


        /**
         * Sets progress directly without animating; it suspends through continuation.
         */
        public abstract Object snapToValue(AnimationOwner animationOwner, float progress, int i, boolean reset, Continuation<? super Unit> continuation);
}
