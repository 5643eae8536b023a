/*
 * Converts sync payload holders between their JSON and data forms, and wraps EdgeEffect calls so
 * that API 31 and later use the distance-aware EdgeEffectCompat methods while older versions fall
 * back. The two holder converters mirror each other: data entries go through a transform supplied
 * by the caller, and each deleted entry is rebuilt from its id and item update. The WhitePoint
 * constants are chromaticity pairs for Compose colour spaces, next to a three-value array with Y
 * set to 1.
 */
package app.mapper;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import java.util.ArrayList;
import java.util.Iterator;

import app.health.json.DeleteModelJson;
import app.health.json.SyncDataHolderJson;
import app.sync.DeleteModelData;
import app.sync.SyncDataHolderData;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

public final class EdgeEffectUtils {
    public static final byte[] DATA_BYTES = {-66, 6, 9, -5};
    public static final WhitePoint ILLUMINANT_C = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint ILLUMINANT_D50 = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint ILLUMINANT_D60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint ILLUMINANT_D65 = new WhitePoint(0.31271f, 0.32902f);
    public static final float[] D50_WHITE_POINT = {0.964212f, 1.0f, 0.825188f};

    /**
     * A null data or deleted list stays null in the result instead of becoming empty. Each
     * non-null list keeps its order: data entries pass through transform, and each deletion is
     * copied as its id plus its item update.
     */
    public static final SyncDataHolderData mapToPair(SyncDataHolderJson json, kotlin.jvm.functions.Function1 transform) {
        DeleteModelJson deleteModel;
        Iterable data = json.getData();
        ArrayList deletedList = null;
        ArrayList mappedData = data != null ? new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10)) : null;
        if (mappedData != null) {
            Iterator it = data.iterator();
            while (it.hasNext()) {
                mappedData.add(transform.invoke(it.next()));
            }
        }
        Iterable<DeleteModelJson> deleted = json.getDeleted();
        if (deleted != null) {
            deletedList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deleted, 10));
            for (DeleteModelJson item : deleted) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "<this>");
                deleteModel = item;
                deletedList.add(new DeleteModelData(deleteModel.getId(), deleteModel.getItemUpdate()));
            }
        }
        return new SyncDataHolderData(mappedData, deletedList);
    }

    /**
     * Mirrors mapToPair with the same null handling and order: data entries go back through
     * transform, and deletions become DeleteModelJson.
     */
    public static final SyncDataHolderJson fromPair(SyncDataHolderData pair, kotlin.jvm.functions.Function1 transform) {
        DeleteModelData deleteModel;
        Iterable iterable = pair.data;
        ArrayList mappedData = iterable != null ? new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10)) : null;
        if (mappedData != null) {
            for (Object obj : iterable) {
                mappedData.add(transform.invoke(obj));
            }
        }
        Iterable deleted = pair.deleted;
        ArrayList deletedList = null;
        if (deleted != null) {
            deletedList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deleted, 10));
            for (DeleteModelData item : (Iterable<DeleteModelData>) deleted) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "<this>");
                deleteModel = item;
                deletedList.add(new DeleteModelJson(deleteModel.id, deleteModel.itemUpdate));
            }
        }
        return new SyncDataHolderJson(mappedData, deletedList);
    }

    public static final EdgeEffect createEdgeEffect(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The API 31 branch goes through EdgeEffectCompat. Older versions use the plain constructor.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? androidx.core.widget.EdgeEffectCompat.create(context, null) : new EdgeEffect(context);
    }

    /**
     * Before API 31 no stretch distance is tracked, so 0 is returned.
     */
    public static final float getEdgeDistance(EdgeEffect edgeEffect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return androidx.core.widget.EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Returns how much of deltaDistance was consumed. On API 31 and later EdgeEffectCompat decides
     * that amount; before that the whole delta goes to onPull and is reported as consumed. Both
     * paths pass 0 as the displacement.
     */
    public static final float onEdgePull(EdgeEffect edgeEffect, float deltaDistance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return androidx.core.widget.EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, 0.0f);
        }
        edgeEffect.onPull(deltaDistance, 0.0f);
        return deltaDistance;
    }
}
