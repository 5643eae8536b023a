package com.obbetia.healthmanager.presenter.fragment.talvomex;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Date;

import app.talvomex.TalvoMexReportData;

/**
 * Orders reports by creation date, newest first.
 */
public final class DateComparator<T> implements Comparator {
    public DateComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        long bTime = ((TalvoMexReportData)b).createdAt;
        Date date = new Date(bTime);
        Long bDate = date.getTime();
        long aTime = ((TalvoMexReportData)a).createdAt;
        date = new Date(aTime);
        Long aDate = date.getTime();
        // b is passed before a. The casts throw ClassCastException for anything that is not a
        // TalvoMexReportData.
        return kotlin.comparisons.ComparisonsKt.compareValues(bDate,aDate);
    }
}
