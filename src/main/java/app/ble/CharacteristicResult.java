/*
 * Models the outcome of a characteristic event: Changed carries a config and its data, while
 * ErrorResult carries neither. Callers reach the config through getCharacteristic, which is null
 * for errors.
 */
package app.ble;

import com.obbetia.healthmanager.ui.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class CharacteristicResult<T> {

    public static final class Changed<T> extends CharacteristicResult<T> {
        public final CharacteristicConfig characteristic;
        public final T data;

        /**
         * Two changes are equal when both config and data match; areEqual also lets data be null
         * on both sides.
         */
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Changed)) {
                    return false;
                }
                Changed changed = (Changed) obj;
                if (!Intrinsics.areEqual(this.characteristic, changed.characteristic) || !Intrinsics.areEqual(this.data, changed.data)) {
                    return false;
                }
            }
            return true;
        }

        @Override // app.ble.CharacteristicResult
        public final CharacteristicConfig getCharacteristic() {
            return this.characteristic;
        }

        public final int hashCode() {
            // Combines the config hash times 31 with the data hash, and null data counts as 0:
            // hashes 2 and 5 give 2 * 31 + 5 = 67.
            int characteristicHash = this.characteristic.hashCode() * 31;
            T value = this.data;
            return characteristicHash + (value == null ? 0 : value.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("CharacteristicChange(characteristic=");
            sb.append(this.characteristic);
            sb.append(", data=");
            return ViewUtils.appendAndGet(sb, this.data, ')');
        }

        /**
         * Neither argument is checked, so data may be null.
         */
        public Changed(CharacteristicConfig characteristicConfig, T t) {
            this.characteristic = characteristicConfig;
            this.data = t;
        }
    }

    public static final class ErrorResult<T> extends CharacteristicResult<T> {
        @Override // app.ble.CharacteristicResult
        public final CharacteristicConfig getCharacteristic() {
            return null;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ErrorResult)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return 0;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Error(characteristic=null, cause=null)";
        }
    }

    /**
     * Returns the config the result is about, or null for an error.
     */
    public abstract CharacteristicConfig getCharacteristic();
}
