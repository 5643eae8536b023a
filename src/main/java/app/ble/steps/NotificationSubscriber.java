package app.ble.steps;

import app.tasks.TaskDispatcher;

public final class NotificationSubscriber implements av.t_2 {
    public final av.j_2 connection;
    public final av.j_2 controlPoint;
    public final av.q_2 triggerControlPoint;
    public final GlucoseSyncTask owner;
    public final xv.a_2 measurementsSubject;
    public final xv.a_2 markersSubject;

    @Override
    public final void e(av.r_2 emitter) {
        av.j_2 connectionPublisher = this.connection;
        av.j_2 controlPointPublisher = this.controlPoint;
        av.q_2 triggerObservable = this.triggerControlPoint;
        GlucoseSyncTask task = this.owner;
        xv.a_2 measurements = this.measurementsSubject;
        xv.a_2 markers = this.markersSubject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlPointPublisher, "$controlPoint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(triggerObservable, "$triggerControlPoint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurements, "$measurementsSubject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markers, "$markersSubject");
        av.j_2 notifications = connectionPublisher.q(new EmitterConsumer(emitter, 0));
        fv.a_2.j_2 emptyConsumer = fv.a_2.d;
        fv.a_2.n_2 onErrorObserver = fv.a_2.e;
        fv.a_2.i_2 onCompleteObserver = fv.a_2.c;
        // This subscription's handle is not kept. Only the control point subscription is passed on
        // with the emitter.
        notifications.R(emptyConsumer, onErrorObserver, onCompleteObserver);
        ProfileUploadTask uploadTask = new ProfileUploadTask(task, measurements, markers, emitter);
        // The upload task receives both subjects and the emitter. The control point errors are
        // routed through a TaskDispatcher built on the same emitter.
        cv.c_2 disposable = new mv.p_2<>(controlPointPublisher, uploadTask, emptyConsumer, onCompleteObserver).q(new TaskDispatcher(emitter, 6)).R(emptyConsumer, onErrorObserver, onCompleteObserver);
        ev.c_2.set((nv.b_2.a_2) emitter, disposable);
        EmitterConsumer triggerConsumer = new EmitterConsumer(emitter, 1);
        new nv.i_2<>(triggerObservable, triggerConsumer).w();
    }

    public NotificationSubscriber(av.j_2 connection, av.j_2 controlPoint, av.q_2 triggerControlPoint, GlucoseSyncTask owner, xv.a_2 measurements, xv.a_2 markers) {
        this.connection = connection;
        this.controlPoint = controlPoint;
        this.triggerControlPoint = triggerControlPoint;
        this.owner = owner;
        this.measurementsSubject = measurements;
        this.markersSubject = markers;
    }
}
