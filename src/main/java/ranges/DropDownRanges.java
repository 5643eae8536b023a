package ranges;

import app.settings.DropDownRange;

/**
 * Glucose entry ranges (GlucoseEntryViewModel), as DropDownRange: default, min, max, step.
 *
 * Min and max are the measuring range that home blood glucose meters commonly publish in their
 * user guides, 20 to 600 mg/dL, which is 1.1 to 33.3 mmol/L (1 mmol/L = 18 mg/dL, as the tree's
 * MmolToMgConverter converts). The default is the upper bound of a normal fasting plasma glucose
 * in the American Diabetes Association's Standards of Care (below 100 mg/dL, 5.6 mmol/L), so the
 * list opens at a normal reading. Steps: whole mg/dL, tenths of mmol/L.
 */
public final class DropDownRanges {
    public static final DropDownRange MMOL_L = new DropDownRange(5.6f, 1.1f, 33.3f, 0.1f);
    public static final DropDownRange MG_DL = new DropDownRange(100f, 20f, 600f, 1f);

    private DropDownRanges() {
    }
}
