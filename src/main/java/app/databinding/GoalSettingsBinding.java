/*
 * Binds a goal-entry form of four inputs (calories, distance, duration dropdown, steps) to an
 * ActivityAddUpdateViewModel held in the inherited presenter field. Values flow two ways:
 * executeBindings pushes the presenter's observable fields into the views, while the inverse
 * watchers and the numbered text, focus, unfocus and click listeners write user input back and
 * recompute derived values. All listener callbacks arrive in the four callback methods as small
 * integer ids and are routed by switch. A bitmask in dirtyFlags records which observables changed,
 * so each rebind pass only touches the views whose source changed.
 */
package app.databinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.activityentry.ActivityAddUpdateViewModel;
import app.activityentry.MeasurementEditViewModel;
import app.animation.TextInputViewKt;
import formatting.UnitFormatter;
import app.compose.util.ViewExtensionsKt;
import app.ui.listener.FocusListener;
import app.ui.listener.PositionClickListener;
import app.ui.listener.TextChangeListener;
import app.ui.listener.UnfocusedListener;
import density.ModelMappers;
import app.ui.bloodpressure.PickerConfiguration;
import settings3.DistanceFormat;
import decimal.HourFormatter;
import app.units.DecimalInputFilter;

import com.obbetia.healthmanager.ui.view.DropdownInputView;
import com.obbetia.healthmanager.ui.view.TextInputView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class GoalSettingsBinding extends FormBinding implements TextChangeListener.TextChangedCallback, FocusListener.FocusCallback, UnfocusedListener.UnfocusCallback, PositionClickListener.ClickCallback {
    /**
     * Maps layout view ids to slots 5 through 10 of the 11-slot bindings array for views found by
     * id rather than by binding tag; slots 0 to 4 hold the tagged root and the four inputs that
     * the constructor casts.
     */
    public static final SparseIntArray SPARSE_VIEW_INDEXES;
    /**
     * Each listener carries an id that comes back as the first callback argument: 1 to 3 are steps
     * text, focus and unfocus, 4 the duration click, 5 to 7 calories, and 8 to 10 distance text,
     * focus and unfocus.
     */
    public final TextChangeListener caloriesTextListener;
    public final TextChangeListener stepsTextListener;
    public final FocusListener distanceFocusListener;
    public final FocusListener caloriesFocusListener;
    public final FocusListener stepsFocusListener;
    public final UnfocusedListener distanceUnfocusListener;
    public final UnfocusedListener caloriesUnfocusListener;
    public final UnfocusedListener stepsUnfocusListener;
    public final TextChangeListener distanceTextListener;
    public final PositionClickListener durationClickListener;
    /**
     * Inverse listeners that copy the raw text of an input into the matching presenter field as
     * the user types, doing nothing while no presenter is set.
     */
    public InverseBindingListener caloriesWatcher;
    public InverseBindingListener distanceWatcher;
    public InverseBindingListener stepsWatcher;
    /**
     * One bit per source: 0x1 the presenter, 0x2 to 0x100 the eight observables registered under
     * local ids 1 to 8 (bit is 1 shifted by the id), and 0x200 a full rebind that also wires the
     * listeners.
     */
    public long dirtyFlags;

    static {
        SPARSE_VIEW_INDEXES = new SparseIntArray();
        SPARSE_VIEW_INDEXES.put(2131362957, 5);
        SPARSE_VIEW_INDEXES.put(2131362956, 6);
        SPARSE_VIEW_INDEXES.put(2131362006, 7);
        SPARSE_VIEW_INDEXES.put(2131362904, 8);
        SPARSE_VIEW_INDEXES.put(2131362170, 9);
        SPARSE_VIEW_INDEXES.put(2131362171, 10);
    }

    public GoalSettingsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Resolves the root's views into an 11-element array before delegating, so the private
        // constructor can cast fixed slots into the parent's input fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, GoalSettingsBinding.SPARSE_VIEW_INDEXES));
    }

    private GoalSettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order matters here: slot 3 becomes the calories input, 4 distance, 2 the duration
        // dropdown and 1 steps, matching the casts and the tags cleared below.
        super(bindingComponent, root, (TextInputView) bindings[3], (TextInputView) bindings[4], (DropdownInputView) bindings[2], (TextInputView) bindings[1]);
        this.caloriesWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the calories input as a plain string and stores it unchanged, so any
                // separators the user typed stay in caloriesText until the text and unfocus
                // handlers reformat it.
                final String caloriesValue = TextInputViewKt.getText(GoalSettingsBinding.this.firstInput);
                final ActivityAddUpdateViewModel presenter = GoalSettingsBinding.this.presenter;
                if (presenter != null) {
                    final ObservableField<String> caloriesText = presenter.caloriesText;
                    if (caloriesText != null) {
                        caloriesText.set(caloriesValue);
                    }
                }
            }
        };
        this.distanceWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String distanceValue = TextInputViewKt.getText(GoalSettingsBinding.this.secondInput);
                final ActivityAddUpdateViewModel presenter = GoalSettingsBinding.this.presenter;
                if (presenter != null) {
                    final ObservableField<String> distanceText = presenter.distanceText;
                    if (distanceText != null) {
                        distanceText.set(distanceValue);
                    }
                }
            }
        };
        this.stepsWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String stepsValue = TextInputViewKt.getText(GoalSettingsBinding.this.fourthInput);
                final ActivityAddUpdateViewModel presenter = GoalSettingsBinding.this.presenter;
                if (presenter != null) {
                    final ObservableField<String> stepsText = presenter.stepsText;
                    if (stepsText != null) {
                        stepsText.set(stepsValue);
                    }
                }
            }
        };
        // Starts fully dirty; invalidateAll at the end then narrows this to the single full-rebind
        // bit.
        this.dirtyFlags = -1L;
        // Clearing the tags after mapBindings stops the binding tags from being read again; the
        // root instead gets this binding under the dataBinding id so it can be found from the
        // view.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.dropdownInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.fourthInput.setTag(null);
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // The listeners are created before invalidateAll so that the first executeBindings pass,
        // which wires them under the 0x200 bit, never sees null fields.
        this.caloriesTextListener = new TextChangeListener(this, 5);
        this.stepsTextListener = new TextChangeListener(this, 1);
        this.distanceFocusListener = new FocusListener(this, 9);
        this.caloriesFocusListener = new FocusListener(this, 6);
        this.stepsFocusListener = new FocusListener(this, 2);
        this.distanceUnfocusListener = new UnfocusedListener(this, 10);
        this.caloriesUnfocusListener = new UnfocusedListener(this, 7);
        this.stepsUnfocusListener = new UnfocusedListener(this, 3);
        this.distanceTextListener = new TextChangeListener(this, 8);
        this.durationClickListener = new PositionClickListener(this, 4);
        // Requests the first rebind; nothing is shown in the views until executeBindings runs for
        // that request.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int type, final View v) {
        // Opens the duration picker; without a presenter the click is ignored.
        final ActivityAddUpdateViewModel presenter = this.presenter;
        if (presenter != null) {
            // Hour column 0..18, minute column supplied by the presenter
            final IntProgression hourRange = new IntRange(0, 18);
            // Builds the hour column as the strings "0" to "18", 19 entries, sized from the range
            // up front.
            final ArrayList<String> hourValues = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(hourRange, 10));
            final IntIterator iterator = hourRange.iterator();
            while (iterator.hasNext()) {
                hourValues.add(String.valueOf(iterator.nextInt()));
            }
            // The second column's values come from the presenter, so the picker's shape depends on
            // what buildPickerValues returns.
            final List<String> selected = presenter.buildPickerValues();
            final PickerConfiguration.StringBounds displayText = new PickerConfiguration.StringBounds(hourValues, selected);
            final PickerConfiguration pickerConfig = new PickerConfiguration(2131820609, 25, displayText, true);
            // The presenter's duration is turned into a BigDecimal through its string form and
            // split into two integers, passed as the picker's initial hour and minute selections.
            final Pair<?, ?> splitHoursMinutes = HourFormatter.splitDecimal(new BigDecimal(String.valueOf(presenter.duration)));
            final int first = ((Number) splitHoursMinutes.getFirst()).intValue();
            final int second = ((Number) splitHoursMinutes.getSecond()).intValue();
            // The picker itself is not shown here; the configuration and preselected positions are
            // handed to the presenter's actions for display.
            presenter.actions.onValueSelected(pickerConfig, first, second);
        }
    }

    @Override
    public final void onTextChanged(final int id, final String s) {
        // Routes text-change callbacks by listener id: 5 calories, 1 steps, 8 distance; any other
        // id is ignored.
        switch (id) {
            default: {
                break;
            }
            case 5: {
                final ActivityAddUpdateViewModel presenter = this.presenter;
                if (presenter != null) {
                    // Keeps only digit characters so grouped input such as "2,150" is checked as
                    // "2150".
                    final StringBuilder builder = new StringBuilder();
                    for (int i = 0, length = s.length(); i < length; ++i) {
                        final char charAt = s.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    final String digits = builder.toString();
                    // An input with no digits at all leaves the error flag and the totals as they
                    // were.
                    if (digits.length() > 0) {
                        boolean valid = false;
                        // The five-digit cap keeps Integer.parseInt from overflowing on long
                        // input; six or more digits skip the parse and are marked invalid. For
                        // example "12,345" becomes "12345", five digits, parses to 12345, which
                        // exceeds 10000 and sets caloriesError.
                        if (digits.length() <= 5) {
                            final int calories = Integer.parseInt(StringsKt.trim((CharSequence) digits).toString());
                            if (calories >= 0 && calories < 10001) {
                                valid = true;
                            }
                        }
                        presenter.caloriesError.set(!valid);
                        if (valid) {
                            // On a valid value the base part is recomputed and the rest is booked
                            // as active calories, so base plus active always equals the typed
                            // total at this point; the unfocus handler relies on that sum.
                            presenter.baseCalories = (int) presenter.calculateBaseCalories();
                            presenter.activeCalories = Integer.parseInt(digits) - presenter.baseCalories;
                            presenter.checkSaveButtonVisibility();
                        }
                    }
                }
                break;
            }
            case 1: {
                final ActivityAddUpdateViewModel presenter2 = this.presenter;
                // Step changes are only acted on after the steps field has gained focus once,
                // which sets stepsTouched, so text pushed in by the binding before the user
                // touches the field does not recompute calories or distance.
                if (presenter2 != null && presenter2.stepsTouched) {
                    if (s.length() > 0) {
                        String digits;
                        if (s.length() == 0) {
                            digits = "0";
                        }
                        else {
                            // Every non-digit (any grouping separator) is removed for the parse
                            // below. For example, "12,000" becomes "12000".
                            final Pattern pattern = Pattern.compile("\\P{Nd}");
                            digits = pattern.matcher(s).replaceAll("");
                        }
                        final ObservableBoolean stepsError = presenter2.stepsError;
                        final int steps = Integer.parseInt(StringsKt.trim((CharSequence) digits).toString());
                        // Valid step counts are 500 to 99500 inclusive, the same range shown in
                        // the steps error text built in executeBindings.
                        stepsError.set(!(500 <= steps && steps < 99501));
                        final int stepCount = Integer.parseInt(digits);
                        // Calories = base calories plus an estimate derived from weight and step count
                        final int baseCalories = presenter2.baseCalories = (int) presenter2.calculateBaseCalories();
                        // Active calories are estimated from the presenter's weight and the step
                        // count, then truncated to int; the displayed calories are that estimate
                        // plus the recomputed base, and a non-positive total clears the calories
                        // field instead.
                        final int totalCalories = (presenter2.activeCalories = (int) ((presenter2.weight * 693 - 4500) / 1000000 * stepCount)) + baseCalories;
                        if (totalCalories > 0) {
                            presenter2.setCaloriesText(String.valueOf(totalCalories));
                        }
                        else {
                            presenter2.caloriesText.set("");
                        }
                        final int stepCountForDistance = Integer.parseInt(digits);
                        // The step length is truncated to int and multiplied by the step count in
                        // int arithmetic before scaling by 1e-05. For example 10000 steps with a
                        // step length of 75 give 750000, times 1e-05 is 7.5, shown as "7.50".
                        final int stepLength = (int) presenter2.stepLength;
                        final DistanceFormat distanceFormat = presenter2.getDistanceFormat();
                        String distance;
                        switch (distanceFormat) {
                            case METRIC:
                                distance = String.format("%.2f", ModelMappers.roundToDecimals(stepCountForDistance * stepLength * 1e-05F, 3));
                                break;
                            case IMPERIAL:
                                // The imperial case rounds the metric value to three decimals,
                                // multiplies by 0.62137, the kilometre-to-mile factor, and rounds
                                // again: 7.5 becomes 4.660275, then 4.66. String.format uses the
                                // default locale, so the decimal separator can be a comma.
                                distance = String.format("%.2f", ModelMappers.roundToDecimals(ModelMappers.roundToDecimals(stepCountForDistance * stepLength * 1e-05F, 3) * 0.62137F, 3));
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        presenter2.setDistanceText(distance);
                        presenter2.checkSaveButtonVisibility();
                    }
                    else {
                        // Clearing the steps field removes the error marker rather than flagging
                        // an empty value.
                        presenter2.stepsError.set(false);
                    }
                }
                break;
            }
            case 8: {
                final MeasurementEditViewModel presenter3 = this.presenter;
                if (presenter3 != null) {
                    // Distance text is not parsed here; a non-empty value only re-evaluates
                    // whether saving is possible.
                    if (s.length() > 0) {
                        presenter3.checkSaveButtonVisibility();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onFieldUnfocused(final int id) {
        String text = "";
        // Routes focus-loss callbacks by listener id: 10 distance, 7 calories, 3 steps.
        switch (id) {
            default: {
                break;
            }
            case 10: {
                final ActivityAddUpdateViewModel presenter = this.presenter;
                if (presenter != null) {
                    // Disabling the filter sets the 0x4 observable, so the next rebind clears
                    // every input filter on the distance field; focus gain turns it back on.
                    presenter.distanceFocused = false;
                    presenter.distanceFilterDisabled.set(true);
                    // Deferred presenter work after the distance field lost focus
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new androidx.compose.ui.platform.r_2(presenter, 12), 300L);
                }
                break;
            }
            case 7: {
                final ActivityAddUpdateViewModel presenter2 = this.presenter;
                if (presenter2 != null) {
                    presenter2.caloriesFocused = false;
                    final int calories = presenter2.currentCalories();
                    // If base plus active no longer matches the presenter's current calories, the
                    // user changed the total by hand, so the whole value is treated as active with
                    // zero base. For example base 1800 and active 300 against a current 2500
                    // become base 0 and active 2500.
                    if (presenter2.baseCalories + presenter2.activeCalories != calories) {
                        presenter2.baseCalories = 0;
                        presenter2.activeCalories = calories;
                    }
                    final String value = presenter2.caloriesText.get();
                    if (value != null) {
                        text = value;
                    }
                    if (text.length() > 0) {
                        // Writing the text back through the presenter reformats it after editing;
                        // empty text is left alone.
                        presenter2.setCaloriesText(text);
                    }
                }
                break;
            }
            case 3: {
                final ActivityAddUpdateViewModel presenter3 = this.presenter;
                if (presenter3 != null) {
                    final String value = presenter3.stepsText.get();
                    if (value != null) {
                        text = value;
                    }
                    if (text.length() > 0) {
                        // Parses the stored steps text, which the focus handler reduced to digits,
                        // and reformats it only when it is within 500 to 99500; out-of-range
                        // values stay raw so the error marker matches what was typed.
                        final int steps = Integer.parseInt(StringsKt.trim((CharSequence) text).toString());
                        if (500 <= steps && steps < 99501) {
                            final ObservableField<String> stepsText = presenter3.stepsText;
                            final double parseDouble = Double.parseDouble(text);
                            // Formats with the default locale's grouping and no fraction digits,
                            // so "12000" becomes "12,000" in an English locale.
                            final NumberFormat instance = NumberFormat.getInstance();
                            instance.setMaximumFractionDigits(0);
                            instance.setMinimumFractionDigits(0);
                            stepsText.set(instance.format(parseDouble));
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ActivityAddUpdateViewModel presenter = this.presenter;
        String distanceText = null;
        String caloriesHint;
        boolean distanceFilterDisabled;
        String stepsText;
        boolean caloriesError;
        String distanceHint;
        boolean stepsError;
        DecimalInputFilter distanceInputFilter;
        String distanceDigits;
        String stepsHint;
        String stepsRangeText;
        String caloriesRangeText;
        String caloriesText;
        String durationText;
        boolean durationError;
        // 0x3FF covers all ten bits; with none set every value keeps its null or false default
        // from the else branch.
        if ((flags & 0x3FFL) != 0L) {
            // Range texts, hints and the distance digit set are only recomputed when the presenter
            // itself changed or on a full rebind, since they are not observable.
            if ((flags & 0x201L) != 0L && presenter != null) {
                final Context context = this.getRoot().getContext();
                final Object[] caloriesRangeArgs = new Object[1];
                // Both ends of each range are formatted with the default locale and no fractions,
                // so the calories text argument reads "0 - 10,000" in an English locale; both
                // range texts use the same string resource.
                final NumberFormat instance = NumberFormat.getInstance();
                instance.setMaximumFractionDigits(0);
                instance.setMinimumFractionDigits(0);
                final String format = instance.format(0.0);
                final NumberFormat instance2 = NumberFormat.getInstance();
                instance2.setMaximumFractionDigits(0);
                instance2.setMinimumFractionDigits(0);
                final String format2 = instance2.format(10000.0);
                caloriesRangeArgs[0] = format + " - " + format2;
                caloriesRangeText = context.getString(2131820611, caloriesRangeArgs);
                distanceDigits = presenter.distanceDigits;
                final Context context2 = this.getRoot().getContext();
                final Object[] stepsRangeArgs = new Object[1];
                final NumberFormat instance3 = NumberFormat.getInstance();
                instance3.setMaximumFractionDigits(0);
                instance3.setMinimumFractionDigits(0);
                final String format3 = instance3.format(500.0);
                final NumberFormat instance4 = NumberFormat.getInstance();
                instance4.setMaximumFractionDigits(0);
                instance4.setMinimumFractionDigits(0);
                final String format4 = instance4.format(99500.0);
                stepsRangeArgs[0] = format3 + " - " + format4;
                stepsRangeText = context2.getString(2131820611, stepsRangeArgs);
                distanceHint = presenter.distanceHint;
                caloriesHint = presenter.caloriesHint;
                stepsHint = presenter.stepsHint;
            }
            else {
                stepsRangeText = null;
                caloriesRangeText = null;
                distanceDigits = null;
                distanceHint = null;
                caloriesHint = null;
                stepsHint = null;
            }
            // Each of the following blocks runs when its own bit or the presenter bit is set;
            // every mask also includes 0x200, so a full rebind refreshes them all.
            if ((flags & 0x203L) != 0L) {
                ObservableBoolean stepsErrorField;
                if (presenter != null) {
                    stepsErrorField = presenter.stepsError;
                }
                else {
                    stepsErrorField = null;
                }
                // Registering the field under local id 1 makes its later changes arrive in
                // onFieldChange with that id and set bit 0x2; passing null drops the previous
                // registration when the presenter is removed.
                this.updateRegistration(1, stepsErrorField);
                if (stepsErrorField != null) {
                    stepsError = stepsErrorField.get();
                }
                else {
                    stepsError = false;
                }
            }
            else {
                stepsError = false;
            }
            if ((flags & 0x205L) != 0L) {
                ObservableBoolean filterDisabledField;
                if (presenter != null) {
                    filterDisabledField = presenter.distanceFilterDisabled;
                    // The input filter is read together with the disabled flag since the filter
                    // block below needs both.
                    distanceInputFilter = presenter.distanceInputFilter;
                }
                else {
                    filterDisabledField = null;
                    distanceInputFilter = null;
                }
                this.updateRegistration(2, filterDisabledField);
                if (filterDisabledField != null) {
                    distanceFilterDisabled = filterDisabledField.get();
                }
                else {
                    distanceFilterDisabled = false;
                }
            }
            else {
                distanceInputFilter = null;
                distanceFilterDisabled = false;
            }
            if ((flags & 0x209L) != 0L) {
                ObservableField<String> durationTextField;
                if (presenter != null) {
                    durationTextField = presenter.durationText;
                }
                else {
                    durationTextField = null;
                }
                this.updateRegistration(3, durationTextField);
                if (durationTextField != null) {
                    durationText = durationTextField.get();
                }
                else {
                    durationText = null;
                }
            }
            else {
                durationText = null;
            }
            if ((flags & 0x211L) != 0L) {
                ObservableField<String> stepsTextField;
                if (presenter != null) {
                    stepsTextField = presenter.stepsText;
                }
                else {
                    stepsTextField = null;
                }
                this.updateRegistration(4, stepsTextField);
                if (stepsTextField != null) {
                    stepsText = stepsTextField.get();
                }
                else {
                    stepsText = null;
                }
            }
            else {
                stepsText = null;
            }
            if ((flags & 0x221L) != 0L) {
                ObservableField<String> caloriesTextField;
                if (presenter != null) {
                    caloriesTextField = presenter.caloriesText;
                }
                else {
                    caloriesTextField = null;
                }
                this.updateRegistration(5, caloriesTextField);
                if (caloriesTextField != null) {
                    caloriesText = caloriesTextField.get();
                }
                else {
                    caloriesText = null;
                }
            }
            else {
                caloriesText = null;
            }
            if ((flags & 0x241L) != 0L) {
                ObservableBoolean caloriesErrorField;
                if (presenter != null) {
                    caloriesErrorField = presenter.caloriesError;
                }
                else {
                    caloriesErrorField = null;
                }
                this.updateRegistration(6, caloriesErrorField);
                if (caloriesErrorField != null) {
                    caloriesError = caloriesErrorField.get();
                }
                else {
                    caloriesError = false;
                }
            }
            else {
                caloriesError = false;
            }
            if ((flags & 0x281L) != 0L) {
                ObservableBoolean durationErrorField;
                if (presenter != null) {
                    durationErrorField = presenter.durationError;
                }
                else {
                    durationErrorField = null;
                }
                this.updateRegistration(7, durationErrorField);
                if (durationErrorField != null) {
                    durationError = durationErrorField.get();
                }
                else {
                    durationError = false;
                }
            }
            else {
                durationError = false;
            }
            // Unlike the other blocks this one has no else branch; distanceText keeps its initial
            // null when the bit is clear.
            if ((flags & 0x301L) != 0L) {
                ObservableField<String> distanceTextField;
                if (presenter != null) {
                    distanceTextField = presenter.distanceText;
                }
                else {
                    distanceTextField = null;
                }
                this.updateRegistration(8, distanceTextField);
                if (distanceTextField != null) {
                    distanceText = distanceTextField.get();
                }
            }
        }
        else {
            caloriesText = null;
            caloriesRangeText = null;
            distanceDigits = null;
            distanceHint = null;
            durationText = null;
            caloriesHint = null;
            stepsRangeText = null;
            distanceInputFilter = null;
            stepsHint = null;
            distanceText = null;
            stepsText = null;
            caloriesError = false;
            durationError = false;
            distanceFilterDisabled = false;
            stepsError = false;
        }
        if ((flags & 0x221L) != 0L) {
            // setTextIfChanged is used for the text inputs so that pushing the presenter's value
            // back does not rewrite text the user is typing.
            TextInputViewKt.setTextIfChanged(this.firstInput, caloriesText);
        }
        // Listener wiring and the fixed dropdown hint and required marker depend only on the
        // full-rebind bit, so they run once per invalidateAll and not on every field change.
        if ((flags & 0x200L) != 0L) {
            TextInputViewKt.addTextChangedCallback(this.firstInput, this.caloriesWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.firstInput, this.caloriesTextListener);
            TextInputViewKt.setOnFocusedListener(this.firstInput, this.caloriesFocusListener);
            TextInputViewKt.setOnUnfocusedListener(this.firstInput, this.caloriesUnfocusListener);
            TextInputViewKt.disableHint(this.firstInput);
            TextInputViewKt.addTextChangedCallback(this.secondInput, this.distanceWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.secondInput, this.distanceTextListener);
            TextInputViewKt.setOnFocusedListener(this.secondInput, this.distanceFocusListener);
            TextInputViewKt.setOnUnfocusedListener(this.secondInput, this.distanceUnfocusListener);
            TextInputViewKt.disableHint(this.secondInput);
            this.dropdownInput.setOnClickListener(this.durationClickListener);
            final DropdownInputView dropdownInput = this.dropdownInput;
            ViewExtensionsKt.bindHint(dropdownInput, dropdownInput.getResources().getString(2131821919));
            this.dropdownInput.setIsRequired(true);
            TextInputViewKt.addTextChangedCallback(this.fourthInput, this.stepsWatcher);
            TextInputViewKt.setAfterTextChangedListener2(this.fourthInput, this.stepsTextListener);
            TextInputViewKt.setOnFocusedListener(this.fourthInput, this.stepsFocusListener);
            TextInputViewKt.setOnUnfocusedListener(this.fourthInput, this.stepsUnfocusListener);
            TextInputViewKt.disableHint(this.fourthInput);
        }
        if ((flags & 0x201L) != 0L) {
            // The range strings go in as error texts, shown when the matching error flag is set
            // below.
            TextInputViewKt.setErrorText(this.firstInput, caloriesRangeText);
            TextInputViewKt.setHint2(this.firstInput, caloriesHint);
            final TextInputView distanceInput = this.secondInput;
            // Restricts which characters the distance field accepts to the presenter's
            // distanceDigits string.
            distanceInput.getInputEditText().setKeyListener(DigitsKeyListener.getInstance(distanceDigits));
            TextInputViewKt.setHint2(this.secondInput, distanceHint);
            TextInputViewKt.setErrorText(this.fourthInput, stepsRangeText);
            TextInputViewKt.setHint2(this.fourthInput, stepsHint);
        }
        if ((flags & 0x241L) != 0L) {
            TextInputViewKt.setIsError(this.firstInput, caloriesError);
        }
        if ((flags & 0x301L) != 0L) {
            TextInputViewKt.setTextIfChanged(this.secondInput, distanceText);
        }
        if ((flags & 0x205L) != 0L) {
            final TextInputView distanceInput = this.secondInput;
            // The distance filter is only applied while it is not disabled
            if (distanceFilterDisabled) {
                distanceInput.getInputEditText().setFilters(new InputFilter[0]);
            }
            else {
                final TextView inputEditText = distanceInput.getInputEditText();
                final InputFilter[] elements = { distanceInputFilter };
                final InputFilter[] filters = distanceInput.getInputEditText().getFilters();
                inputEditText.setFilters(ArraysKt.plus(elements, filters));
            }
        }
        if ((flags & 0x281L) != 0L) {
            ViewExtensionsKt.bindIsError(this.dropdownInput, durationError);
        }
        if ((flags & 0x209L) != 0L) {
            ViewExtensionsKt.bindText(this.dropdownInput, durationText);
        }
        if ((flags & 0x211L) != 0L) {
            TextInputViewKt.setTextIfChanged(this.fourthInput, stepsText);
        }
        // Steps error is applied after the steps text, so a change in both within one pass ends
        // with the flag from this pass.
        if ((flags & 0x203L) != 0L) {
            TextInputViewKt.setIsError(this.fourthInput, stepsError);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Translates a change on the observable registered under local id n into dirty bit 1
        // shifted by n; fieldId 0 means the whole object changed. Returning true asks the
        // framework to schedule a rebind, false ignores the notification.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onFieldFocused(final int id) {
        String text = "";
        // Routes focus-gain callbacks by listener id: 9 distance, 6 calories, 2 steps.
        switch (id) {
            default: {
                break;
            }
            case 9: {
                final ActivityAddUpdateViewModel presenter2 = this.presenter;
                if (presenter2 != null) {
                    presenter2.distanceFocused = true;
                    final String value = presenter2.distanceText.get();
                    if (value != null) {
                        text = value;
                    }
                    // On focus the distance filter is re-enabled and the text is reduced to
                    // digits, '.' and ',' so the locale-formatted value can be edited, then parsed
                    // and written back through UnitFormatter.
                    if (text.length() > 0) {
                        presenter2.distanceFilterDisabled.set(false);
                        final StringBuilder sb = new StringBuilder();
                        for (int i = 0, length = text.length(); i < length; ++i) {
                            final char char1 = text.charAt(i);
                            if (Character.isDigit(char1) || char1 == '.' || char1 == ',') {
                                sb.append(char1);
                            }
                        }
                        final String string = sb.toString();
                        presenter2.setDistanceText(UnitFormatter.format(UnitFormatter.parse(string)));
                    }
                }
                break;
            }
            case 6: {
                final ActivityAddUpdateViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.caloriesFocused = true;
                    final String value = presenter.caloriesText.get();
                    if (value != null) {
                        text = value;
                    }
                    // Strips everything but digits so the user edits a raw number, for example
                    // "2,150" becomes "2150"; the unfocus handler adds the grouping again.
                    if (text.length() > 0) {
                        final StringBuilder sb = new StringBuilder();
                        for (int i = 0, length = text.length(); i < length; ++i) {
                            final char char1 = text.charAt(i);
                            if (Character.isDigit(char1)) {
                                sb.append(char1);
                            }
                        }
                        final String string = sb.toString();
                        presenter.setCaloriesText(string);
                    }
                }
                break;
            }
            case 2: {
                final ActivityAddUpdateViewModel presenter3 = this.presenter;
                if (presenter3 != null) {
                    // Marks the steps field as touched, which enables the step calculations in
                    // onTextChanged from now on.
                    presenter3.stepsTouched = true;
                    String s;
                    if ((s = presenter3.stepsText.get()) == null) {
                        s = "";
                    }
                    if (s.length() > 0) {
                        final ObservableField<String> stepsText = presenter3.stepsText;
                        String digitsOnly;
                        if (s.length() == 0) {
                            digitsOnly = "0";
                        }
                        else {
                            // Removes every non-decimal-digit character so grouped text such as
                            // "12,000" is shown as "12000" while editing; writing stepsText sets
                            // bit 0x10 and pushes the value back into the field.
                            final Pattern pattern = Pattern.compile("\\P{Nd}");
                            digitsOnly = pattern.matcher(s).replaceAll("");
                        }
                        stepsText.set(digitsOnly);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including only the full-rebind bit, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x200 bit, which is enough because every block mask in executeBindings
            // includes it, and it also triggers the one-time listener wiring.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object variable) {
        // Variable id 35 is the only one this binding accepts; any other id returns false so the
        // caller can treat it as unknown.
        if (35 == n) {
            final ActivityAddUpdateViewModel presenter = (ActivityAddUpdateViewModel) variable;
            // Registers the presenter under local id 0 so its own change notifications set bit
            // 0x1, which refreshes every value block but not the listener wiring.
            this.updateRegistration(0, presenter);
            this.presenter = presenter;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
