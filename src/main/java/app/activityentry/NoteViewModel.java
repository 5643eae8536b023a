/*
 * Backs a free-text note field with a 250-character budget. A property-change callback on noteText
 * keeps remainingChars and isLimitReached in step with the text length. When actions is present,
 * the callback also reports through onDirtyChanged whether the text differs from originalText. The
 * no-argument constructor passes null actions, so only the counter and the limit flag update.
 */
package app.activityentry;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ItemBase;

public final class NoteViewModel extends ItemBase {
    public final MeasurementEditViewModel.MeasurementEditActions actions;
    public final ObservableField<String> noteText;
    public final ObservableInt remainingChars;
    public final ObservableBoolean isLimitReached;
    public String originalText;

    public NoteViewModel() {
        this(null);
    }

    public NoteViewModel(MeasurementEditViewModel.MeasurementEditActions actions) {
        super(2131558563, 0, 2, null);
        this.actions = actions;

        this.noteText = new ObservableField<>("");
        // Starts at the full 250 because the note starts empty, and the callback runs only on
        // later changes.
        this.remainingChars = new ObservableInt(250);
        this.isLimitReached = new ObservableBoolean();
        this.originalText = "";

        noteText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                NoteViewModel vm = NoteViewModel.this;

                String current = vm.noteText.get();
                // A null text counts as length 0. For example, 240 characters leave 10 remaining,
                // and exactly 250 leaves 0, which sets isLimitReached.
                int length = current != null ? current.length() : 0;
                int remaining = 250 - length;
                vm.remainingChars.set(remaining);
                vm.isLimitReached.set(remaining == 0);

                MeasurementEditViewModel.MeasurementEditActions actionHandler = vm.actions;
                if (actionHandler != null) {
                    // The dirty flag is recomputed on every change, so editing the text back to
                    // originalText reports false again; areEqual also treats two nulls as equal.
                    boolean changed = !Intrinsics.areEqual(vm.originalText, vm.noteText.get());
                    actionHandler.onDirtyChanged(changed);
                }
            }
        });
    }

}
