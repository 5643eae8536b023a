/*
 * Static helpers with no shared state. Two list checks throw descriptive exceptions for bad
 * indices. rememberAnimationState remembers an animation runner and a playing flag across
 * recompositions, divides the requested speed by the system animator duration scale and hands
 * everything to a keyed coroutine. Several layout-node walks search children or ancestors.
 * srgbToLinear and linearToSrgb supply the gamma curves lerpColor blends through. The rest build a
 * Density from a Context, append a modifier element, and unwrap a holder's data.
 */
package app.animation2;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import anim.AnimationOwner;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import app.graphics.PathUtils;
import app.mapper.GlUtil;
import mathutil.MathUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import node.NodeLink;
import app.scale3.MeasurementBodyParser;
import result.ResultHolder;
import result.ResultSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.util.AppUtils;
import androidx.compose.runtime.collection.MutableVector;

import java.util.List;
import androidx.compose.ui.unit.DensityKt;

/**
 * The outside libraries' branches of the merged class CommonUtilsKt, none of which the project
 * calls: lottie-compose's animateLottieCompositionAsState (rememberAnimationState, with
 * AnimationRunner = LottieAnimatable and AnimatableState = its implementation) and lottie's
 * GammaEvaluator (lerpColor and the sRGB curves), Compose runtime's list index checks, Compose UI's
 * layout-node walks, Density(Context), the non-focusable modifier and Measurable.layoutId
 * (getResultValue). A copy of those libraries' internals, which the build leaves out (README:
 * library copies); the libraries on the class path are the one copy. CommonUtilsKt keeps the
 * project's branches.
 */
public final class CommonUtilsKtLibraryCopy {
    /**
     * toIndex is an exclusive end, so it may equal the size. The order check runs first: with size
     * 3, (1, 3) passes, while (2, 1) throws IllegalArgumentException even if both indices were
     * also out of range.
     */
    public static  final void checkSubListBounds(List list, int fromIndex, int toIndex) {

        int i = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        } else if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(androidx.activity.result.d_2.a("fromIndex (", fromIndex, ") is less than 0."));
        } else if (toIndex > i) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + i + ')');
        }
    }

    /**
     * Bits 0x2 to 0x20 of changed replace playInitially, autoReverse, bounds, initialSpeed and
     * iterations with their defaults (true, true, null, 1, 1). Bit 0x40 selects the Immediately
     * cancel policy, otherwise the policy is null.
     */
    public static  final AnimationBase rememberAnimationState(final AnimationOwner owner, boolean playInitially, boolean autoReverse, AnimationBounds bounds, float initialSpeed, int iterations, Composer composer, int changed) {
        composer.startReplaceableGroup(-180607952);
        if ((0x2 & changed) != 0) {
            playInitially = true;
        }

        if ((0x4 & changed) != 0) {
            autoReverse = true;
        }

        if ((0x8 & changed) != 0) {
            bounds = null;
        }

        if ((0x10 & changed) != 0) {
            initialSpeed = 1.0F;
        }

        if ((0x20 & changed) != 0) {
            iterations = 1;
        }

        float speed = initialSpeed;
        int i = iterations;
        boolean bool = autoReverse;
        AnimationBounds animationBounds = bounds;
        CancelPolicy immediately = (0x40 & changed) != 0 ? CancelPolicy.Immediately : null;
        // Validation runs after the defaults are applied, so an omitted iteration count (1) passes
        // and an explicit 0 throws.
        if (iterations <= 0) {

            throw new IllegalArgumentException("Iterations must be a positive number (" + iterations + ").".toString());
        }
        if ((Float.isInfinite(speed) || Float.isNaN(speed))) {
            throw new IllegalArgumentException("Speed must be a finite number. It is " + speed + ".".toString());
        }


        Object runner = s.v0_2.a(composer, -610207948, -3687241);
        Object empty = Composer.Companion.getEmpty();
        // The runner is created only when the composer holds nothing for this slot, so later
        // recompositions return the same AnimatableState instance.
        if (runner == empty) {
            AnimatableState value2 = new AnimatableState();
            composer.updateRememberedValue(value2);
            runner = value2;
        }
        composer.endReplaceableGroup();
        final AnimationRunner value = (AnimationRunner) runner;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-3687241);
        Object value2 = composer.rememberedValue();
        // The playing flag is seeded from playInitially only on first composition; a later change
        // of the argument does not overwrite the remembered state.
        if (value2 == empty) {
            Object value3 = AppUtils.createState(Boolean.valueOf(playInitially));
            composer.updateRememberedValue(value3);
            value2 = value3;
        }
        composer.endReplaceableGroup();
        final MutableState st = (MutableState) value2;
        composer.startReplaceableGroup(-180607146);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ThreadLocal threadLocal = PathUtils.measureLocal;
        // The global animator duration scale defaults to 1 when unset. With speed 1 and a system
        // scale of 2, the animation runs at 0.5.
        float animationScale = speed / Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
        composer.endReplaceableGroup();
        // autoReverse and the cancel policy reach the coroutine but are not among the key values,
        // unlike owner, playInitially, bounds, the scaled speed and iterations.
        GlUtil.rememberCoroutineKeys(new Object[]{owner, Boolean.valueOf(playInitially), animationBounds, Float.valueOf(animationScale), Integer.valueOf(i)}, new AnimationCoroutine(playInitially, bool, value, owner, i, animationScale, animationBounds, immediately, st, null), composer);
        composer.endReplaceableGroup();
        return value;
    }

    /**
     * Depth first over the children in vector order: a child whose first entry exists is added and
     * its subtree is not searched, otherwise its own children are searched. The given list is
     * filled and returned.
     */
    public static  final List collectCoordinators(LayoutNode layoutNode, List list) {
        MutableVector children = layoutNode.r();
        int i = children.getSize();
        if (i > 0) {
            int index = 0;
            Object[] content = children.getContent();
            do {
                LayoutNode child = (LayoutNode) content[index];
                q1.m_2 first = findFirstCoordinator(child);
                if (first != null) {
                    list.add(first);
                } else {
                    collectCoordinators(child, list);
                }
            } while (++index < i);
        }
        return list;
    }

    public static  final q1.m_2 findFirstPointerInput(LayoutNode layoutNode) {
        // Skips links until one holds an entry of kind 2.
        NodeLink link;
        for (link = layoutNode.Q.u; link != null && !MeasurementBodyParser.isPresent(link.slots, 2); link = link.getChild()) {}
        q1.m_2 result = null;
        if (link != null) {
            q1.m_2 entry = (q1.m_2) link.slots[2];
            if (entry != null) {
                NodeLink current = entry.p;
                while (current != null) {
                    // Entries are followed through r within one link, then the walk moves to the
                    // next link's kind-2 slot. It returns the first entry whose q.z0().q is true,
                    // or null when the links run out.
                    for (; entry != null; entry = entry.r) {
                        if (entry.q.z0().q) {
                            return entry;
                        }
                    }
                    current = current.getChild();
                    if (current != null) {
                        entry = (q1.m_2) current.slots[2];
                    } else {
                        entry = null;
                    }
                }
            }
        }
        return result;
    }

    public static  final q1.m_2 findFirstCoordinator(LayoutNode layoutNode) {
        // Skips links until one holds an entry of kind 2.
        NodeLink link;
        for (link = layoutNode.Q.u; link != null && !MeasurementBodyParser.isPresent(link.slots, 2); link = link.getChild()) {}
        q1.m_2 result = null;
        if (link != null) {
            q1.m_2 entry = (q1.m_2) link.slots[2];
            if (entry != null) {
                NodeLink current = entry.p;
                while (current != null) {
                    // Returns the entry found at the first link holding kind 2 as long as that
                    // entry's p is non-null. When p is null, the loop never runs and null comes
                    // back.
                    if (entry != null) {
                        return entry;
                    }
                    current = current.getChild();
                    if (current != null) {
                        entry = (q1.m_2) current.slots[2];
                        continue;
                    }
                    entry = null;
                }
                return result;
            }
        }
        return result;
    }

    public static  final Density createDensity(Context context) {

        // Both values come from the current resources, so a configuration change such as a new
        // font scale needs a fresh call.
        return DensityKt.Density(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }

    public static float srgbToLinear(float component) {
        // Piecewise sRGB decoding with a linear segment near black. For example, 0.5 becomes ((0.5
        // + 0.055) / 1.055)^2.4, about 0.214.
        return component <= 0.04045f ? component / 12.92f : (float) Math.pow((component + 0.055f) / 1.055f, 2.4000000953674316);
    }

    public static float linearToSrgb(float component) {
        // Inverse of srgbToLinear: 0.214 gives 0.214^(1/2.4) × 1.055 − 0.055, about 0.5, so the
        // pair round-trips within float rounding.
        return component <= 0.0031308f ? component * 12.92f : (float) ((Math.pow(component, 0.4166666567325592) * 1.0549999475479126) -  0.054999999701976776);
    }

    /**
     * The valid range is 0 to size − 1, so an empty list rejects every index, including 0.
     */
    public static final void checkIndex(List <?> list, int index) {


        int size = list.size();
        if (index >= 0) {
            if (index < size) {
                return;
            }
        }

        throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
    }

    /**
     * The search starts at the parent, so the node itself is never tested. Reaching a node with no
     * parent without a match returns null.
     */
    public static final LayoutNode findAncestor(LayoutNode layoutNode, Function1 condition) {

        LayoutNode parent = layoutNode.q();
        do {
            if (parent != null) {
                if (((Boolean) condition.invoke(parent)).booleanValue()) {
                    layoutNode = parent;
                    return layoutNode;
                }
            } else {
                layoutNode = null;
                return layoutNode;
            }
            parent = parent.q();
        } while (true);
    }

    public static Modifier disableFocus(Modifier modifier) {


        return modifier.then(new w.g_2(false));
    }

    public static int lerpColor(float fraction, int startColor, int endColor) {
        // Equal colors return unchanged, avoiding rounding drift from the round trip through the
        // curves.
        if (startColor == endColor) {
            return startColor;
        }
        // Alpha is blended as a plain fraction. The red, green and blue channels are blended in
        // linear light and converted back with linearToSrgb.
        float startA = (startColor >> 24 & 0xFF) / 255.0F;
        float startR = srgbToLinear((startColor >> 16 & 0xFF) / 255.0F);
        float startG = srgbToLinear((startColor >> 8 & 0xFF) / 255.0F);
        float startB = srgbToLinear((startColor & 0xFF) / 255.0F);
        float endR = srgbToLinear((endColor >> 16 & 0xFF) / 255.0F);
        float A = MathUtils.interpolate((endColor >> 24 & 0xFF) / 255.0F, startA, fraction, startA);
        float R = MathUtils.interpolate(endR, startR, fraction, startR);
        float G = MathUtils.interpolate(srgbToLinear((endColor >> 8 & 0xFF) / 255.0F), startG, fraction, startG);
        float B = MathUtils.interpolate(srgbToLinear((endColor & 0xFF) / 255.0F), startB, fraction, startB);
        // Each channel is rounded back to 0–255 and packed in ARGB order, alpha in the top byte.
        return Math.round(A * 255.0F) << 24 | Math.round(linearToSrgb(R) * 255.0F) << 16 | Math.round(linearToSrgb(G) * 255.0F) << 8 | Math.round(linearToSrgb(B) * 255.0F);
    }

    /**
     * Null data, or data of any other type, fails the instanceof test and yields null. Only a
     * ResultSource's own result is returned.
     */
    public static  final Object getResultValue(ResultHolder holder) {

        Object data = holder.getData();
        boolean isSource = data instanceof ResultSource;
        Object noResult = null;
        ResultSource resultSource;
        if (isSource) {
            resultSource = (ResultSource) data;
        } else {
            resultSource = null;
        }

        return resultSource != null ? resultSource.getResult() : noResult;
    }
}
