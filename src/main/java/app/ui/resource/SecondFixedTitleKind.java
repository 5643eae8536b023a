/*
 * Abstract kind passing a literal int title id straight to TitleUnitResource, together with the
 * caller's unit id.
 */
package app.ui.resource;

public abstract class SecondFixedTitleKind extends TitleUnitResource {

    public SecondFixedTitleKind(int unitResId) {
        super(2131822317, unitResId);
    }

}
