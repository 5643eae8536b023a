/*
 * Declares observers for connected and enabled state, each taking a Boolean callback, plus
 * refresh.
 */
package app.ui.list;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface BooleanStateView {
    void observeConnected(Function1<? super Boolean, Unit> onChange);

    void observeEnabled(Function1<? super Boolean, Unit> onChange);

    void refresh();
}
