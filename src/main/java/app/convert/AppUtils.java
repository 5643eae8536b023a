/*
 * Parses a response body's whole text as an Integer for Retrofit, and gathers static helpers that
 * share no state. Two helpers put a recycler item's layout into a FrameLayout, one by queuing it
 * on AsyncLayoutInflater and one by inflating and binding it inline. Others map stored records and
 * server JSON to app models, sum water amounts and format a float to one decimal. Each mapper
 * reads its source field by field and builds the result in one constructor call.
 */
package app.convert;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing.ModelConverters;

import app.ble.steps.ResponseHandler;

import app.device.model.DeviceType;
import alarm2.Alarm;
import alarm2.AlarmSupportingDevice;
import app.alarm.TrackRecord;
import app.alarm.PlaylistRecord;

import app.product.ProductCardiolyseResponseJson;
import app.product.ProductMatterOfHeartsResponseJson;
import app.product.ProductResponseJson;

import app.product.model.ProductData;
import app.product.model.ProductCardiolyseData;
import app.product.model.ProductMatterOfHeartsData;

import app.model6.SessionRecord;
import app.weight.PregnancyData;

import app.water.model.WaterData;

import common.SharedType;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Converts the text of a server response body to an Integer, and holds assorted helpers.
 */
public final class AppUtils implements Converter, SharedType {

    public static final AppUtils INSTANCE = new AppUtils();
    public static final byte[] HEADER_BYTES = new byte[]{-34, 2, 1, 6};
    public static final byte[] ALT_HEADER_BYTES = new byte[]{-34, 2, 1, -19};

    /**
     * Inflates the item's layout into this frame on a background thread; the callback
     * binds the item once inflation is done.
     */
    public static final void inflateAsync(FrameLayout $this$inflateAsync, MVPRecyclerItem item) {
        // Clearing comes first and runs even for a null item, so a null item leaves the frame
        // empty and earlier content never sits beside the new layout.
        $this$inflateAsync.removeAllViews();
        if (item != null) {
            AsyncLayoutInflater inflater = new AsyncLayoutInflater($this$inflateAsync.getContext());
            int layoutId = item.getLayoutId();
            ResponseHandler callback = new ResponseHandler(item, $this$inflateAsync, 26);
            // The library's inflate thread takes the request from its pool and queues it.
            inflater.inflate(layoutId, $this$inflateAsync, callback);
        }
    }

    /**
     * Returns the sum of all stored values.
     */
    public static final double sumValues(WaterData $this$sumValues) {
        // Adds up the map's values as doubles; an empty map gives 0.0.
        return CollectionsKt.sumOfDouble($this$sumValues.amounts.values());
    }

    public static final PregnancyData toStatisticsModel(SessionRecord record) {
        Boolean enabled = record.f();
        // A null Boolean stops the mapping here with a NullPointerException; the two Longs, the
        // Integer and the Double read after it are passed on as they are, null included.
        Objects.requireNonNull(enabled);
        boolean booleanValue = enabled;
        Long startTime = record.b();
        Long endTime = record.e();
        Integer count = record.c();
        Double value = record.d();
        return new PregnancyData(booleanValue, startTime, endTime, count, value);
    }

    /**
     * Both cardiolyse and heartMatters must be present; the Long times are copied as they are, null included.
     */
    public static final ProductData toCompositeSettings(ProductResponseJson response) {
        ProductCardiolyseResponseJson cardiolyseJson = response.getCardiolyse();
        boolean cardiolyseOwned = cardiolyseJson.isOwned();
        int count = cardiolyseJson.getNumberOfReports();
        Long purchaseTime = cardiolyseJson.getTimeOfPurchase();
        ProductCardiolyseData cardiolyse = new ProductCardiolyseData(cardiolyseOwned, count, purchaseTime);
        ProductMatterOfHeartsResponseJson heartMattersJson = response.getHeartMatters();
        boolean heartMattersOwned = heartMattersJson.isOwned();
        Long timeOfPurchase = heartMattersJson.getTimeOfPurchase();
        Long startedAt = heartMattersJson.getStartedAt();
        Long expiresAt = heartMattersJson.getExpiresAt();
        ProductMatterOfHeartsData heartMatters = new ProductMatterOfHeartsData(heartMattersOwned, timeOfPurchase, startedAt, expiresAt);
        return new ProductData(cardiolyse, heartMatters);
    }

    public static final AlarmSupportingDevice toEntityModel(PlaylistRecord record) {
        DeviceType.Companion companion = DeviceType.Companion;
        String typeName = record.getTitle();
        // Title, the DeviceType it names, rank, verified and archived must all be non-null, or a
        // NullPointerException is thrown before anything is built.
        Objects.requireNonNull(typeName);
        DeviceType deviceType = companion.fromStorageName(typeName);
        Objects.requireNonNull(deviceType);
        Integer index = record.getRank();
        Objects.requireNonNull(index);
        int intValue = index;
        Boolean enabled = record.getVerified();
        Objects.requireNonNull(enabled);
        boolean enabledValue = enabled;
        Boolean active = record.getArchived();
        Objects.requireNonNull(active);
        boolean activeValue = active;
        ArrayList<Alarm> list = new ArrayList<>();
        RealmList entries = record.getItems();
        Collection collection;
        if (entries != null) {
            // The new list is presized to the entry count, and each TrackRecord is mapped through
            // ModelConverters.toUserSummary in stored order.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            collection = mapped;
            for (TrackRecord entry : (RealmList<TrackRecord>) entries) {
                mapped.add(ModelConverters.toUserSummary(entry));
            }
        } else {
            // A null item list yields a device with an empty list rather than null.
            collection = EmptyList.INSTANCE;
        }
        // The device always gets a new ArrayList, never the RealmList itself, even when there were
        // no items.
        list.addAll(collection);
        // The device takes the week-day flag (archived) before the changeable-name flag (verified),
        // the reverse of the order they were read in.
        return new AlarmSupportingDevice(deviceType, intValue, activeValue, enabledValue, list);
    }

    /**
     * Inflates the item's layout into this frame synchronously and binds the item to it.
     */
    public static final void inflateSync(FrameLayout layout, MVPRecyclerItem item) {
        layout.removeAllViews();

        if (item == null) {
            return;
        }

        // Inflating with attachToRoot false takes layout params from the frame without adding the
        // view; addView below adds it exactly once.
        View view = LayoutInflater.from(layout.getContext()).inflate(item.getLayoutId(), layout, false);
        ViewDataBinding binding = DataBindingUtil.bind(view);
        // If bind yields no binding, the view is still added but without the item set on it;
        // otherwise the item is stored under the variable id the item reports.
        if (binding != null) {
            binding.setVariable(item.getItemId(), item);
        }

        layout.addView(view);
    }

    /**
     * Formats the original [value] with one decimal place, rounding half up.
     */
    public static final String formatOneDecimal(float value) {
        // decimalPlace is always 1, so factor is 10 and the String.valueOf(float) branch is the
        // one taken. For example, 2.45f scales to 24.5 and truncates to 24; the 0.5 remainder
        // rounds up to 25, and the result is "2.5".
        int decimalPlace = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, decimalPlace);
        float scaled = value * factor;
        // The cast truncates toward zero, so for negative input the remainder is zero or negative
        // and never rounds: -2.46f scales to -24.6, truncates to -24 and gives "-2.4".
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return decimalPlace > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    @Override
    public Object convert(final Object asset) throws IOException {
        String text = ((ResponseBody) asset).string();
        return Integer.valueOf(text);
    }

}
