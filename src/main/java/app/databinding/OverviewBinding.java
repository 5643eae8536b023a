/*
 * Abstract binding base that keeps references to a card, its label, value, unit and status texts,
 * the content and footer layouts, a RecyclerView, a TabLayout and a count text, along with the
 * TimelineCategoryPresenter being shown. Subclasses implement setViewModel to store and bind that
 * presenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import timeline2.TimelineCategoryPresenter;

public abstract class OverviewBinding extends ViewDataBinding {

    // Data
    public TimelineCategoryPresenter viewModel;

    // VIEWS
    public final CardView cardView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView statusText;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final RecyclerView listView;

    public final TabLayout tabLayout;
    public final AppCompatTextView countText;

    public OverviewBinding(
        Object component,
        View root,
        CardView cardView,
        AppCompatTextView labelText,
        AppCompatTextView valueText,
        AppCompatTextView unitText,
        AppCompatTextView statusText,
        ConstraintLayout contentLayout,
        ConstraintLayout footerLayout,
        RecyclerView listView,
        TabLayout tabLayout,
        AppCompatTextView countText
    ) {
        // Reserves nine observable-field slots for the registrations a subclass makes.
        super(component, root, 9);

        this.cardView = cardView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.countText = countText;
    }

    public abstract void setViewModel(TimelineCategoryPresenter viewModel);
}
