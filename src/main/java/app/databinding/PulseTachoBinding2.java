/*
 * Binds a dashboard pulse tacho item to a tacho view, an icon and four text views: loading state,
 * selection, tacho data with its min and max texts, and the current heart rate with the label of
 * the zone it falls in. setViewModel and onFieldChange set bits in dirtyFlags; executeBindings
 * swaps them out under the lock, re-reads only flagged observables and updates only affected
 * views. Bits are 0x01 isLoading, 0x02 heartRateLabel, 0x04 the item, 0x08 isSelected, 0x10
 * tachoData, 0x20 heartRate and 0x40 a full refresh. Clicks on the tacho reach onItemClick through
 * clickListener.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.ActivityPulseTachoData;
import com.obbetia.healthmanager.ui.view.tacho.ActivityPulseTachoView;

import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import app.ui.dashboard.PulseTachoItem;
import app.ui.listener.PositionClickListener;
import kotlin.Unit;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.adapters.TextBindingUtil;

public final class PulseTachoBinding2 extends PulseTachoBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps five view ids to slots 7 to 11 of the twelve-slot array built by mapBindings; slots 0
     * to 6 come from the layout's tagged views.
     */
    @NonNull
    public static final SparseIntArray viewIdToIndex;

    /**
     * The -1 start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Built once in the constructor and attached to tachoView only during a full refresh.
     */
    @NonNull
    public final PositionClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131362390, 7);
        sparseIntArray.put(2131362372, 8);
        sparseIntArray.put(2131362386, 9);
        sparseIntArray.put(2131362378, 10);
        sparseIntArray.put(2131363079, 11);
    }

    public PulseTachoBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIdToIndex));
    }

    private PulseTachoBinding2(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Slots 1 to 6 go to the superclass as the tacho view, the icon and the four text views;
        // slot 0 is the root ConstraintLayout.
        super(component, root, (ImageView) bindings[2], (ActivityPulseTachoView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        Guideline guideMiddle = (Guideline) bindings[8];
        Guideline guideRight = (Guideline) bindings[10];
        Guideline anchorMin = (Guideline) bindings[9];
        Guideline anchorMax = (Guideline) bindings[7];
        TextView tachoMinValue = (TextView) bindings[11];

        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tachoView.setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        thirdTextView.setTag(null);
        fourthTextView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Built with this binding as its ClickCallback and the id 1, before invalidateAll
        // schedules the first full bind that attaches it.
        clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    /**
     * Slot n sets bit 1<<n: 0 isLoading, 1 heartRateLabel, 2 the item, 3 isSelected, 4 tachoData,
     * 5 heartRate. Only changeStatus 0 marks the binding dirty and returns true; other statuses
     * and slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object objectValue, int changeStatus) {
        boolean shouldInvalidate = false;
        switch (localFieldId) {
            case 0:
                ObservableBoolean isLoading = (ObservableBoolean) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x01L;
                        shouldInvalidate = true;
                    }
                }
                return shouldInvalidate;
            case 1:
                ObservableInt heartRateLabel = (ObservableInt) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x02L;
                        shouldInvalidate = true;
                    }
                }
                return shouldInvalidate;
            case 2:
                PulseTachoItem viewModel = (PulseTachoItem) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x04L;
                        shouldInvalidate = true;
                    }
                }
                return shouldInvalidate;
            case 3:
                ObservableBoolean isSelected = (ObservableBoolean) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x08L;
                        shouldInvalidate = true;
                    }
                }
                return shouldInvalidate;
            case 4:
                ObservableField tachoData = (ObservableField) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        shouldInvalidate = true;
                    }
                }
                return shouldInvalidate;
            case 5:
                ObservableInt heartRate = (ObservableInt) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        shouldInvalidate = true;
                    }
                }
                return shouldInvalidate;
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int viewId, @Nullable View view) {
        PulseTachoItem viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        boolean hasOnTachoClicked = false;
        if (hasViewModel) {
            Function0<Unit> onTachoClicked = viewModel.onTachoClicked;
            hasOnTachoClicked = onTachoClicked != null;
            if (hasOnTachoClicked) {
                Unit action = onTachoClicked.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing under the lock keeps changes that arrive during binding for the
        // next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PulseTachoItem viewModel = this.viewModel;
        boolean loadingState;
        int tachoLabelValue;
        String heartRate;
        String heartRateLabelText;
        String maxValueText;
        ActivityPulseTachoData data;
        boolean isSelected;
        boolean showData;
        String minValueText;

        // 0x7f is every bit; when none is set all outputs keep their defaults and no view is
        // touched.
        if ((dirty & 0x7fL) != 0L) {
            // 0x45 means isLoading changed, the item changed, or a full refresh.
            if ((dirty & 0x45L) != 0L) {
                ObservableBoolean isLoading = viewModel != null ? viewModel.isLoading : null;
                updateRegistration(0, isLoading);
                loadingState = isLoading != null ? isLoading.get() : false;
            } else {
                loadingState = false;
            }
            // Label and data are read together because tachoView.updateData takes both; a change
            // to the label alone (0x02) skips the min and max texts, since their mask 0x54 lacks
            // that bit.
            if ((dirty & 0x56L) != 0L) {
                ObservableInt heartRateLabel;
                ObservableField<ActivityPulseTachoData> tachoData;
                if (viewModel != null) {
                    heartRateLabel = viewModel.heartRateLabel;
                    tachoData = viewModel.tachoData;
                } else {
                    heartRateLabel = null;
                    tachoData = null;
                }
                updateRegistration(1, heartRateLabel);
                updateRegistration(4, tachoData);
                tachoLabelValue = heartRateLabel != null ? heartRateLabel.get() : 0;
                data = tachoData != null ? tachoData.get() : null;
                if ((dirty & 0x54L) != 0L) {
                    int maxValue;
                    int minValue;
                    // With no data both limits default to 0 and showData is false; the texts are
                    // still built, and their visibility follows showData.
                    if (data != null) {
                        maxValue = data.getMaxValue();
                        minValue = data.getMinValue();
                    } else {
                        maxValue = 0;
                        minValue = 0;
                    }
                    showData = data != null;
                    maxValueText = androidx.appcompat.widget.b_2.a("", maxValue);
                    minValueText = androidx.appcompat.widget.b_2.a("", minValue);
                } else {
                    maxValueText = null;
                    minValueText = null;
                    showData = false;
                }
            } else {
                tachoLabelValue = 0;
                data = null;
                maxValueText = null;
                minValueText = null;
                showData = false;
            }
            if ((dirty & 0x4cL) != 0L) {
                ObservableBoolean selected = viewModel != null ? viewModel.isSelected : null;
                updateRegistration(3, selected);
                isSelected = selected != null ? selected.get() : false;
            } else {
                isSelected = false;
            }
            if ((dirty & 0x64L) != 0L) {
                ObservableInt heartRateField = viewModel != null ? viewModel.heartRate : null;
                updateRegistration(5, heartRateField);
                int heartRateValue = heartRateField != null ? heartRateField.get() : 0;
                // Fills a format string resource with the current value, looked up through
                // thirdTextView's resources.
                Resources resources = thirdTextView.getResources();
                heartRate = resources.getString(2131820675, heartRateValue);
                // heartRateLabelText is null when there is no item but an empty string when the
                // item has no zone data.
                if (viewModel != null) {
                    Context context = this.mRoot.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    ActivityGoalData activityGoal = viewModel.dataSource;
                    ActivityGoalHeartRate zones;
                    if (activityGoal != null && (zones = activityGoal.heartRate) != null) {
                        // Label of the heart rate zone that contains the current value
                        int lowerLimit = zones.restingZone;
                        int firstLimit = zones.fatBurningZone;
                        int zoneTextResId;
                        // Ranges are tested in order and are inclusive at both ends, so a value on
                        // a shared limit takes the lower zone. Example with resting 60, fatBurning
                        // 100, aerobic 130, stable 150, anaerobic 170: 100 matches the first
                        // range, 140 the third, 165 the fourth, and 55 or 180 fall through to the
                        // last label.
                        if (heartRateValue <= firstLimit && lowerLimit <= heartRateValue) {
                            zoneTextResId = 2131821374;
                        } else {
                            int secondLimit = zones.aerobicZone;
                            if (heartRateValue <= secondLimit && firstLimit <= heartRateValue) {
                                zoneTextResId = 2131821372;
                            } else {
                                int thirdLimit = zones.stableZone;
                                if (heartRateValue <= thirdLimit && secondLimit <= heartRateValue) {
                                    zoneTextResId = 2131821370;
                                } else if (heartRateValue <= zones.anaerobicZone && thirdLimit <= heartRateValue) {
                                    zoneTextResId = 2131821375;
                                } else {
                                    zoneTextResId = 2131821371;
                                }
                            }
                        }
                        heartRateLabelText = context.getString(zoneTextResId);
                    } else {
                        heartRateLabelText = null;
                    }
                    if (heartRateLabelText == null) {
                        heartRateLabelText = "";
                    }
                } else {
                    heartRateLabelText = null;
                }
            } else {
                heartRate = null;
                heartRateLabelText = null;
            }
        } else {
            heartRate = null;
            heartRateLabelText = null;
            loadingState = false;
            tachoLabelValue = 0;
            data = null;
            maxValueText = null;
            minValueText = null;
            showData = false;
            isSelected = false;
        }
        if ((dirty & 0x4cL) != 0L) {
            iconView.setVisibility(BindingConversions.convertBooleanToVisibility(isSelected));
        }
        // Only invalidateAll sets 0x40, so the listener is attached on a full refresh and not on
        // every item change.
        if ((dirty & 0x40L) != 0L) {
            tachoView.setOnClickListener(clickListener);
        }
        // Runs when the label, the data or the item changes, or on a full refresh;
        // checkNotNullParameter throws if the view is null.
        if ((dirty & 0x56L) != 0L) {
            ActivityPulseTachoView view = tachoView;
            Intrinsics.checkNotNullParameter(view, "<this>");
            view.updateData(data, tachoLabelValue);
        }
        if ((dirty & 0x54L) != 0L) {
            TextBindingUtil.setText(firstTextView, maxValueText);
            firstTextView.setVisibility(BindingConversions.convertBooleanToVisibility(showData));
            TextBindingUtil.setText(secondTextView, minValueText);
            secondTextView.setVisibility(BindingConversions.convertBooleanToVisibility(showData));
        }
        if ((dirty & 0x64L) != 0L) {
            TextBindingUtil.setText(thirdTextView, heartRate);
            TextBindingUtil.setText(fourthTextView, heartRateLabelText);
        }
        // fourthTextView's text follows heartRate (0x64) while its visibility follows isLoading
        // (0x45), so the two update independently.
        if ((dirty & 0x45L) != 0L) {
            fourthTextView.setVisibility(BindingConversions.convertBooleanToVisibility(loadingState));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: every mask includes 0x40, so it selects every block.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean spaceInserted = false;
        // Only variable id 35 is handled, through setViewModel; any other id returns false.
        if (35 == variableId) {
            setViewModel((PulseTachoItem) value);
            spaceInserted = true;
        }
        return spaceInserted;
    }

    @Override
    public final void setViewModel(@Nullable PulseTachoItem viewModel) {
        // Slot 2 watches the item itself, so its change events set 0x04 through onFieldChange;
        // passing null drops the watch on the previous item.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}
