/*
 * Callback that, when invoked, builds the content of an info bottom sheet for one report parameter
 * and asks the presenter to show it. The parameter type picks a branch; most branches classify
 * data.value into a Priority and use it to choose explanation, recommendation or level values. The
 * resulting CardioUserReportInfoData is wrapped in a PromptItem with the presenter as listener.
 * Types without a branch produce no sheet, and the call only logs.
 */
package app.presenter.callbacks;

import app.convert.ByteConverter;
import app.health.IndicatorClassifier;
import app.health.IndicatorResources;
import app.talvomex.TalvoMexReportParameterData;
import app.talvomex.ReportParameterType;
import app.resourcemap.HeartMetricResources;
import app.selection.PromptItem;
import app.settings.Priority;
import gardavex.CardioUserReportInfoData;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;

/**
 * Holds the presenter, report data and parameter type captured when the callback was made; the
 * invoke argument is unused.
 */
public final class ReportInfoAction extends Lambda implements Function1 {
    public final ReportInfoPresenter presenter;
    public final TalvoMexReportParameterData data;
    public final ReportParameterType parameterType;

    public ReportInfoAction(ReportInfoPresenter presenter, TalvoMexReportParameterData data, ReportParameterType parameterType) {
        super(1);
        this.presenter = presenter;
        this.data = data;
        this.parameterType = parameterType;
    }

    // Builds the info sheet content for the tapped report parameter and shows it
    @Override
    public final Object invoke(Object it) {
        ReportInfoPresenter presenter = this.presenter;
        TalvoMexReportParameterData data = this.data;
        ReportParameterType parameterType = this.parameterType;
        AppLog.Logger logger = AppLog.logger;
        // Both log calls run before the switch, so every invocation is logged even when nothing is
        // shown.
        logger.log("showReportInfoBottomSheet");
        logger.log(parameterType + ", " + data);
        // Starts at -1 so that a null Priority falls through every level check to the empty
        // result; only one branch runs per call, so no value carries between branches.
        int caseIndex = -1;
        Integer integer = null;
        CardioUserReportInfoData info = null;
        switch (parameterType) {
            case OVERALL:
                // OVERALL needs no classification: it always gets the same three fixed values
                // after the name.
                info = new CardioUserReportInfoData(HeartMetricResources.getHeartMetricNameRes(ReportParameterType.OVERALL), null, null,
                        Integer.valueOf(2131821788), Integer.valueOf(2131821787), Integer.valueOf(2131821789));
                break;
            case STAMINA: {
                ReportParameterType type = ReportParameterType.STAMINA;
                // A null result leaves caseIndex at -1, which matches no level and yields a pair
                // of nulls, so the sheet gets no explanation or recommendation.
                Priority priority = IndicatorClassifier.classifyMeasure(type, data.value);
                if (priority != null) {
                    // Maps the level to the case order used below
                    caseIndex = IndicatorResources.WhenMappings.$SwitchMap$app$settings$Priority[priority.ordinal()];
                }
                Pair pair;
                // Each of the four level positions maps to its own explanation and recommendation
                // pair. Example: a Priority whose table entry is 1 reaches the last else and gets
                // 2131821807 with 2131821812.
                if (caseIndex != 1) {
                    if (caseIndex != 2) {
                        if (caseIndex != 3) {
                            if (caseIndex != 4) {
                                pair = new Pair<>(null, null);
                            } else {
                                Integer explanation = 2131821810;
                                Integer recommendation = 2131821815;
                                pair = new Pair<>(explanation, recommendation);
                            }
                        } else {
                            Integer explanation = 2131821808;
                            Integer recommendation = 2131821813;
                            pair = new Pair<>(explanation, recommendation);
                        }
                    } else {
                        Integer explanation = 2131821809;
                        Integer recommendation = 2131821814;
                        pair = new Pair<>(explanation, recommendation);
                    }
                } else {
                    Integer explanation = 2131821807;
                    Integer recommendation = 2131821812;
                    pair = new Pair<>(explanation, recommendation);
                }
                // STAMINA also passes one fixed value in the fourth position, after the two nulls
                // and before the pair.
                info = new CardioUserReportInfoData(HeartMetricResources.getHeartMetricNameRes(type), null, null, Integer.valueOf(2131821811),
                        (Integer) pair.getFirst(), (Integer) pair.getSecond());
                break;
            }
            case MYOCARDIUM: {
                ReportParameterType type = ReportParameterType.MYOCARDIUM;
                Priority priority = IndicatorClassifier.classifyMeasure(type, data.value);
                if (priority != null) {
                    caseIndex = IndicatorResources.WhenMappings.$SwitchMap$app$settings$Priority[priority.ordinal()];
                }
                Pair pair;
                if (caseIndex != 1) {
                    if (caseIndex != 2) {
                        if (caseIndex != 3) {
                            if (caseIndex != 4) {
                                pair = new Pair<>(null, null);
                            } else {
                                Integer explanation = 2131821779;
                                Integer recommendation = 2131821783;
                                pair = new Pair<>(explanation, recommendation);
                            }
                        } else {
                            Integer explanation = 2131821777;
                            Integer recommendation = 2131821781;
                            pair = new Pair<>(explanation, recommendation);
                        }
                    } else {
                        Integer explanation = 2131821778;
                        Integer recommendation = 2131821782;
                        pair = new Pair<>(explanation, recommendation);
                    }
                } else {
                    Integer explanation = 2131821776;
                    Integer recommendation = 2131821780;
                    pair = new Pair<>(explanation, recommendation);
                }
                // MYOCARDIUM leaves the fourth position null and passes only the chosen pair.
                info = new CardioUserReportInfoData(HeartMetricResources.getHeartMetricNameRes(type), null, null, null,
                        (Integer) pair.getFirst(), (Integer) pair.getSecond());
                break;
            }
            case FATIGUE: {
                ReportParameterType type = ReportParameterType.FATIGUE;
                Priority priority = IndicatorClassifier.classifyMeasure(type, data.value);
                if (priority != null) {
                    caseIndex = IndicatorResources.WhenMappings.$SwitchMap$app$settings$Priority[priority.ordinal()];
                }
                // FATIGUE chooses only one value per level; with no matching level, integer stays
                // null.
                if (caseIndex != 1) {
                    if (caseIndex != 2) {
                        if (caseIndex != 3) {
                            if (caseIndex == 4) {
                                integer = 2131821770;
                            }
                        } else {
                            integer = 2131821768;
                        }
                    } else {
                        integer = 2131821769;
                    }
                } else {
                    integer = 2131821767;
                }
                // The second value is a risk label picked from data.value after roundToInt, and
                // the Priority itself is passed along, null included.
                info = new CardioUserReportInfoData(HeartMetricResources.getHeartMetricNameRes(type),
                        Integer.valueOf(IndicatorResources.getRiskLabelRes(ByteConverter.roundToInt(data.value))), priority,
                        Integer.valueOf(2131821766), null, integer);
                break;
            }
            case PSYCHO_EMOTIONAL_STATE: {
                ReportParameterType type = ReportParameterType.PSYCHO_EMOTIONAL_STATE;
                Priority priority = IndicatorClassifier.classifyMeasure(type, data.value);
                // getLevelLabelRes receives the Priority directly, including null, and no
                // per-level values are chosen for this type.
                Integer levelRes = IndicatorResources.getLevelLabelRes(priority);
                info = new CardioUserReportInfoData(HeartMetricResources.getHeartMetricNameRes(type), levelRes, priority,
                        Integer.valueOf(2131821755), null, null);
                break;
            }
            case RISK_OF_HEART_DISORDERS: {
                ReportParameterType type = ReportParameterType.RISK_OF_HEART_DISORDERS;
                Priority priority = IndicatorClassifier.classifyMeasure(type, data.value);
                if (priority != null) {
                    caseIndex = IndicatorResources.WhenMappings.$SwitchMap$app$settings$Priority[priority.ordinal()];
                }
                // Same level lookup as FATIGUE, choosing one value; an unmatched or null level
                // leaves integer null.
                if (caseIndex != 1) {
                    if (caseIndex != 2) {
                        if (caseIndex != 3) {
                            if (caseIndex == 4) {
                                integer = 2131821799;
                            }
                        } else {
                            integer = 2131821801;
                        }
                    } else {
                        integer = 2131821800;
                    }
                } else {
                    integer = 2131821802;
                }
                // This branch uses a five-argument form: name, two fixed values, the level icon
                // derived from the Priority, and the chosen value.
                info = new CardioUserReportInfoData(HeartMetricResources.getHeartMetricNameRes(type), Integer.valueOf(2131821795),
                        Integer.valueOf(2131821794), IndicatorResources.getLevelIconRes(priority), integer);
                break;
            }
            case STRESS_INDEX: {
                // buildStressDisplay derives both the Priority and the shown value from the whole
                // data object rather than from data.value alone.
                Pair pair = IndicatorResources.buildStressDisplay(data);
                Priority priority = (Priority) pair.getFirst();
                Integer value = (Integer) pair.getSecond();
                info = new CardioUserReportInfoData(HeartMetricResources.getHeartMetricNameRes(ReportParameterType.STRESS_INDEX), value,
                        priority, Integer.valueOf(2131821817), null, null);
                break;
            }
            default:
                break;
        }
        // info stays null only for types with no branch, so those taps log and show nothing.
        if (info != null) {
            logger.log(String.valueOf(info));
            // The presenter is passed as the PromptItem listener; its onDismiss closes the sheet.
            presenter.showBottomSheet(new PromptItem(info, presenter), false, true, 2131230936);
        }
        return Unit.INSTANCE;
    }
}
