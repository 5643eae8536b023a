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
import x0.k_2;

public final class EdgeEffectUtils {
    public static final byte[] DATA_BYTES = {-66, 6, 9, -5};
    /**
     * Standard CIE x, y chromaticities of these illuminants.
     */
    public static final k_2 ILLUMINANT_C = new k_2(0.31006f, 0.31616f);
    public static final k_2 ILLUMINANT_D50 = new k_2(0.34567f, 0.3585f);
    public static final k_2 ILLUMINANT_D60 = new k_2(0.32168f, 0.33767f);
    public static final k_2 ILLUMINANT_D65 = new k_2(0.31271f, 0.32902f);
    /**
     * D50 in XYZ with Y = 1, unlike the 0–100 scale of AppUtils.d65WhitePoint.
     */
    public static final float[] D50_WHITE_POINT = {0.964212f, 1.0f, 0.825188f};

    /**
     * A null data or deleted list stays null instead of becoming empty. Order is kept. Deleted
     * entries keep only the id and item update.
     */
    public static final SyncDataHolderData mapToPair(SyncDataHolderJson json, sw.l_2 transform) {
        DeleteModelJson deleteModel;
        Iterable data = json.getData();
        ArrayList deletedList = null;
        ArrayList mappedData = data != null ? new ArrayList(hw.o_2.E(data, 10)) : null;
        if (mappedData != null) {
            Iterator it = data.iterator();
            while (it.hasNext()) {
                mappedData.add(transform.h(it.next()));
            }
        }
        Iterable<DeleteModelJson> deleted = json.getDeleted();
        if (deleted != null) {
            deletedList = new ArrayList(hw.o_2.E(deleted, 10));
            for (DeleteModelJson item : deleted) {
                ex.f0_2.j(item, "<this>");
                deleteModel = item;
                deletedList.add(new DeleteModelData(deleteModel.getId(), deleteModel.getItemUpdate()));
            }
        }
        return new SyncDataHolderData(mappedData, deletedList);
    }

    /**
     * The reverse direction of mapToPair, with the same null and order rules.
     */
    public static final SyncDataHolderJson fromPair(SyncDataHolderData pair, sw.l_2 transform) {
        DeleteModelData deleteModel;
        Iterable iterable = pair.data;
        ArrayList mappedData = iterable != null ? new ArrayList(hw.o_2.E(iterable, 10)) : null;
        if (mappedData != null) {
            for (Object obj : iterable) {
                mappedData.add(transform.h(obj));
            }
        }
        Iterable deleted = pair.deleted;
        ArrayList deletedList = null;
        if (deleted != null) {
            deletedList = new ArrayList(hw.o_2.E(deleted, 10));
            for (DeleteModelData item : (Iterable<DeleteModelData>) deleted) {
                ex.f0_2.j(item, "<this>");
                deleteModel = item;
                deletedList.add(new DeleteModelJson(deleteModel.id, deleteModel.itemUpdate));
            }
        }
        return new SyncDataHolderJson(mappedData, deletedList);
    }

    public static final EdgeEffect createEdgeEffect(Context context) {
        ex.f0_2.j(context, "context");
        // The API 31 branch goes through u.c_2.a. Older versions use the plain constructor.
        return Build.VERSION.SDK_INT >= 31 ? u.c_2.a.a(context, null) : new EdgeEffect(context);
    }

    /**
     * Before API 31, the distance is always reported as 0.
     */
    public static final float getEdgeDistance(EdgeEffect edgeEffect) {
        ex.f0_2.j(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            return u.c_2.a.b(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Before API 31, the whole delta is reported as consumed. Both paths pass a displacement of 0.
     */
    public static final float onEdgePull(EdgeEffect edgeEffect, float deltaDistance) {
        ex.f0_2.j(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            return u.c_2.a.c(edgeEffect, deltaDistance, 0.0f);
        }
        edgeEffect.onPull(deltaDistance, 0.0f);
        return deltaDistance;
    }
}
