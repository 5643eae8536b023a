/*
 * Fills a measurement row from a bound MeasurementListItem. The row's background colour comes from
 * the item's status, the value text view shows the item's labelRes string, and the unit text view
 * shows the formatted number followed by the unit string. setVariable and the item's field-0
 * notifications set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock on this, derives every value first, then applies them in a single
 * setter block.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.zalretec.MeasurementListItem;
import app.databinding.adapters.TextBindingUtil;
import app.goal3.NumberFormatUtils;
import app.resourcemap.LevelColorResources;
import app.settings.Priority;
import app.tasks.StringBuilderFactory;
import app.util.StringHelper;
import de.renvivex.mvplib.R;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSummaryBinding
        extends ItemBinding {

    public long dirtyFlags =  -1L;
    public final AppCompatTextView valueText;
    public final AppCompatTextView unitText;

    public ValueSummaryBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Fills four slots: 0 is the root ConstraintLayout, 1 the value text, 2 the view passed to
        // the superclass as contentView, and 3 the unit text.
        this(component, root, ViewDataBinding.mapBindings(component,root,4,null,null));
    }

    private ValueSummaryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,1,
                (View)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        valueText = (AppCompatTextView)bindings[1];
        valueText.setTag(null);
        unitText = (AppCompatTextView)bindings[3];
        unitText.setTag(null);
        // contentView is slot 2, which the superclass constructor has already stored.
        contentView.setTag(null);
        
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        MeasurementListItem presenter = (MeasurementListItem) this.presenter;
        String unit = null;
        int colorHighlight = 0;
        int noneBackgroundResource = 0;
        // The 3L mask covers bit 0x1 (presenter changed) and bit 0x2 (invalidateAll). For example,
        // flags of 2 give res = 2 and the whole row is rebuilt.
        long res = dirtyFlags & 3L;
        // Defaults to the empty string, so a missing unitRes adds nothing after the number.
        String unitSuffix = "";

        if (res != 0) {
        
            // With a null presenter, unit stays null and both resource ids 0: the value text is
            // cleared and the background colour is left as it is.
            if(presenter != null) {
                
                // read model.status, no status falls back to a transparent color
                Priority status = presenter.status;
                // A status is mapped through LevelColorResources to a colour resource id. A null
                // status uses the platform's transparent colour.
                colorHighlight = status != null ? LevelColorResources.getLevelColorRes(status)
                        : android.R.color.transparent;
                // read model.labelRes
                noneBackgroundResource = presenter.labelRes;

                Context context = getRoot().getContext();
                // Throws if the root has no context. The context is needed to resolve the unit
                // string resource.
                Intrinsics.checkNotNullParameter(context, "context");
                Number value = presenter.value;
                // A null value skips formatting entirely, and the unit text shows "-".
                if (value != null) {
                    // Formats the value as a double through NumberFormatUtils.formatDecimal, using
                    // 1 and 1 as its first two arguments.
                    String formattedValue = NumberFormatUtils.formatDecimal(1, 1,
                            value.doubleValue(), "format.format(number)");
    
                    Number unitRes = presenter.unitRes;
                    if (unitRes != null) {
                        // Builds the suffix from a space character followed by the string resource
                        // named by unitRes.
                        String unitText = StringBuilderFactory.of('\u0020')
                                .append(context.getString(unitRes.intValue()))
                                .toString();
                        unitSuffix = unitText != null ? unitText : "";
                    }
    
                    // Joins the number and its suffix through StringHelper.combine, and falls back
                    // to "-" if that returns null.
                    unit = StringHelper.combine(formattedValue, unitSuffix);
                    unit = unit != null ? unit : "-";
                } else {
                    unit = "-";
                }
            }
        }

        // >> setters
        if ((res) != 0) {
            // A labelRes of 0 clears the value text instead of looking up a resource.
            if (noneBackgroundResource != 0) {
                valueText.setText(noneBackgroundResource);
            } else {
                valueText.setText(null);
            }
            // unit holds the combined number and suffix text, or "-". It stays null only when the
            // presenter is null.
            TextBindingUtil.setText(unitText, unit);

            if (presenter != null) {
                ViewExtensionsKt.setBackgroundColorRes(contentView, colorHighlight);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                         int fieldId) {
        switch (localFieldId) { 
            case 0: 
                return onChangePresenter((MeasurementListItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(MeasurementListItem Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            // Registers the presenter as local field 0, so its field-0 notifications reach
            // onPresenterChange and set bit 0x1.
            MeasurementListItem Presenter = (MeasurementListItem) variable;
            updateRegistration(0 , Presenter);
            this.presenter = Presenter;
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    }
