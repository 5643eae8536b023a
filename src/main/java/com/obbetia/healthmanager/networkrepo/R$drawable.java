/*
 * Declares no members, and the private constructor keeps other classes from creating instances.
 */
package com.obbetia.healthmanager.networkrepo;

public final class R$drawable {
    private R$drawable() {
    }
}
