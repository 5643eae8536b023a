/*
 * Implements ListIterator by building a function object for each operation and passing it to
 * runInState, inherited from ThreadBoundState, which is constructed from a State holding the real
 * iterator. The eight methods with no argument share stateless singleton instances. add and set
 * instead create a new function that captures the element. Each result comes back as Object and is
 * cast or unboxed to the return type the interface requires.
 */
package app.list.iterator;

import app.state.State;
import app.state.ThreadBoundState;

import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

// Every call is forwarded to the wrapped iterator through runInState.
public final class DelegatingListIterator<T> extends ThreadBoundState<ListIterator<T>> implements ListIterator<T>, KMappedMarker {

    public DelegatingListIterator(State<? extends ListIterator<T>> target) {
        super(target);
    }

    @Override
    public final void add(T t) {
        runInState(new AddFunction(t));
    }

    @Override
    public final boolean hasNext() {
        return (Boolean)runInState(HasNextFunction.INSTANCE);
    }

    @Override
    public final boolean hasPrevious() {
        return (Boolean)runInState(HasPreviousFunction.INSTANCE);
    }

    @Override
    public final T next() {
        return (T)runInState(NextFunction.INSTANCE);
    }

    @Override
    public final int nextIndex() {
        // The index arrives boxed, so it is read through Number.intValue.
        return ((Number)runInState(NextIndexFunction.INSTANCE)).intValue();
    }

    @Override
    public final T previous() {
        return (T)runInState(PreviousFunction.INSTANCE);
    }

    @Override
    public final int previousIndex() {
        return ((Number)runInState(PreviousIndexFunction.INSTANCE)).intValue();
    }

    @Override
    public final void remove() {
        runInState(RemoveFunction.INSTANCE);
    }

    @Override
    public final void set(T t) {
        runInState(new SetFunction(t));
    }
}
