/*
 * Declares the injection entry point that fills a PregnancyPairingFragment's dependencies.
 */
package app.pairing;

public interface PregnancyInjector {

    void injectPairingPregnancyFragment(PregnancyPairingFragment fragment);
}
