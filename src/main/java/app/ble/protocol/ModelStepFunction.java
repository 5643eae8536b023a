/*
 * Bundles small stream callbacks and Realm migration callbacks into shared STEP_n instances. Each
 * instance implements four interfaces and picks its behaviour from its fixed $step. The
 * two-argument apply passes a string or byte array through, or delegates to FlagMapper. accept
 * logs or prints errors, and the Realm apply resets or repairs one field of a migrated object.
 * test returns its Boolean unchanged for every step.
 */
package app.ble.protocol;

import kotlin.jvm.internal.Intrinsics;
import io.realm.DynamicRealmObject;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import java.util.Objects;
import util.FlagMapper;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class ModelStepFunction implements Consumer, BiFunction, Predicate, RealmObjectSchema.Function {
    public static final ModelStepFunction STEP_0 = new ModelStepFunction(0);
    public static final ModelStepFunction STEP_1 = new ModelStepFunction(1);
    public static final ModelStepFunction STEP_10 = new ModelStepFunction(10);
    public static final ModelStepFunction STEP_11 = new ModelStepFunction(11);
    public static final ModelStepFunction STEP_12 = new ModelStepFunction(12);
    public static final ModelStepFunction STEP_13 = new ModelStepFunction(13);
    public static final ModelStepFunction STEP_14 = new ModelStepFunction(14);
    public static final ModelStepFunction STEP_15 = new ModelStepFunction(15);
    public static final ModelStepFunction STEP_16 = new ModelStepFunction(16);
    public static final ModelStepFunction STEP_17 = new ModelStepFunction(17);
    public static final ModelStepFunction STEP_18 = new ModelStepFunction(18);
    public static final ModelStepFunction STEP_19 = new ModelStepFunction(19);
    public static final ModelStepFunction STEP_2 = new ModelStepFunction(2);
    public static final ModelStepFunction STEP_20 = new ModelStepFunction(20);
    public static final ModelStepFunction STEP_21 = new ModelStepFunction(21);
    public static final ModelStepFunction STEP_22 = new ModelStepFunction(22);
    public static final ModelStepFunction STEP_23 = new ModelStepFunction(23);
    public static final ModelStepFunction STEP_24 = new ModelStepFunction(24);
    public static final ModelStepFunction STEP_25 = new ModelStepFunction(25);
    public static final ModelStepFunction STEP_26 = new ModelStepFunction(26);
    public static final ModelStepFunction STEP_27 = new ModelStepFunction(27);
    public static final ModelStepFunction STEP_28 = new ModelStepFunction(28);
    public static final ModelStepFunction STEP_29 = new ModelStepFunction(29);
    public static final ModelStepFunction STEP_3 = new ModelStepFunction(3);
    public static final ModelStepFunction STEP_4 = new ModelStepFunction(4);
    public static final ModelStepFunction STEP_5 = new ModelStepFunction(5);
    public static final ModelStepFunction STEP_6 = new ModelStepFunction(6);
    public static final ModelStepFunction STEP_7 = new ModelStepFunction(7);
    public static final ModelStepFunction STEP_8 = new ModelStepFunction(8);
    public static final ModelStepFunction STEP_9 = new ModelStepFunction(9);
    /**
     * Set once at construction and read by every switch below; the STEP_n constants cover steps 0
     * to 29.
     */
    public final int $step;

    public ModelStepFunction(int step) {
        this.$step = step;
    }

    /**
     * Step 13 returns the second byte array, and steps 1 and 2 return the second string, each
     * after null checks. Every other step, including steps meant for other interfaces, sends the
     * Boolean and the array to FlagMapper.checkedFlag.
     */
    @Override
    public final Object apply(Object first, Object second) {
        switch (this.$step) {
            case 13: {
                final byte[] bytes = (byte[]) first;
                final byte[] array = (byte[]) second;
                Intrinsics.checkNotNullParameter(bytes, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(array, "t2");
                return array;
            }
            case 2:
            case 1: {
                final byte[] bytes = (byte[]) first;
                final String s = (String) second;
                Intrinsics.checkNotNullParameter(bytes, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(s, "t2");
                return s;
            }
            default: {
                final byte[] bytes = (byte[]) first;
                return FlagMapper.checkedFlag((Boolean) second, bytes, "<anonymous parameter 0>");
            }
        }
    }

    /**
     * Every step casts its argument to Throwable, so any other type throws ClassCastException.
     * Step 25 logs the throwable at error level. Step 19 logs a debug line and then the error.
     * Step 18 logs a debug line and prints the trace. Unlisted steps other than 15 print the stack
     * trace.
     */
    @Override
    public final void accept(final Object o) {
        switch (this.$step) {
            case 25: {
                final Throwable t = (Throwable) o;
                timber.log.Timber.Forest.e(t);
                return;
            }
            case 19: {
                final Throwable t = (Throwable) o;
                final timber.log.Timber.Forest log = timber.log.Timber.Forest;
                log.d("BF600 set time receive error");
                log.e(t);
                return;
            }
            case 18: {
                final Throwable t2 = (Throwable) o;
                timber.log.Timber.Forest.d("BF600 wifi data received doOnError");
                t2.printStackTrace();
                return;
            }
            case 15:
                Objects.toString((Throwable) o);
                return;
            default:
                ((Throwable) o).printStackTrace();
                return;
        }
    }

    /**
     * For one migrated object: step 27 sets lastSyncLocalDate to 0, step 28 clears
     * measurementTypeCode when it holds -1, and every other step sets isIntegrate to true.
     */
    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        final int step = this.$step;
        // Stays false for column types that the switch does not list, so those columns go on to
        // getLong without a null check.
        boolean b3 = false;
        switch (step) {
            case 27:
                dynamicRealmObject.set("lastSyncLocalDate", 0);
                return;
            case 28: {
                // null check of the field, then a stored -1 is turned into null
                dynamicRealmObject.proxyState.realm.checkIfValid();
                final long columnKey = dynamicRealmObject.proxyState.row.getColumnKey("measurementTypeCode");
                final RealmFieldType columnType = dynamicRealmObject.proxyState.row.getColumnType(columnKey);
                // Scalar types use isNull and OBJECT links use isNullLink. A null value therefore
                // skips getLong, which could not return it as a long.
                switch (columnType) {
                    case BOOLEAN:
                    case INTEGER:
                    case FLOAT:
                    case DOUBLE:
                    case STRING:
                    case BINARY:
                    case DATE:
                        b3 = dynamicRealmObject.proxyState.row.isNull(columnKey);
                        break;
                    case OBJECT:
                        b3 = dynamicRealmObject.proxyState.row.isNullLink(columnKey);
                        break;
                    default:
                        break;
                }
                // Only -1 is cleared: a stored -1 becomes null, while 0 or 5 stay as they are.
                if (!b3 && (int) dynamicRealmObject.getLong("measurementTypeCode") == -1) {
                    dynamicRealmObject.setNull("measurementTypeCode");
                }
                return;
            }
            default:
                dynamicRealmObject.setBoolean("isIntegrate", true);
                return;
        }
    }

    /**
     * Unlike the other methods, this one ignores $step. Every instance returns the Boolean it
     * receives, so used as a Predicate it keeps only true values.
     */
    @Override
    public final boolean test(final Object o) {
        Intrinsics.checkNotNullParameter((Boolean) o, "it");
        return (boolean) o;
    }
}
