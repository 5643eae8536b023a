/*
 * Final class with no members besides a private constructor that blocks outside instantiation.
 */
package com.obbetia.healthmanager;

public final class R$animator {

    private R$animator() {

    }
}
