/*
 * Declares twenty getters, most returning boxed numbers or Strings; the rest return a RealmList of
 * ProductEntity or single DeviceRecord, StatisticsSheet, MetricSummary and RankedEntry references.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.model6.MetricSummary;
import app.model6.RankedEntry;
import app.model6.StatisticsSheet;

public interface t6_2 {
    String a();
    Long b();
    Long c();
    Boolean d();
    String e();
    RealmList<ProductEntity> f();
    DeviceRecord g();
    Float h();
    Float j();
    Float k();
    Float l();
    StatisticsSheet m();
    MetricSummary n();
    RankedEntry o();
    Float p();
    Integer q();
    Float r();
    Float s();
    Float t();
    Float v();
}
