/*
 * Contract for reading a display title resource id and a boxed unit resource id.
 */
package app.ui.resource;

public interface TitleUnitProvider {
    int getTitleResId();
    Integer getUnitResId();
}
