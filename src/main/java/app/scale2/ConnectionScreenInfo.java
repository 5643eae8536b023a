/*
 * Immutable value for one device connection screen: an int title, a list of description line ids,
 * and four optional extras (bottom text, image, animation path, animation background) that may be
 * null. ConnectionScreenInfoProvider builds every instance with R.string ids and mask 60, so its
 * screens carry only a title and lines. equals and hashCode cover all six fields, so instances
 * built from equal arguments compare equal and hash alike.
 */
package app.scale2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConnectionScreenInfo {
    public final int title;
    /**
     * Must not be null: hashCode calls its hashCode directly, while equals tolerates null through
     * Intrinsics.areEqual.
     */
    public final List<Integer> descriptionList;
    public final Integer bottomInfoText;
    public final Integer connectionImageRes;
    public final String animationPath;
    public final Integer animBackgroundImage;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionScreenInfo)) {
            return false;
        }
        ConnectionScreenInfo connectionScreenInfo = (ConnectionScreenInfo) obj;
        // title is an int and compared with ==; the five reference fields use null-safe equality,
        // so two null extras match.
        return this.title == connectionScreenInfo.title && Intrinsics.areEqual(this.descriptionList, connectionScreenInfo.descriptionList) && Intrinsics.areEqual(this.bottomInfoText, connectionScreenInfo.bottomInfoText) && Intrinsics.areEqual(this.connectionImageRes, connectionScreenInfo.connectionImageRes) && Intrinsics.areEqual(this.animationPath, connectionScreenInfo.animationPath) && Intrinsics.areEqual(this.animBackgroundImage, connectionScreenInfo.animBackgroundImage);
    }

    @Override
    public int hashCode() {
        int i = this.title * 31;
        // Standard 31-multiplier fold in which each null extra adds 0. With title 3, list hash 10
        // and no extras: (93+10)*31 = 3193, then times 31 three more times, giving 95122663;
        // larger values wrap silently on int overflow.
        int hashCode = (this.descriptionList.hashCode() + i) * 31;
        Integer bottomInfoText = this.bottomInfoText;
        int hashCode2 = (hashCode + (bottomInfoText != null ? bottomInfoText.hashCode() : 0)) * 31;
        Integer connectionImageRes = this.connectionImageRes;
        int hashCode3 = (hashCode2 + (connectionImageRes != null ? connectionImageRes.hashCode() : 0)) * 31;
        String animationPath = this.animationPath;
        int hashCode4 = (hashCode3 + (animationPath != null ? animationPath.hashCode() : 0)) * 31;
        Integer animBackgroundImage = this.animBackgroundImage;
        return hashCode4 + (animBackgroundImage != null ? animBackgroundImage.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("DeviceConnectionScreenInfo(title=");
        b.append(this.title);
        b.append(", descriptionList=");
        b.append(this.descriptionList);
        b.append(", bottomInfoText=");
        b.append(this.bottomInfoText);
        b.append(", connectionImageRes=");
        b.append(this.connectionImageRes);
        b.append(", animationPath=");
        b.append(this.animationPath);
        b.append(", animBackgroundImage=");
        b.append(this.animBackgroundImage);
        b.append(')');
        return b.toString();
    }

    // each set bit in mask replaces the matching optional argument with null
    public ConnectionScreenInfo(int title, List<Integer> descriptionList, Integer bottomInfoText, Integer connectionImageRes, String animationPath, Integer animBackgroundImage, int mask) {
        // Bit 4 clears bottomInfoText, 8 connectionImageRes, 16 animationPath and 32
        // animBackgroundImage; bits 1 and 2 are ignored, so title and descriptionList are always
        // kept. Mask 60 is 4+8+16+32 and clears all four, while mask 20 clears only the bottom
        // text and the animation path.
        Integer bottomInfo = (mask & 4) != 0 ? null : bottomInfoText;
        Integer connectionImage = (mask & 8) != 0 ? null : connectionImageRes;
        String animation = (mask & 16) != 0 ? null : animationPath;
        Integer animBackground = (mask & 32) != 0 ? null : animBackgroundImage;
        this.title = title;
        this.descriptionList = descriptionList;
        this.bottomInfoText = bottomInfo;
        this.connectionImageRes = connectionImage;
        this.animationPath = animation;
        this.animBackgroundImage = animBackground;
    }

    /** A title and its measuring hints only, the optional fields left out (mask 60). */
    public ConnectionScreenInfo(int title, List<Integer> descriptionList) {
        this(title, descriptionList, null, null, null, null, 60);
    }
}
