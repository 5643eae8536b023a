/*
 * Connects PregnancyApi to the StateHolder contract. getState fetches the remote PregnancyJson and
 * copies its five fields into a PregnancyData. setState copies those fields back into a new
 * PregnancyJson and sends it. Both calls pass their result through the getOrThrow/checkOrThrow
 * helpers with an error message.
 */
package app.service;

import app.api.PregnancyApi;
import app.compose.util.ViewExtensionsKt;
import app.contract2.StateHolder;
import app.health.json.PregnancyJson;
import app.weight.PregnancyData;

public final class PregnancyRepository implements StateHolder {
    public final PregnancyApi api;

    public PregnancyRepository(PregnancyApi pregnancyApi) {
        this.api = pregnancyApi;
    }

    @Override
    public PregnancyData getState() {
        PregnancyJson pregnancyJson = (PregnancyJson) ViewExtensionsKt.getOrThrow(this.api.getPregnancy(), "getPregnancyData error");
        return new PregnancyData(pregnancyJson.getPregnancyFlag(), pregnancyJson.getDueDate(), pregnancyJson.getConceptionDate(), pregnancyJson.getNumberOfExpectedNewborns(), pregnancyJson.getPregnancyStartWeight());
    }

    @Override
    public void setState(PregnancyData pregnancyData) {
        // Constructor argument order must match getState's: flag, due date, conception date,
        // expected newborns, start weight.
        PregnancyJson pregnancyJson = new PregnancyJson(pregnancyData.flag, pregnancyData.dueDate, pregnancyData.conceptionDate, pregnancyData.numberOfExpectedNewborns, pregnancyData.pregnancyStartWeight);
        ViewExtensionsKt.checkOrThrow(this.api.setPregnancy(pregnancyJson), "updatePregnancyData error");
    }
}
