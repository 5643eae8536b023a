/*
 * Models the states of a bottom sheet as an abstract base with one final subclass per state, each
 * stamped with an event time. Apart from the singleton InitialState, each subclass keeps its own
 * copy of the time and includes it in equals and hashCode. Two states with identical data but
 * different times therefore compare unequal. ScaleIntegrationContent picks the sheet content by
 * testing which subclass it receives.
 */
package app.scale.integration;

import kotlin.jvm.internal.Intrinsics;

import app.measure.Goal;

import time.TimeProvider;

public abstract class BottomSheetState {
    /**
     * InitialState fills this from TimeProvider.currentTimeMillis; every other subclass passes its
     * constructor argument. Equality reads the subclass copies, not this field.
     */
    public final long eventTime;

    public BottomSheetState(long eventTime) {

        this.eventTime = eventTime;
    }

    public static final class InitialState extends BottomSheetState {
        /**
         * Created once when the class is initialised, so its event time is fixed at that moment.
         * It has no equals, so it compares by identity.
         */
        public final static InitialState INSTANCE = new InitialState();

        public InitialState() {
            super(TimeProvider.currentTimeMillis());
        }
    }

    public static final class GoalState extends BottomSheetState {
        public final boolean isPregnancyMode;
        public final Goal goal;
        /**
         * Same value as eventTime; equals, hashCode and toString read this copy.
         */
        public final long eventTime2;

        @Override
        public final String toString() {
            return new StringBuilder("GoalScreen(isPregnancyMode=").append(isPregnancyMode).append(", goal=").append(goal).append(", eventTime=").append(eventTime2).append(')').toString();
        }

        /**
         * Only the time is supplied here. isPregnancyMode is always false and goal is always null
         * for states built by this constructor.
         */
        public GoalState(long eventTime) {
            super(eventTime);
            this.isPregnancyMode = false;
            this.goal = null;
            this.eventTime2 = eventTime;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GoalState)) return false;

            GoalState goal2 = (GoalState) other;
            if (this.isPregnancyMode != goal2.isPregnancyMode) {

                return false;
            }
            // Intrinsics.areEqual treats two null goals as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(this.goal, goal2.goal)) {

                return false;
            }
            return this.eventTime2 == goal2.eventTime2;
        }

        @Override
        public final int hashCode() {
            // The boolean counts as 1 or 0, then each field is folded in with factor 31. For
            // false, a null goal and time 5 the result is (0*31+0)*31+5 = 5.
            int test = this.isPregnancyMode ? 1 : 0;
            int result = (test != 0 ? 1 : test) * 31;
            Goal goalValue = this.goal;
            int goal = (result + (goalValue == null ? 0 : goalValue.hashCode())) * 31;
            long eventTime = this.eventTime2;
            // XOR of the high and low 32 bits, the same fold that Long.hashCode uses.
            return goal + (int) (eventTime ^ (eventTime >>> 32));
        }
    }

    public static final class PinEntryState extends BottomSheetState {
        public final long eventTime3;

        @Override
        public final String toString() {
            // The toString labels differ from the class names, so logs show ShowPineEnter,
            // GoalScreen and similar labels.
            return new StringBuilder("ShowPineEnter(eventTime=").append(eventTime3).append(')').toString();
        }

        public PinEntryState(long eventTime) {
            super(eventTime);
            this.eventTime3 = eventTime;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PinEntryState)) return false;
            // Equal exactly when the event times match.
            return this.eventTime3 == ((PinEntryState) other).eventTime3;
        }

        @Override
        public final int hashCode() {
            long eventTime = this.eventTime3;
            return (int) (eventTime ^ (eventTime >>> 32));
        }
    }

    public static final class SyncSuccessState extends BottomSheetState {
        public final int syncedDataSize;
        public final long eventTime4;

        @Override
        public final String toString() {
            return new StringBuilder("ShowSyncedMeasurementSuccess(syncedDataSize=").append(syncedDataSize).append(", eventTime=").append(eventTime4).append(')').toString();
        }

        public SyncSuccessState(int syncedDataSize, long eventTime) {
            super(eventTime);
            this.syncedDataSize = syncedDataSize;
            this.eventTime4 = eventTime;
        }


        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SyncSuccessState)) return false;
            SyncSuccessState syncedSuccessState = (SyncSuccessState) other;
            if (this.syncedDataSize != syncedSuccessState.syncedDataSize) return false;
            return this.eventTime4 == syncedSuccessState.eventTime4;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so 2 synced items at time 10 hash to
            // 2*31+10 = 72.
            return (Integer.hashCode(syncedDataSize) * 31) + ((int) (eventTime4 ^ (eventTime4 >>> 32)));
        }
    }

    public static final class TakeNewMeasurementSuccessState extends BottomSheetState {
        public final float weight;
        public final long eventTime5;

        @Override
        public final String toString() {
            return new StringBuilder("TakeNewMeasurementSuccess(weight=")
                    .append(weight)
                    .append(", eventTime=").append(eventTime5).append(')').toString();
        }

        public TakeNewMeasurementSuccessState(float weight, long eventTime) {
            super(eventTime);
            this.weight = weight;
            this.eventTime5 = eventTime;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TakeNewMeasurementSuccessState)) return false;
            TakeNewMeasurementSuccessState measurementState = (TakeNewMeasurementSuccessState) other;
            // Both weights are boxed, so this is Float.equals: NaN equals NaN, and 0.0f differs
            // from -0.0f.
            if (!Intrinsics.areEqual((Object) this.weight, measurementState.weight)) return false;
            return this.eventTime5 == measurementState.eventTime5;
        }

        @Override
        public final int hashCode() {
            // floatToIntBits keeps the hash consistent with the Float.equals comparison in equals.
            int weight = Float.floatToIntBits(this.weight);
            long eventTime = this.eventTime5;
            return (weight * 31) + ((int) (eventTime ^ (eventTime >>> 32)));
        }
    }
}
