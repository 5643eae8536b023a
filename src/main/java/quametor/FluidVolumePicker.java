/*
 * Picker over a list of volumes in litres, shown in the user's fluid unit. The constructor
 * resolves the unit name from the Context and picks a converter for that unit. It then turns each
 * litre value into one item whose value stays the litre figure and whose text is the converted
 * number, a space, and the unit name.
 */
package quametor;

import android.content.Context;

import app.picker.PickerPresenter;
import app.model8.TextDropdownItem;
import app.units.LitreToFluidOunce;
import app.units.RoundTo3DecimalsPlain;
import app.units2.UnitLabelResolver;
import settings3.FluidFormat;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FluidVolumePicker extends PickerPresenter<Float> {

    public final String unitLabel;

    public final Lambda converter;

    public FluidVolumePicker(
        List<Float> list,
        FluidFormat fluidFormat,
        Context context) {
        super();
        Lambda converter;
        Intrinsics.checkNotNullParameter(context, "context");
        String label = context.getString(UnitLabelResolver.getUnitNameRes(fluidFormat));
        Intrinsics.checkNotNullExpressionValue(label, "context.getString( UserS\u2026Helper.name(fluidFormat))");
        this.unitLabel = label;
        // Only FLUID_OUNCE and LITRE are handled; any other format throws
        // NoWhenBranchMatchedException, so the picker cannot be built.
        switch (fluidFormat) {
            case FLUID_OUNCE:
                converter = new LitreToFluidOunce();
                break;
            case LITRE:
                converter = new RoundTo3DecimalsPlain();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.converter = converter;
        ArrayList pickerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Float> it = list.iterator();
        while (it.hasNext()) {
            float litres = ((Number) it.next()).floatValue();
            // Only the label is converted; the stored value is the original litres, so a caller
            // searching items by value, as QuameTorEditor does with findByValue, must pass litres.
            // For example, 0.5 keeps 0.5 as value and gets the converter's result as text.
            pickerItems.add(new TextDropdownItem(Float.valueOf(litres), ((Number) ((Function1) this.converter).invoke(Float.valueOf(litres))).floatValue() + " " + this.unitLabel));
        }
        this.items.addAll(pickerItems);
    }
}
