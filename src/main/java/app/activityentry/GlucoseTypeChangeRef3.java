package app.activityentry;

import app.glucose3.MeasurementType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference bound to a GlucoseEntryViewModel that passes a selected measurement type on
 * to setMeasurementType; a null type throws first.
 */
public final class GlucoseTypeChangeRef3 extends FunctionReferenceImpl implements Function1 {
   public GlucoseTypeChangeRef3(Object receiver) {
      super(1, receiver, GlucoseEntryViewModel.class, "changeType", "changeType(Lcom/obbetia/healthmanager/entities/measurements/bloodglucose/GlucoseMeasurementType;)V", 0);
   }

   @Override
   public final Object invoke(Object value) {
      MeasurementType type = (MeasurementType)value;
      Intrinsics.checkNotNullParameter(type, "p0");
      ((GlucoseEntryViewModel)this.receiver).setMeasurementType(type);
      return Unit.INSTANCE;
   }
}
