package io.realm;

import app.activity.TimestampScore;

import io.realm.annotations.RealmModule;

/** A Realm module of the step samples alone; its mediator is ActivityStepsTestModuleMediator. */
@RealmModule(classes = {TimestampScore.class})
public final class ActivityStepsTestModule {
}
