package app.tasks;

/**
 * The AS99 data read (As99GetDataStep): after the counts of stored records
 * (SleepActivityRepository.MeasurementsResponse) it asks for the sleep, activity and pulse records
 * and parses their 13-byte frames (RecordsFetchFunction, DataSizeParser, StepFunction case 23,
 * StepFunction2 case 17, SyncStepFunction case 4). The steps that run it take the connection,
 * service and reply stream; the task itself carries no state.
 */
public final class Helper {
}
