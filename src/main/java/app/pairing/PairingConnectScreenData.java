/*
 * Holds the texts, animation resources, onboarding step, device type and measurement-flow step for
 * a pairing connect screen as an immutable value that Android can pass through a Parcel. The full
 * constructor rejects null titleText, descriptionText and bM96IntegrationStep. The masked
 * constructor swaps defaults into trailing arguments before it delegates to the full one. equals
 * and hashCode use the same nine fields, so equal instances hash alike, and writeToParcel and
 * DataCreator.createFromParcel must handle the fields in exactly the same order with the same
 * presence flags.
 */
package app.pairing;

import android.os.Parcel;
import android.os.Parcelable;

import app.bloodpressure4.OnboardingStep;
import app.device.model.DeviceType;
import app.model.radio.MeasurementFlowStep;
import kotlin.jvm.internal.Intrinsics;

public final class PairingConnectScreenData implements Parcelable {
    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel, so its name
     * and its static modifier must stay as they are.
     */
    public static final Parcelable.Creator<PairingConnectScreenData> CREATOR = new DataCreator();
    public final String titleText;
    public final String descriptionText;
    public final String infoText;
    public final String lottieAnimationPath;
    /**
     * Kept as a nullable Integer so that "no image" is distinct from every int value; when
     * parceled it gets its own presence flag.
     */
    public final Integer animForegroundImage;
    public final OnboardingStep pairingStep;
    public final DeviceType deviceType;
    public final boolean isInitialStep;
    public final MeasurementFlowStep bM96IntegrationStep;

    public final int hashCode() {
        // Both text fields are non-null by construction, so they enter the chain without the
        // null-to-0 guard that each optional field below uses.
        int m = io.realm.t0_2.b(this.descriptionText, this.titleText.hashCode() * 31, 31);
        String info = this.infoText;
        int hashCode = (m + (info == null ? 0 : info.hashCode())) * 31;
        String animationPath = this.lottieAnimationPath;
        int hashCode2 = (hashCode + (animationPath == null ? 0 : animationPath.hashCode())) * 31;
        Integer foregroundImage = this.animForegroundImage;
        int hashCode3 = (hashCode2 + (foregroundImage == null ? 0 : foregroundImage.hashCode())) * 31;
        OnboardingStep onboardingStep = this.pairingStep;
        int hashCode4 = (hashCode3 + (onboardingStep == null ? 0 : onboardingStep.hashCode())) * 31;
        DeviceType deviceType = this.deviceType;
        // deviceType's hash is added to the running total before the next multiplication by 31 on
        // the return line, which gives the same shape as the earlier steps.
        int hashCode5 = deviceType != null ? deviceType.hashCode() : 0;
        int initialStepHash = this.isInitialStep ? 1 : 0;
        // bM96IntegrationStep can never be null after construction, so its hash is added last
        // without a guard, and isInitialStep contributes 1 or 0.
        return this.bM96IntegrationStep.hashCode() + ((((hashCode4 + hashCode5) * 31) + initialStepHash) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PairingConnectScreenData(titleText=");
        sb.append(this.titleText);
        sb.append(", descriptionText=");
        sb.append(this.descriptionText);
        sb.append(", infoText=");
        sb.append(this.infoText);
        sb.append(", lottieAnimationPath=");
        sb.append(this.lottieAnimationPath);
        sb.append(", animForegroundImage=");
        sb.append(this.animForegroundImage);
        sb.append(", pairingStep=");
        sb.append(this.pairingStep);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", isInitialStep=");
        sb.append(this.isInitialStep);
        sb.append(", bM96IntegrationStep=");
        sb.append(this.bM96IntegrationStep);
        sb.append(')');
        return sb.toString();
    }

    // Bits of mask select which trailing arguments fall back to their defaults.
    public PairingConnectScreenData(String titleText, String descriptionText, String infoText, String lottieAnimationPath, Integer animForegroundImage, OnboardingStep pairingStep, DeviceType deviceType, boolean isInitialStep, MeasurementFlowStep bM96IntegrationStep, int mask) {
        // Example: mask 4 | 256 = 260 makes infoText null and sets bM96IntegrationStep to
        // INITIAL_ENTER_PIN, and all other arguments are kept. Bits 1 and 2 are never tested, so
        // titleText and descriptionText have no default and must still be non-null.
        this(titleText, descriptionText, (mask & 4) != 0 ? null : infoText, (mask & 8) != 0 ? null : lottieAnimationPath, (mask & 16) != 0 ? null : animForegroundImage, (mask & 32) != 0 ? null : pairingStep, (mask & 64) != 0 ? null : deviceType, (mask & 128) != 0 ? false : isInitialStep, (mask & 256) != 0 ? MeasurementFlowStep.INITIAL_ENTER_PIN : bM96IntegrationStep);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingConnectScreenData)) {
            return false;
        }
        PairingConnectScreenData other = (PairingConnectScreenData) obj;
        // Enum fields are compared by identity and the others with null-safe equality, over the
        // same field set that hashCode uses.
        if (!Intrinsics.areEqual(this.titleText, other.titleText) || !Intrinsics.areEqual(this.descriptionText, other.descriptionText) || !Intrinsics.areEqual(this.infoText, other.infoText) || !Intrinsics.areEqual(this.lottieAnimationPath, other.lottieAnimationPath) || !Intrinsics.areEqual(this.animForegroundImage, other.animForegroundImage) || this.pairingStep != other.pairingStep || this.deviceType != other.deviceType || this.isInitialStep != other.isInitialStep || this.bM96IntegrationStep != other.bM96IntegrationStep) {
            return false;
        }
        return true;
    }

    public PairingConnectScreenData(String titleText, String descriptionText, String infoText, String lottieAnimationPath, Integer animForegroundImage, OnboardingStep pairingStep, DeviceType deviceType, boolean isInitialStep, MeasurementFlowStep bM96IntegrationStep) {
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        // The optional fields may be null, but these three throw an exception that names the
        // parameter.
        Intrinsics.checkNotNullParameter(bM96IntegrationStep, "bM96IntegrationStep");
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.lottieAnimationPath = lottieAnimationPath;
        this.animForegroundImage = animForegroundImage;
        this.pairingStep = pairingStep;
        this.deviceType = deviceType;
        this.isInitialStep = isInitialStep;
        this.bM96IntegrationStep = bM96IntegrationStep;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.titleText);
        parcel.writeString(this.descriptionText);
        // writeString accepts null, so the nullable strings need no presence flag, unlike the
        // Integer and enum fields that follow.
        parcel.writeString(this.infoText);
        parcel.writeString(this.lottieAnimationPath);
        Integer foregroundImage = this.animForegroundImage;
        // Each optional non-String value is preceded by a 0 or 1 flag that tells the reader
        // whether a value follows. A null image writes only 0, and a present one writes 1 and then
        // the int.
        if (foregroundImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(foregroundImage.intValue());
        }
        OnboardingStep onboardingStep = this.pairingStep;
        if (onboardingStep == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Enums are stored by constant name. Renaming a constant makes valueOf in
            // createFromParcel throw IllegalArgumentException for a parcel written under the old
            // name.
            parcel.writeString(onboardingStep.name());
        }
        DeviceType deviceType = this.deviceType;
        if (deviceType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(deviceType.name());
        }
        parcel.writeInt(this.isInitialStep ? 1 : 0);
        parcel.writeString(this.bM96IntegrationStep.name());
    }

    public static final class DataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            PairingConnectScreenData screenData;
            // Java evaluates arguments left to right, so these reads run in the same order as the
            // writes in writeToParcel. Each flag int is read before the code decides whether to
            // read a value, and a null text read here fails the constructor's null check.
            screenData = new PairingConnectScreenData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : OnboardingStep.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : DeviceType.valueOf(parcel.readString()), parcel.readInt() != 0,
                    MeasurementFlowStep.valueOf(parcel.readString()));
            return screenData;
        }

        @Override
        public final Object[] newArray(int size) {
            return new PairingConnectScreenData[size];
        }
    }
}
