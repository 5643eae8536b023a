/*
 * Decides, for each raw notification, whether a step running over a Bluetooth exchange has reached
 * its end, after first passing the bytes to that step. The step lives in a shared ObjectRef that
 * another callback fills in, so the predicate reads its element on every call instead of keeping a
 * copy. The mode picks how the element is treated. In mode 0 it is a DeleteUserMeasurementsCommand
 * that may still be null. In any other mode it is a CreateUserStep that must already be set.
 */
package app.bf700;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import app.scale.setup.CreateUserStep;

import bytecodec.ByteArrayHexWriter;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.userdata.DeleteUserMeasurementsCommand;

public final class DataReceivedPredicate implements Predicate {
    public DataReceivedPredicate(ObjectRef currentStep, int mode) {
        this.mode = mode;
        this.currentStep = currentStep;
    }
    public final int mode;
    public final ObjectRef currentStep;

    @Override
    public final boolean test(Object value) {
        switch (this.mode) {
            case 0: {
                ObjectRef currentStep = this.currentStep;
                byte[] bytes = (byte[])value;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                Object object = currentStep.element;
                // A null element means no command was built, so the bytes are not forwarded and
                // the checks below return false.
                if (object != null) {
                    ((DeleteUserMeasurementsCommand)object).onResponse(bytes);
                }
                Object object2 = currentStep.element;
                // Passes the item when the command reports itself finished for these bytes or
                // recognises them as timeout data. The command has already seen the bytes through
                // onResponse before either check.
                if (object2 == null || !((DeleteUserMeasurementsCommand)object2).isFinished(bytes)) {
                    Object object3 = currentStep.element;
                    if (object3 == null || !((DeleteUserMeasurementsCommand)object3).isTimeoutData(bytes)) {
                        return false;
                    }
                }
                return true;
            } default: {
                ObjectRef currentStep = this.currentStep;
                byte[] bytes = (byte[])value;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                // Every notification is logged as hex, whether or not the step accepts it.
                AppLog.logger.log(ByteArrayHexWriter.appendHex(bytes, new StringBuilder("BF600 data received (create new user) ")));
                if (((CreateUserStep)currentStep.element).matchesResponse(bytes)) {
                    Object x = currentStep.element;
                    ((CreateUserStep)x).handleResponse(bytes);
                }
                Object object4 = currentStep.element;
                // A userId of -1 means no user has been assigned yet; any other value, or timeout
                // data, lets the bytes through.
                if (((CreateUserStep)object4).userId != -1 || ((CreateUserStep)object4).isTimeoutData(bytes)) {
                    return true;
                }
                return false;
            }
        }
    }
}
