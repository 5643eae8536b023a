/*
 * Realm module grouping nine app.model classes, from Note to Measure, into one schema set for
 * Realm configurations.
 */
package com.obbetia.healthmanager.dbimpl.base.module;

import app.model.Note;
import app.model.Step;
import app.model.Hint;
import app.model.VariantGroup;
import app.model.Recipe;
import app.model.NamedRef;
import app.model.Entry2;
import app.model.Reading;
import app.model.Measure;

import io.realm.annotations.RealmModule;

/**
 * Adding or removing a class here changes the schema that any Realm opened with this module
 * expects on disk, so an existing file then needs a migration.
 */
@RealmModule
(
    classes =
    {
        Note.class,
        Step.class,
        Hint.class,
        VariantGroup.class,
        Recipe.class,
        NamedRef.class,
        Entry2.class,
        Reading.class,
        Measure.class
    }
)


public final class RealmRalviRoModule
{
}
