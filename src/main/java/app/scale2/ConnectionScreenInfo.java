package app.scale2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Value holder for a connection screen. equals and hashCode cover all six fields, and optional
 * fields may be null.
 */
public final class ConnectionScreenInfo {
    public final int title;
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
        return this.title == connectionScreenInfo.title && Intrinsics.areEqual(this.descriptionList, connectionScreenInfo.descriptionList) && Intrinsics.areEqual(this.bottomInfoText, connectionScreenInfo.bottomInfoText) && Intrinsics.areEqual(this.connectionImageRes, connectionScreenInfo.connectionImageRes) && Intrinsics.areEqual(this.animationPath, connectionScreenInfo.animationPath) && Intrinsics.areEqual(this.animBackgroundImage, connectionScreenInfo.animBackgroundImage);
    }

    @Override
    public int hashCode() {
        int i = this.title * 31;
        // descriptionList must not be null, or hashCode throws. Null optional fields add 0 to the
        // hash.
        int hashCode = (this.descriptionList.hashCode() + i) * 31;
        Integer num = this.bottomInfoText;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.connectionImageRes;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str = this.animationPath;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        Integer num3 = this.animBackgroundImage;
        return hashCode4 + (num3 != null ? num3.hashCode() : 0);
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
    public ConnectionScreenInfo(int i, List<Integer> list, Integer num, Integer num2, String str, Integer num3, int i2) {
        // Bits 1 and 2 have no effect, so title and descriptionList are always kept. For example,
        // 60 = 4+8+16+32 sets all four optional fields to null.
        Integer bottomInfo = (i2 & 4) != 0 ? null : num;
        Integer connectionImage = (i2 & 8) != 0 ? null : num2;
        String animation = (i2 & 16) != 0 ? null : str;
        Integer animBackground = (i2 & 32) != 0 ? null : num3;
        this.title = i;
        this.descriptionList = list;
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
