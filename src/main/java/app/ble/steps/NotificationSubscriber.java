/*
 * Holds the subscribe logic for a Single that runs one control-point exchange for a
 * GlucoseSyncTask. On subscription it keeps the connection stream open and watches the
 * control-point stream. Each control-point item goes to a ProfileUploadTask that holds the task,
 * both subjects and the emitter. Only after that does it subscribe the trigger Single. Errors from
 * each of the three sources go to helpers built on the emitter, and all three subscriptions are
 * tied to the emitter's disposal.
 */
package app.ble.steps;

import app.tasks.TaskDispatcher;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.subjects.BehaviorSubject;

public final class NotificationSubscriber implements SingleOnSubscribe {
    public final Observable connection;
    public final Observable controlPoint;
    public final Single triggerControlPoint;
    public final GlucoseSyncTask owner;
    public final BehaviorSubject measurementsSubject;
    public final BehaviorSubject markersSubject;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Observable connectionPublisher = this.connection;
        Observable controlPointPublisher = this.controlPoint;
        Single triggerObservable = this.triggerControlPoint;
        GlucoseSyncTask task = this.owner;
        BehaviorSubject measurements = this.measurementsSubject;
        BehaviorSubject markers = this.markersSubject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlPointPublisher, "$controlPoint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(triggerObservable, "$triggerControlPoint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurements, "$measurementsSubject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markers, "$markersSubject");
        // A connection error is handed to EmitterConsumer kind 0 before it reaches the
        // ON_ERROR_MISSING handler of the plain subscribe below.
        Observable notifications = connectionPublisher.doOnError(new EmitterConsumer(emitter, 0));
        Consumer emptyConsumer = Functions.emptyConsumer();
        Consumer onErrorObserver = Functions.ON_ERROR_MISSING;
        Action onCompleteObserver = Functions.EMPTY_ACTION;
        // This subscription's handle is kept and passed on with the emitter, together with the
        // control point and trigger subscriptions.
        Disposable connectionDisposable = notifications.subscribe(emptyConsumer, onErrorObserver, onCompleteObserver);
        ProfileUploadTask uploadTask = new ProfileUploadTask(task, measurements, markers, emitter);
        // Each control-point item goes to uploadTask as the onNext hook; an error is handed to
        // TaskDispatcher kind 6.
        Disposable disposable = new ObservableDoOnEach<>(controlPointPublisher, uploadTask, emptyConsumer, onCompleteObserver, Functions.EMPTY_ACTION).doOnError(new TaskDispatcher(emitter, 6)).subscribe(emptyConsumer, onErrorObserver, onCompleteObserver);
        CompositeDisposable disposables = new CompositeDisposable(connectionDisposable, disposable);
        // The composite is registered before the trigger starts, so cancelling the Single disposes
        // both listeners, and anything added after that is disposed at once.
        emitter.setDisposable(disposables);
        EmitterConsumer triggerConsumer = new EmitterConsumer(emitter, 1);
        // The trigger is subscribed last, once both listeners are active and the composite is in
        // place; its errors go to EmitterConsumer kind 1 and its subscription joins the composite.
        disposables.add(new SingleDoOnError<>(triggerObservable, triggerConsumer).subscribe());
    }

    /**
     * All six values are stored as given; subscribe reads them again on each subscription.
     */
    public NotificationSubscriber(Observable connection, Observable controlPoint, Single triggerControlPoint, GlucoseSyncTask owner, BehaviorSubject measurements, BehaviorSubject markers) {
        this.connection = connection;
        this.controlPoint = controlPoint;
        this.triggerControlPoint = triggerControlPoint;
        this.owner = owner;
        this.measurementsSubject = measurements;
        this.markersSubject = markers;
    }
}
