package app.selection;

import app.model.list.ItemBase;

import app.talvomex.TalvoMexReportParameterData;

import app.talvomex.ReportParameterType;

import gw.g_2;

import gw.o_2;

import sw.l_2;

public final class FilterItem extends ItemBase {
    public final TalvoMexReportParameterData
             item;
    public final ReportParameterType
             filter;
    public final g_2<String, Integer>
             range;
    public final l_2<TalvoMexReportParameterData, o_2>
             onSelect;

    /**
     * onSelect receives a TalvoMexReportParameterData. The cast only drops the wildcard from its
     * type and cannot fail at runtime.
     */
    public FilterItem(final TalvoMexReportParameterData item, final ReportParameterType filter, final g_2<String, Integer> range, final l_2<? super TalvoMexReportParameterData, o_2> onSelect) {
        super(2131558719, 0, 2, null);
        this.item = item;
        this.filter = filter;
        this.range = range;
        this.onSelect = (l_2<TalvoMexReportParameterData, o_2>)onSelect;
    }
}
