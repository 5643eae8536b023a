/*
 * Builds a State by running initialValue and the State constructor inside runner.runBlocking, so
 * both execute on the runner's thread; a null runner falls back to one shared SingleThreadRunner,
 * which the new State also keeps.
 */
package app.state;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StateFactory {
    public static final SingleThreadRunner defaultRunner = new SingleThreadRunner();

    public static final <T> State<T> createState(StateRunner runner, Function0<? extends T> initialValue) {
        if (runner == null) {
            runner = defaultRunner;
        }
        StateRunner resolved = runner;
        final class CreateState extends Lambda implements Function0 {
            public CreateState() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new State<>(initialValue.invoke(), resolved);
            }
        }
        return (State<T>) runner.runBlocking(new CreateState());
    }
}
