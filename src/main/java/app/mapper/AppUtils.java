/*
 * Collects unrelated static helpers: Opus codec-specific data (built by buildOpusCodecConfig,
 * stored by setCsdBuffers), App Center property checks, sync-model selection, XML pull-parser tag
 * tests, GATT status naming, JSON pruning, theme attribute lookup and CIE-based grey colour maths.
 * The methods keep no state; the only shared values are the constant colour tables and the
 * INSTANCE singleton, whose construct method gives Gson a fresh ArrayDeque on each call.
 * setCsdBuffers takes the list that buildOpusCodecConfig returns and stores its entries in list
 * order, so that order decides which csd slot each byte array fills. labToColor reads
 * d65WhitePoint to scale its XYZ ratios.
 */
package app.mapper;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.text.InputFilter;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.ble2.BleUtilsKt;
import app.category.CategoryTileStateProvider;
import app.ui.item.HighlightableItem;
import app.settings.Priority;
import app.sync.SyncableModel;
import app.model8.CategoryTileEmptyItem;
import measurement.types.MeasurementType;

/**
 * Static helpers shared across the app, plus a singleton that implements Gson's ObjectConstructor.
 */
public final class AppUtils implements com.google.gson.internal.ObjectConstructor<Object> {
    /**
     * Single shared instance; construct keeps no state, so one object serves every Gson request.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    public static final float[][] cat02Matrix = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };
    public static final float[][] cat02InverseMatrix = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f}
    };
    /**
     * Reference white on a 0 to 100 scale; labToColor multiplies its X, Y and Z ratios by these
     * three entries in that order.
     */
    public static final float[] d65WhitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] rgbToXyzMatrix = {
        {0.41233894f, 0.35762063f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * Stores each entry as a ByteBuffer under a key built from "csd-" and its index, so entry 0
     * fills the first slot, entry 1 the next, and so on. Every element must be a byte[] or the
     * cast throws; an empty list sets nothing.
     */
    public static final void setCsdBuffers(MediaFormat mediaFormat, List codecSpecificData) {
        for (int i = 0; i < codecSpecificData.size(); i++) {
            mediaFormat.setByteBuffer(TextBuilders.join(15, "csd-", i), ByteBuffer.wrap((byte[]) codecSpecificData.get(i)));
        }
    }

    /**
     * The key checks run before the type dispatch, so a reserved key is rejected even when the
     * value type is supported. "baseType" is accepted only for StringTypedProperty. Any "baseType." prefix and
     * "baseData" are always rejected. A null value also throws.
     */
    public static final Object getPropertyValue(com.microsoft.appcenter.ingestion.models.properties.TypedProperty property) throws JSONException {
        Object value;
        String key = property.getName();
        if (key == null) {
            throw new IllegalArgumentException("Property key cannot be null.");
        }
        if (key.equals("baseType") && !(property instanceof com.microsoft.appcenter.ingestion.models.properties.StringTypedProperty)) {
            throw new IllegalArgumentException("baseType must be a string.");
        }
        if (key.startsWith("baseType.")) {
            throw new IllegalArgumentException("baseType must be a string.");
        }
        if (key.equals("baseData")) {
            throw new IllegalArgumentException("baseData must be an object.");
        }
        if (property instanceof com.microsoft.appcenter.ingestion.models.properties.StringTypedProperty) {
            value = ((com.microsoft.appcenter.ingestion.models.properties.StringTypedProperty) property).getValue();
        } else if (property instanceof com.microsoft.appcenter.ingestion.models.properties.LongTypedProperty) {
            value = ((com.microsoft.appcenter.ingestion.models.properties.LongTypedProperty) property).getValue();
        } else if (property instanceof com.microsoft.appcenter.ingestion.models.properties.DoubleTypedProperty) {
            value = ((com.microsoft.appcenter.ingestion.models.properties.DoubleTypedProperty) property).getValue();
        } else if (property instanceof com.microsoft.appcenter.ingestion.models.properties.DateTimeTypedProperty) {
            // DateTime is the only type that is converted, turned into a string by JSONDateUtils;
            // the other branches return the stored value unchanged.
            value = com.microsoft.appcenter.ingestion.models.json.JSONDateUtils.toString(((com.microsoft.appcenter.ingestion.models.properties.DateTimeTypedProperty) property).getValue());
        } else if (property instanceof com.microsoft.appcenter.ingestion.models.properties.BooleanTypedProperty) {
            value = ((com.microsoft.appcenter.ingestion.models.properties.BooleanTypedProperty) property).getValue();
        } else {
            throw new IllegalArgumentException(new StringBuilder("Unsupported property type: ").append(property.getType()).toString());
        }
        // The null check runs after the type dispatch, so a null value from any of the five
        // branches fails with the key named in the message.
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException("Value of property with key '" + key + "' cannot be null.");
    }

    /**
     * Builds the three Opus codec-specific entries: the raw header, the pre-skip in nanoseconds,
     * and a fixed 80000000, each number packed into 8 native-order bytes by longToBytes. The
     * header must hold at least 12 bytes because bytes 10 and 11 are read. Example: bytes 0x38,
     * 0x01 give 312 samples, and 312 * 1000000000 / 48000 = 6500000 ns.
     */
    public static final List buildOpusCodecConfig(byte[] opusHeader) {
        // Pre-skip (little-endian samples at 48 kHz) converted to nanoseconds.
        long origPreSkip = (((opusHeader[11] & 0xff) << 8) | (opusHeader[10] & 0xff)) * 1000000000L / 48000L;
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(opusHeader);
        arrayList.add(longToBytes(origPreSkip));
        arrayList.add(longToBytes(80000000L));
        return arrayList;
    }

    /**
     * Gson calls this to build a collection; each call returns a new empty ArrayDeque, so no
     * instance is shared between deserialized values.
     */
    @Override
    public Object construct() {
        return new ArrayDeque();
    }

    /**
     * Returns the element with the largest timestamp by compareTo; on a tie the earlier element is
     * kept, because only a strictly greater timestamp replaces the current maximum. A single
     * element is returned without reading its timestamp. An empty iterable leaves the result null
     * and so throws IllegalArgumentException.
     */
    public static final <T extends SyncableModel> T findMax(Iterable<? extends T> models) {
        Object result;
        Iterator it = models.iterator();
        if (!it.hasNext()) {
            result = null;
        } else {
            Object max = it.next();
            if (!it.hasNext()) {
                result = max;
            } else {
                Comparable maxTimestamp = ((SyncableModel) max).getTimestamp();
                do {
                    Object candidate = it.next();
                    Comparable candidateTimestamp = ((SyncableModel) candidate).getTimestamp();
                    if (maxTimestamp.compareTo(candidateTimestamp) < 0) {
                        max = candidate;
                        maxTimestamp = candidateTimestamp;
                    }
                } while (it.hasNext());
                result = max;
            }
        }
        T syncableModel = (T) result;
        if (syncableModel != null) {
            return syncableModel;
        }
        throw new IllegalArgumentException("The iterable should not be empty");
    }

    /**
     * Builds a tile for a measurement type with no data: "--" as its text, 0L, false and null for
     * the other values, and an empty item tagged with the given type.
     */
    public static final CategoryTileStateProvider createPlaceholderItem(MeasurementType measurementType) {
        return new CategoryTileStateProvider(new SpannableString("--"), 0L, false, null, new CategoryTileEmptyItem(measurementType));
    }

    /**
     * Gets the epoch second at which the day after epochMillis begins. The calendar's zone is set
     * to UTC and BleUtilsKt.copyDate is called with the local calendar; only then is the instant
     * set, so it comes from epochMillis. startOfDay then adjusts the calendar, add moves it one
     * day forward (carrying over month and year ends), and the milliseconds are truncated to whole
     * seconds.
     */
    public static final long getNextDayEpochSeconds(long epochMillis) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendarDayStart = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        calendarDayStart.setTimeZone(timeZone);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "nowInLocalTime");
        BleUtilsKt.copyDate(calendarDayStart, calendar);
        calendarDayStart.setTimeInMillis(epochMillis);
        BleUtilsKt.startOfDay(calendarDayStart);
        calendarDayStart.add(Calendar.DAY_OF_YEAR, 1);
        return TimeUnit.MILLISECONDS.toSeconds(calendarDayStart.getTimeInMillis());
    }

    /**
     * Marks the first item whose who-value is the same Priority instance (==) as the argument,
     * changing it in place and returning the same list. Other items are left as they are,
     * including ones already highlighted. Every item checked up to the match needs a non-null
     * highlightState or the null check throws; with no match nothing changes.
     */
    public static final List highlightFirstMatch(List items, Priority highlightedWhoValue) {
        Object match;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(highlightedWhoValue, "highlightedWhoValue");
        Iterator it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            HighlightableItem.HighlightState highlightState = ((HighlightableItem) match).highlightState;
            kotlin.jvm.internal.Intrinsics.checkNotNull(highlightState);
            if (highlightState.whoValue == highlightedWhoValue) {
                break;
            }
        }
        HighlightableItem highlightableItem = (HighlightableItem) match;
        if (highlightableItem != null) {
            HighlightableItem.HighlightState matchedState = highlightableItem.highlightState;
            kotlin.jvm.internal.Intrinsics.checkNotNull(matchedState);
            matchedState.isHighlighted = true;
        }
        return items;
    }

    /**
     * True only when the parser is on an end tag whose name equals targetName exactly, case
     * included.
     */
    public static final boolean isEndTagNamed(XmlPullParser xmlPullParser, String targetName) throws XmlPullParserException {
        return (xmlPullParser.getEventType() == XmlPullParser.END_TAG) && xmlPullParser.getName().equals(targetName);
    }

    /**
     * Returns null when second is null; otherwise true when the sizes match and first contains
     * every element of second. Duplicate counts are not compared: [a, a, b] and [a, b, b] both
     * have size 3 and give true.
     */
    public static final Boolean sameElements(Collection first, Collection second) {
        if (second != null) {
            return Boolean.valueOf(first.size() == second.size() && first.containsAll(second));
        }
        return null;
    }

    /**
     * Replaces any input filters already on the field with one length filter.
     */
    public static final void setMaxLength(EditText editText, int maxLength) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Turns a GATT status code into its name followed by the number in parentheses: 133 gives
     * "GATT_ERROR(133)" and 300 gives "GATT_UNKNOWN(300)". The outer switch covers 0 to 17 and 128
     * to 143. In its default branch 257 is tested first, then the inner switch covers 253 to 255.
     */
    public static final String gattStatusName(int status) {
        String name;
        switch (status) {
            case 0:
                name = "GATT_SUCCESS";
                break;
            case 1:
                name = "GATT_INVALID_HANDLE";
                break;
            case 2:
                name = "GATT_READ_NOT_PERMITTED";
                break;
            case 3:
                name = "GATT_WRITE_NOT_PERMITTED";
                break;
            case 4:
                name = "GATT_INVALID_PDU";
                break;
            case 5:
                name = "GATT_INSUFFICIENT_AUTHENTICATION";
                break;
            case 6:
                name = "GATT_REQUEST_NOT_SUPPORTED";
                break;
            case 7:
                name = "GATT_INVALID_OFFSET";
                break;
            case 8:
                name = "GATT_INSUF_AUTHORIZATION";
                break;
            case 9:
                name = "GATT_PREPARE_Q_FULL";
                break;
            case 10:
                name = "GATT_NOT_FOUND";
                break;
            case 11:
                name = "GATT_NOT_LONG";
                break;
            case 12:
                name = "GATT_INSUF_KEY_SIZE";
                break;
            case 13:
                name = "GATT_INVALID_ATTRIBUTE";
                break;
            case 14:
                name = "GATT_ERR_UNLIKELY";
                break;
            case 15:
                name = "GATT_INSUFFICIENT_ENCRYPTION";
                break;
            case 16:
                name = "GATT_UNSUPPORT_GRP_TYPE";
                break;
            case 17:
                name = "GATT_INSUF_RESOURCE";
                break;
            case 128:
                name = "GATT_NO_RESOURCES";
                break;
            case 129:
                name = "GATT_INTERNAL_ERROR";
                break;
            case 130:
                name = "GATT_WRONG_STATE";
                break;
            case 131:
                name = "GATT_DB_FULL";
                break;
            case 132:
                name = "GATT_BUSY";
                break;
            case 133:
                name = "GATT_ERROR";
                break;
            case 134:
                name = "GATT_CMD_STARTED";
                break;
            case 135:
                name = "GATT_ILLEGAL_PARAMETER";
                break;
            case 136:
                name = "GATT_PENDING";
                break;
            case 137:
                name = "GATT_AUTH_FAIL";
                break;
            case 138:
                name = "GATT_MORE";
                break;
            case 139:
                name = "GATT_INVALID_CFG";
                break;
            case 140:
                name = "GATT_SERVICE_STARTED";
                break;
            case 141:
                name = "GATT_ENCRYPED_NO_MITM";
                break;
            case 142:
                name = "GATT_NOT_ENCRYPTED";
                break;
            case 143:
                name = "GATT_CONNECTION_CONGESTED";
                break;
            default:
                if (status == 257) {
                    name = "GATT_FAILURE";
                    break;
                } else {
                    switch (status) {
                        case 253:
                            name = "GATT_CCC_CFG_ERR";
                            break;
                        case 254:
                            name = "GATT_PRC_IN_PROGRESS";
                            break;
                        case 255:
                            name = "GATT_OUT_OF_RANGE";
                            break;
                        default:
                            name = "GATT_UNKNOWN";
                            break;
                    }
                }
                break;
        }
        return name + "(" + status + ")";
    }

    /**
     * Writes the element to the writer through Gson's built-in JsonElement adapter; IOException
     * from the writer propagates to the caller.
     */
    public static final void serialize(com.google.gson.JsonElement baseConnector, com.google.gson.stream.JsonWriter outputStream) throws IOException {
        com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.write(outputStream, baseConnector);
    }

    /**
     * Returns about 18.42, because (66 / 116) cubed is about 0.1842, and that is multiplied by
     * 100.
     */
    public static final float getLightnessThreshold() {
        // Relative luminance Y for L* = 50.
        return (float) Math.pow((50.0f + 16.0) / 116.0, 3.0) * 100.0f;
    }

    /**
     * Packs the long into 8 bytes in the platform's native byte order, not a fixed big-endian
     * order; buildOpusCodecConfig uses it for both of its numeric entries.
     */
    public static final byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    public static final void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws NullPointerException with a fixed message on null; otherwise returns the same
     * reference.
     */
    public static final Object requireNotNull(Object object) {
        Objects.requireNonNull(object, "Argument must not be null");
        return object;
    }

    /**
     * Deletes nested objects that are empty, or that become empty once their own children are
     * pruned by the recursive call, then reports whether this object is now empty. Values that are
     * not objects are kept. Example: {"a":{"b":{}},"c":1} loses b, then a, keeps c and returns
     * false.
     */
    public static final boolean removeEmptyJson(JSONObject json) {
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            JSONObject child = json.optJSONObject((String) keys.next());
            if (child != null && removeEmptyJson(child)) {
                keys.remove();
            }
        }
        return json.length() == 0;
    }

    /**
     * Splits the items into consecutive groups, then maps each group in order with
     * transformOnGroupSize. The first item always opens a group. After that a new group opens
     * whenever sameType returns true for the previous item and the current one; otherwise the item
     * joins the current group. Example: if sameType is always false, [a, b, c] forms one group,
     * and if it is always true, three single-item groups.
     */
    public static final Iterable groupAdjacentAndMap(Iterable iterable, kotlin.jvm.functions.Function2 sameType, kotlin.jvm.functions.Function1 transformOnGroupSize) {
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            List lastGroup = (List) kotlin.collections.CollectionsKt.lastOrNull(arrayList);
            Object lastItem = lastGroup != null ? kotlin.collections.CollectionsKt.lastOrNull(lastGroup) : null;
            if (lastItem == null || ((Boolean) sameType.invoke(lastItem, item)).booleanValue()) {
                arrayList.add(new ArrayList());
            }
            ((List) kotlin.collections.CollectionsKt.last(arrayList)).add(item);
        }
        ArrayList mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            mapped.add(transformOnGroupSize.invoke(it.next()));
        }
        return mapped;
    }

    /**
     * Returns the value of the first attribute whose name equals name exactly, or null when none
     * matches.
     */
    public static final String findAttributeValue(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(name)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Returns the data of the resolved theme attribute, or 0 when it does not resolve, so a
     * missing attribute and a stored 0 give the same result.
     */
    public static final int resolveThemeAttributeData(Context context, int attribute) {
        TypedValue typedValue = com.google.android.material.resources.MaterialAttributes.resolve(context, attribute);
        if (typedValue != null) {
            return typedValue.data;
        }
        return 0;
    }

    /**
     * Resolves the attribute from the view's context, passing the view's canonical class name to
     * the library along with the attribute.
     */
    public static final int resolveViewAttribute(View view, int attribute) {
        return com.google.android.material.resources.MaterialAttributes.resolveOrThrow(view.getContext(), attribute, view.getClass().getCanonicalName());
    }

    /**
     * Returns the strings "1" through "12", one for each month number.
     */
    public static final List getMonthNumbers() {
        Iterable iterable = new kotlin.ranges.IntRange(1, 12);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(((kotlin.collections.IntIterator) it).nextInt()));
        }
        return arrayList;
    }

    /**
     * Date reads the argument as milliseconds, and the result is also milliseconds, read after
     * BleUtilsKt.startOfDay has adjusted a calendar in the default time zone.
     */
    public static final long truncateToDay(long epochSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(epochSeconds));
        BleUtilsKt.startOfDay(calendar);
        return calendar.getTime().getTime();
    }

    /**
     * Returns six labels, "0", "10", "20", "30", "40" and "50", from 0 to 50 in steps of 10.
     */
    public static final List getScaleLabels() {
        Iterable iterable = kotlin.ranges.RangesKt.step(new kotlin.ranges.IntRange(0, 50), 10);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(((kotlin.collections.IntIterator) it).nextInt()));
        }
        return arrayList;
    }

    /**
     * Folds the upper 32 bits into the lower 32 with XOR, as Long.hashCode does; for example
     * 0x100000001 gives 1 ^ 1 = 0.
     */
    public static final int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    // Grey sRGB color with the given L* lightness, computed through CIE XYZ.
    public static final int labToColor(float lightness) {
        // Lightness below 1 gives black, and above 99 gives -1, which is opaque white as an ARGB
        // int.
        if (lightness < 1.0f) {
            return Color.BLACK;
        }
        if (lightness > 99.0f) {
            return -1;
        }
        // fy inverts L* = 116 * f - 16. For L* above 8 the Y ratio is fy cubed; at 8 or below the
        // linear branch L / 903.2963 is used. Example: L* 50 gives fy of about 0.569 and a ratio
        // of about 0.1842.
        float fy = (lightness + 16.0f) / 116.0f;
        float yRatio = (lightness > 8.0f ? 1 : 0) != 0 ? fy * fy * fy : lightness / 903.2963f;
        // X and Z get the same ratio, which keeps the result a neutral grey; their branch tests fy
        // cubed against 0.008856452 instead of testing L* against 8.
        float fyCubed = fy * fy * fy;
        boolean aboveEpsilon = fyCubed > 0.008856452f;
        float xRatio = aboveEpsilon ? fyCubed : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float zRatio = aboveEpsilon ? fyCubed : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float[] whitePoint = d65WhitePoint;
        // Scales the ratios by the white point; L* 50 gives XYZ of about 17.51, 18.42 and 20.06,
        // which ColorUtils converts to an sRGB colour int.
        return androidx.core.graphics.ColorUtils.XYZToColor(xRatio * whitePoint[0], yRatio * whitePoint[1], zRatio * whitePoint[2]);
    }

    /**
     * True only for a content URI whose authority is exactly "media"; a null URI gives false.
     */
    public static final boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static final boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG;
    }

    /**
     * The name comparison is exact and case-sensitive.
     */
    public static final boolean isStartTagNamed(XmlPullParser xmlPullParser, String targetName) throws XmlPullParserException {
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(targetName);
    }

    /**
     * Scales the alpha of color by alphaRatio, rounds it, and composites the result over
     * baseColor. Example: alpha 255 with ratio 0.5 gives Math.round(127.5) = 128. The scaled alpha
     * has to stay within 0 to 255 for setAlphaComponent.
     */
    public static final int compositeColorWithAlpha(int baseColor, int color, float alphaRatio) {
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alphaRatio)), baseColor);
    }

    /**
     * Converts an 8-bit sRGB channel to linear light on a 0 to 100 scale with the sRGB curve. 255
     * gives 100. 10 gives 0.0392, which is below 0.04045, so it takes the linear branch: 0.0392 /
     * 12.92 * 100, about 0.30.
     */
    public static final float srgbChannelToLuminance(int channel) {
        float value = channel / 255.0f;
        if (value <= 0.04045f) {
            value /= 12.92f;
        } else {
            value = (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
        }
        return value * 100;
    }

    /**
     * A value of -1 means absent, so the key is left unset instead of being stored.
     */
    public static final void setOptionalInteger(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }
}
