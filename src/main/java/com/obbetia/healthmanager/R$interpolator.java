/*
 * Final class containing only a private, empty constructor, so outside code cannot create it.
 */
package com.obbetia.healthmanager;

public final class R$interpolator {

    private R$interpolator() {

    }
}
