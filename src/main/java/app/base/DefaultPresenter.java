/*
 * Presenter with no added behaviour; BaseBindingFragment returns one by default.
 */
package app.base;

import de.renvivex.mvplib.presenter.MVPPresenter;

public final class DefaultPresenter extends MVPPresenter {
}
