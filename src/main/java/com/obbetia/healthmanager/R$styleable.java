/*
 * Holds three public static int arrays of attribute ids, with one, one and ten entries; its
 * private constructor keeps the class itself from being instantiated.
 */
package com.obbetia.healthmanager;

public final class R$styleable {

    private R$styleable() {

    }

    public static final int[] firstAttrIds = new int[]{2130968981};

    public static final int[] secondAttrIds = new int[]{16842753};

    public static final int[] thirdAttrIds = new int[]{16843088, 16843104, 16843110, 16843296, 16843666, 16843667, 2130968902, 2130968903, 2130968953, 2130969058};
}
