/*
 * Row data for one report parameter in a filter list. It carries the parameter, its
 * ReportParameterType, a String and Integer pair named range, and a callback that takes the
 * parameter.
 */
package app.selection;

import app.model.list.ItemBase;

import app.talvomex.TalvoMexReportParameterData;

import app.talvomex.ReportParameterType;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FilterItem extends ItemBase {
    public final TalvoMexReportParameterData
             item;
    public final ReportParameterType
             filter;
    public final Pair<String, Integer>
             range;
    public final Function1<TalvoMexReportParameterData, Unit>
             onSelect;

    /**
     * onSelect receives a TalvoMexReportParameterData. The cast only drops the wildcard from its
     * type and cannot fail at runtime.
     */
    public FilterItem(final TalvoMexReportParameterData item, final ReportParameterType filter, final Pair<String, Integer> range, final Function1<? super TalvoMexReportParameterData, Unit> onSelect) {
        super(2131558719, 0, 2, null);
        this.item = item;
        this.filter = filter;
        // The pair is stored as given; nothing here checks or reads it.
        this.range = range;
        this.onSelect = (Function1<TalvoMexReportParameterData, Unit>)onSelect;
    }
}
