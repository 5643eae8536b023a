/*
 * Binds a date and time entry form to a DatePickerItem presenter: a comment form, a date field, a
 * time field, a dismiss icon and a submit button. setVariable registers the presenter, and
 * executeBindings registers its enabled, comment, date and time observables in local slots 1 to 4.
 * A change to any of them therefore lands in onFieldChange, sets its dirty bit and requests a
 * rebind. Each pass works out null and empty tests as extra bits in a local copy of the flags and
 * updates only the views whose inputs changed. Taps go through handleClick to the presenter's
 * listener, and typed comment text flows back through CommentTextSync.
 */
package app.databinding;

import app.compose.util.BindingAdapters;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obbetia.healthmanager.ui.view.CommentForm;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import de.renvivex.mvplib.R;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeFormBinding extends BloodGlucoseTachoBinding implements app.ui.listener.ClickListener.ClickHandler {

    /**
     * Maps ids of views without binding expressions to slots 6 to 10 of the array mapBindings
     * fills; slots 0 to 5 are the tagged views cast below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362914, 6);
        sViewsWithIds.put(2131362910, 7);
        sViewsWithIds.put(2131363077, 8);
        sViewsWithIds.put(2131362917, 9);
        sViewsWithIds.put(2131361940, 10);
    }
    // Two-way binding: copies the comment text back into presenter.comment
    public CommentTextSync commentWatcher = new CommentTextSync();
    // views
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    public final app.ui.listener.ClickListener mCallback5;
    public final app.ui.listener.ClickListener mCallback2;
    public final app.ui.listener.ClickListener mCallback1;
    public final app.ui.listener.ClickListener mCallback3;
    /**
     * mapBindings fills an 11-slot array from the view tree; the private constructor picks views
     * out of it by index.
     */
    public DateTimeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DateTimeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the comment form, the two dropdown fields, the icon and three id-only
        // views. This class later casts guidelineStart to CommentForm and guidelineTop and
        // guidelineEnd to DropdownInputView, so those fields have to hold these views or the casts
        // fail.
        super(bindingComponent, root, (com.obbetia.healthmanager.ui.view.CommentForm) bindings[4]
            , (com.obbetia.healthmanager.ui.view.DropdownInputView) bindings[2]
            , (com.obbetia.healthmanager.ui.view.DropdownInputView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[6]
            , (androidx.legacy.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views leaves their tags free.
        this.guidelineStart.setTag(null);
        this.guidelineTop.setTag(null);
        this.guidelineEnd.setTag(null);
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new app.ui.listener.ClickListener(this, 4);
        mCallback2 = new app.ui.listener.ClickListener(this, 2);
        mCallback1 = new app.ui.listener.ClickListener(this, 1);
        mCallback3 = new app.ui.listener.ClickListener(this, 3);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is needed for a full refresh, because every mask tested in
                // executeBindings includes it (0x3f, 0x23, 0x27, 0x29, 0x31 and the rest); the
                // bits above 0x20 are worked out during the pass.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // Id 35 is the only variable here. updateRegistration with slot 0 moves the observer
            // from any previous presenter to this one, so the new presenter's own change notices
            // reach onFieldChange through slot 0.
            if (35 == variableId) {
                app.model8.DatePickerItem Presenter = (app.model8.DatePickerItem) variable;
                updateRegistration(0, Presenter);
                this.presenter = Presenter;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                requestRebind();
                variableSet = true;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration: 0 for the presenter, 1 to 4 for
        // enabled, comment, date and time.
        switch (localFieldId) {
            case 0 :
                return onFieldChangePresenter((app.model8.DatePickerItem) object, fieldId);
            case 1 :
                return onFieldChangePresenterError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFieldChangePresenterComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldChangePresenterDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 4 :
                return onFieldChangePresenterTime((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangePresenter(app.model8.DatePickerItem Presenter, int fieldId) {
        // Field id 0 is a notice for the whole presenter and sets 0x1, which every
        // presenter-derived value rechecks.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice with field id 8 marks only the comment bit, so the comment text and submit
        // button are recomputed without touching the error state, date, time or hints.
        if (fieldId == 8) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangePresenterComment(androidx.databinding.ObservableField<java.lang.String> Presenter_comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangePresenterDate(androidx.databinding.ObservableField<java.util.Calendar> Presenter_date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangePresenterTime(androidx.databinding.ObservableField<java.util.Calendar> Presenter_time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangePresenterError(androidx.databinding.ObservableBoolean Presenter_error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // new bits and leads to another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model8.DatePickerItem presenter = (app.model8.DatePickerItem) this.presenter;
        ObservableBoolean presenterError;
        boolean presenterErrorGet;
        java.lang.String presenterCommentGet;
        boolean presenterCommentNotEmpty;
        java.lang.String presenterTimeHint;
        java.lang.String presenterDateHint;
        boolean presenterDateGetJavaLangObjectNull;
        boolean presenterTimeGetJavaLangObjectNull;

        // 0x3f holds every input bit; when none is set, all derived values fall to the null and
        // false defaults of the else branch.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (presenter != null) {
                    // read presenter.enabled
                    presenterError = presenter.enabled;
                } else {
                    presenterError = null;
                }
                // Re-registering slot 1 whenever presenter or enabled changes keeps the observer
                // on the current enabled field, and a null field drops it.
                updateRegistration(1, presenterError);
                if (presenterError != null) {
                    // read presenter.enabled.get()
                    presenterErrorGet = presenterError.get();
                } else {
                    presenterErrorGet = false;
                }
            } else {
                presenterError = null;
                presenterErrorGet = false;
            }
            // 0x27 includes the enabled bit as well as comment, because the submit button state
            // below depends on both.
            if ((dirtyFlags & 0x27L) != 0) {
                ObservableField<java.lang.String> presenterComment;
                if (presenter != null) {
                    // read presenter.comment
                    presenterComment = presenter.comment;
                } else {
                    presenterComment = null;
                }
                updateRegistration(2, presenterComment);
                if (presenterComment != null) {
                    // read presenter.comment.get()
                    presenterCommentGet = presenterComment.get();
                } else {
                    presenterCommentGet = null;
                }
                // read !TextUtils.isEmpty(presenter.comment.get())
                presenterCommentNotEmpty = !android.text.TextUtils.isEmpty(presenterCommentGet);
                // The empty test is stored as 0x800 or 0x400 in the local copy only, so later
                // steps branch on it without reading the comment again; these bits never reach
                // this.dirtyFlags.
                if ((dirtyFlags & 0x27L) != 0) {
                    if (presenterCommentNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            } else {
                presenterCommentGet = null;
                presenterCommentNotEmpty = false;
            }
            // Hints come from presenter.utcNow, not from date or time, so they change only with
            // the presenter or a full rebind.
            if ((dirtyFlags & 0x21L) != 0 && presenter != null) {
                mm.DateFormatter dateFormatter = mm.DateFormatter.INSTANCE;
                presenterTimeHint = dateFormatter.formatTime(presenter.settings, presenter.utcNow);
                presenterDateHint = dateFormatter.formatDate(presenter.settings, presenter.utcNow);
            } else {
                presenterTimeHint = null;
                presenterDateHint = null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<Calendar> presenterDate;
                if (presenter != null) {
                    // read presenter.date
                    presenterDate = presenter.date;
                } else {
                    presenterDate = null;
                }
                updateRegistration(3, presenterDate);
                // read presenter.date.get() != null
                presenterDateGetJavaLangObjectNull = (presenterDate != null ? presenterDate.get() : null) != null;
                // A null date sets 0x100 and a present date 0x200; only 0x200 leads to formatted
                // text, so a cleared date clears the field.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (presenterDateGetJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                presenterDateGetJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Calendar> presenterTime;
                if (presenter != null) {
                    // read presenter.time
                    presenterTime = presenter.time;
                } else {
                    presenterTime = null;
                }
                // Slot 4 follows the current time field the same way slot 3 follows the date.
                updateRegistration(4, presenterTime);
                // read presenter.time.get() != null
                presenterTimeGetJavaLangObjectNull = (presenterTime != null ? presenterTime.get() : null) != null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (presenterTimeGetJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                presenterTimeGetJavaLangObjectNull = false;
            }
        } else {
            presenterError = null;
            presenterTimeHint = null;
            presenterDateHint = null;
            presenterCommentGet = null;
            presenterErrorGet = false;
            presenterTimeGetJavaLangObjectNull = false;
            presenterCommentNotEmpty = false;
            presenterDateGetJavaLangObjectNull = false;
        }

        Calendar presenterTimeGet;
        java.lang.String presenterTimeText;
        // Example: with a time set, 0x80 is on and formatTime(settings, time) gives the field
        // text; with a null time, 0x40 is on instead and the text stays null.
        if ((dirtyFlags & 0x80L) != 0 && presenter != null && (presenterTimeGet = presenter.time.get()) != null) {
            presenterTimeText = mm.DateFormatter.INSTANCE.formatTime(presenter.settings, presenterTimeGet);
        } else {
            presenterTimeText = null;
        }

        boolean presenterErrorNot;
        // 0x800 is set only by the comment block, so this runs only for a non-empty comment. It
        // re-reads enabled because a comment-only change (flags 0x4) skips the 0x23 block and
        // would leave presenterErrorGet at false.
        if ((dirtyFlags & 0x800L) != 0) {
            if (presenter != null) {
                // read presenter.enabled
                presenterError = presenter.enabled;
            }
            updateRegistration(1, presenterError);
            if (presenterError != null) {
                // read presenter.enabled.get()
                presenterErrorGet = presenterError.get();
            }
            // read !presenter.enabled.get()
            presenterErrorNot = !presenterErrorGet;
        } else {
            presenterErrorNot = false;
        }

        Calendar presenterDateGet;
        java.lang.String presenterDateText;
        if ((dirtyFlags & 0x200L) != 0 && presenter != null && (presenterDateGet = presenter.date.get()) != null) {
            presenterDateText = mm.DateFormatter.INSTANCE.formatDate(presenter.settings, presenterDateGet);
        } else {
            presenterDateText = null;
        }

        // Each mask repeats the one that computed its value, so a view is written only when its
        // inputs changed, and a null date or time or an empty comment forces null text or false.
        long timeFlags = dirtyFlags & 0x31L;
        if (timeFlags == 0 || !presenterTimeGetJavaLangObjectNull) {
            presenterTimeText = null;
        }
        long dateFlags = dirtyFlags & 0x29L;
        if (dateFlags == 0 || !presenterDateGetJavaLangObjectNull) {
            presenterDateText = null;
        }
        long commentFlags = dirtyFlags & 0x27L;
        if (commentFlags == 0 || !presenterCommentNotEmpty) {
            presenterErrorNot = false;
        }

        // Runs once per invalidateAll: attaches the comment length limit, the text watcher and all
        // click listeners, marks both dropdowns required and labels guidelineEnd from a string
        // resource.
        if ((dirtyFlags & 0x20L) != 0) {
            app.animation.CommentFormBindingsKt.applyMaxLength((CommentForm) this.guidelineStart);
            app.animation.CommentFormBindingsKt.addCommentChangeListener((CommentForm) this.guidelineStart, (this.commentWatcher));
            this.guidelineTop.setOnClickListener(mCallback2);
            ((DropdownInputView) this.guidelineTop).setIsRequired(true);
            this.guidelineEnd.setOnClickListener(mCallback3);
            DropdownInputView secondField = (DropdownInputView) this.guidelineEnd;
            BindingAdapters.bindLabel(secondField, secondField.getResources().getString(2131821315));
            ((DropdownInputView) this.guidelineEnd).setIsRequired(true);
            this.icon.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        // 0x25 leaves out the enabled bit, so toggling enabled never pushes the presenter's
        // comment back into the form.
        if ((dirtyFlags & 0x25L) != 0) {
            app.animation.CommentFormBindingsKt.setCommentIfChanged((CommentForm) this.guidelineStart, presenterCommentGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.bindHint((DropdownInputView) this.guidelineTop, presenterDateHint);
            BindingAdapters.bindHint((DropdownInputView) this.guidelineEnd, presenterTimeHint);
        }
        // Runs whenever presenter, date or the initial bit changed; null text here clears the date
        // field.
        if (dateFlags != 0) {
            BindingAdapters.bindText((DropdownInputView) this.guidelineTop, presenterDateText);
        }
        // The error look of guidelineEnd follows presenter.enabled directly: true shows the field
        // in error.
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapters.bindIsError((DropdownInputView) this.guidelineEnd, presenterErrorGet);
        }
        if (timeFlags != 0) {
            BindingAdapters.bindText((DropdownInputView) this.guidelineEnd, presenterTimeText);
        }
        if (commentFlags != 0) {
            // The button is enabled only for a non-empty comment with presenter.enabled false. For
            // example, comment abc with enabled false gives true, while an empty comment or
            // enabled true gives false.
            this.mboundView5.setEnabled(presenterErrorNot);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        app.model8.DatePickerItem presenter = (app.model8.DatePickerItem) this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter, or below with no listener, a tap does nothing.
        if (presenterJavaLangObjectNull) {
            app.model8.DatePickerItem.DatePickerListener presenterListener = presenter.listener;
            if (presenterListener == null) {
                return;
            }

            switch(sourceId) {
                case (1) : {
                    // presenter.listener.dismiss()
                    presenterListener.dismiss();
                    break;
                }
                case (2) : {
                    // presenter.date
                    ObservableField<Calendar> presenterDate = presenter.date;
                    // date.get() may be null and is passed on unchanged.
                    if (presenterDate != null) {
                        // presenter.listener.onDateSelected(presenter.date.get())
                        presenterListener.onDateChanged(presenterDate.get());
                    }
                    break;
                }
                case (3) : {
                    // presenter.time
                    ObservableField<Calendar> presenterTime = presenter.time;
                    if (presenterTime != null) {
                        // presenter.listener.onTimeSelected(presenter.time.get())
                        presenterListener.onTimeChanged(presenterTime.get());
                    }
                    break;
                }
                case (4) : {
                    // The presenter's label is sent as the entry's first argument, followed by the
                    // comment and the combined date and time.
                    java.lang.String presenterId = presenter.label;
                    // presenter.comment
                    ObservableField<java.lang.String> presenterComment = presenter.comment;
                    if (presenterComment != null) {
                        java.lang.String comment = presenterComment.get();
                        Calendar nowInLocalTime = Calendar.getInstance();
                        Calendar resultCalendar = Calendar.getInstance();
                        // Both calendars start at the current instant and go through
                        // configureCalendars before the selected date replaces the result's time.
                        app.billing.CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", resultCalendar, nowInLocalTime,
                                "nowInLocalTime", resultCalendar, nowInLocalTime);
                        // combine the selected date with the selected time of day
                        Calendar selectedDate = presenter.date.get();
                        // A null date falls back to epoch time 0, so only the time fields below
                        // are applied to it.
                        resultCalendar.setTimeInMillis(selectedDate != null ? selectedDate.getTimeInMillis() : 0L);
                        // Seconds and milliseconds are zeroed.
                        resultCalendar.set(Calendar.SECOND, 0);
                        resultCalendar.set(Calendar.MILLISECOND, 0);
                        Calendar selectedTime = presenter.time.get();
                        // HOUR is set and then HOUR_OF_DAY, and Calendar resolves the hour from
                        // the field set last, so the 24-hour value decides. A time of 14:30 yields
                        // the selected day at 14:30, and a null time yields 00:00.
                        resultCalendar.set(Calendar.HOUR, selectedTime != null ? selectedTime.get(Calendar.HOUR) : 0);
                        Calendar selectedTime1 = presenter.time.get();
                        resultCalendar.set(Calendar.HOUR_OF_DAY, selectedTime1 != null ? selectedTime1.get(Calendar.HOUR_OF_DAY) : 0);
                        Calendar selectedTime2 = presenter.time.get();
                        resultCalendar.set(Calendar.MINUTE, selectedTime2 != null ? selectedTime2.get(Calendar.MINUTE) : 0);
                        Date time = resultCalendar.getTime();
                        presenterListener.onEntry(presenterId, comment, time);
                    }
                    break;
                }
            }

        }
    }
    /**
     * Registered as the form's change listener in the initial bind. Each call copies the form's
     * text into presenter.comment, whose change notice sets 0x4 and schedules a rebind that feeds
     * the text back through setCommentIfChanged.
     */
    public class CommentTextSync implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            // CommentFormBindingsKt.getComment(commentView)
            java.lang.String comment = app.animation.CommentFormBindingsKt.getComment((CommentForm) DateTimeFormBinding.this.guidelineStart);
            // presenter
            app.model8.DatePickerItem presenter = (app.model8.DatePickerItem) DateTimeFormBinding.this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (presenter) != (null);
            // Without a presenter or a comment field, the typed text is dropped.
            if (presenterJavaLangObjectNull) {
                // presenter.comment
                ObservableField<java.lang.String> presenterComment = presenter.comment;
                if (presenterComment != null) {
                    // presenter.comment.set(CommentFormBindingsKt.getComment(commentView))
                    presenterComment.set(comment);
                }
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter
        0x2L: presenter.enabled
        0x4L: presenter.comment
        0x8L: presenter.date
        0x10L: presenter.time
        0x20L: initial bind
        0x40L / 0x80L: presenter.time.get() == null / != null
        0x100L / 0x200L: presenter.date.get() == null / != null
        0x400L / 0x800L: presenter.comment.get() empty / not empty
    flag mapping end*/
}
