package app.parser;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The thermometer reading's reply step (SettingsWriter kind 0, concatMap): each indication becomes
 * the list of records MeasurementParser reads from it, which the reading then joins into one list.
 */
public final class ParsedReplyMapper implements Function<byte[], Observable<java.util.List<app.temperature.TemperatureData>>> {
    public final MeasurementParser parser;
    public final int kind;

    public ParsedReplyMapper(MeasurementParser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public final Observable<java.util.List<app.temperature.TemperatureData>> apply(byte[] reply) {
        Intrinsics.checkNotNullParameter(reply, "it");
        return Observable.just(parser.parse(reply));
    }
}
