package app.ui.bloodpressure;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;

import com.obbetia.healthmanager.R;

import java.util.ArrayList;

import app.model.list.ItemBase;
import app.ui.dialog.DecisionDialogFragment;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The two-wheel number picker of the decision dialog (item_double_picker): the primary wheel holds
 * the whole part, the secondary wheel the part after it (tenths, minutes), limited to the range
 * the configuration's bounds give for the chosen whole part.
 */
public final class DecimalPickerItem extends ItemBase {
    public final PickerConfiguration primaryConfig;
    public final ObservableInt primaryValue;
    public final ArrayList<String> primaryValues;
    public final ObservableInt secondaryMin;
    public final ObservableInt secondaryMax;
    public final ObservableInt secondaryValue;
    public ArrayList<String> secondaryValues;
    public final PrimaryValueListener primaryValueListener;
    public final SecondaryValueListener secondaryValueListener;

    public DecimalPickerItem(PickerConfiguration configuration, int selectedPrimary, int selectedSecondary) {
        super(R.layout.item_double_picker, 0, 2, null);
        this.primaryConfig = configuration;
        this.primaryValues = new ArrayList<>(configuration.bounds.primaryValues());
        this.primaryValue = new ObservableInt(selectedPrimary);
        this.secondaryMin = new ObservableInt();
        this.secondaryMax = new ObservableInt();
        this.secondaryValue = new ObservableInt(selectedSecondary);
        this.primaryValueListener = new PrimaryValueListener(this);
        this.secondaryValueListener = new SecondaryValueListener(this);
        updateSecondaryRange(selectedPrimary);
    }

    /**
     * The picker item the decision dialog shows, or null when the dialog shows another kind of
     * item (or is no decision dialog).
     */
    public static DecimalPickerItem fromDialog(DialogFragment dialog) {
        if (!(dialog instanceof DecisionDialogFragment)) {
            return null;
        }
        MVPRecyclerItem item = ((DecisionDialogFragment) dialog).getSelectedItem();
        return item instanceof DecimalPickerItem ? (DecimalPickerItem) item : null;
    }

    /**
     * The secondary wheel's limits and labels for the given whole part; the secondary value is
     * kept inside them.
     */
    public final void updateSecondaryRange(int primary) {
        Pair<Integer, Integer> range = primaryConfig.bounds.rangeFor(primary);
        secondaryMin.set(range.getFirst());
        secondaryMax.set(range.getSecond());
        secondaryValues = new ArrayList<>(primaryConfig.bounds.secondaryValues(primary));
        int secondary = secondaryValue.get();
        if (secondary < range.getFirst()) {
            secondaryValue.set(range.getFirst());
        } else if (secondary > range.getSecond()) {
            secondaryValue.set(range.getSecond());
        }
    }

    /** The primary wheel turned: its value is kept and the secondary range follows it. */
    public static final class PrimaryValueListener extends Lambda implements Function1 {
        public final DecimalPickerItem item;

        public PrimaryValueListener(DecimalPickerItem item) {
            super(1);
            this.item = item;
        }

        @Override
        public final Object invoke(Object value) {
            int primary = (Integer) value;
            item.primaryValue.set(primary);
            item.updateSecondaryRange(primary);
            return Unit.INSTANCE;
        }
    }

    /** The secondary wheel turned: its value is kept. */
    public static final class SecondaryValueListener extends Lambda implements Function1 {
        public final DecimalPickerItem item;

        public SecondaryValueListener(DecimalPickerItem item) {
            super(1);
            this.item = item;
        }

        @Override
        public final Object invoke(Object value) {
            item.secondaryValue.set((Integer) value);
            return Unit.INSTANCE;
        }
    }
}
