/*
 * Declares one method that injects a TalvoMexTutorialFragment.
 */
package app.fenreria;

public interface TalvoMexTutorialComponent {

    void injectTalvoMexTutorialFragment(TalvoMexTutorialFragment talvoMexTutorialFragment);
}
