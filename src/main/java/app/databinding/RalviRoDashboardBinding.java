/*
 * Declares the abstract binding in which each of two card fields is itself a RecyclerListBinding3,
 * nested inside this one and paired with a text view, beside a recycler list. The constructor
 * fixes these child references, and the presenter is assigned later through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;

/**
 * Base binding with a recycler list and two card and text pairs for a
 * RalviRoDashboardPresenter. The 10 passed to ViewDataBinding is the observable slot count.
 */
public abstract class RalviRoDashboardBinding
        extends ViewDataBinding {
    /**
     * This is a nested binding rather than a plain view, so its own views and variables are
     * reached through it.
     */
    public final RecyclerListBinding3 firstCard;
    public final AppCompatTextView firstText;
    public RalviRoDashboardPresenter presenter;
    public final RecyclerView recyclerView;
    public final RecyclerListBinding3 secondCard;
    public final AppCompatTextView secondText;

    public RalviRoDashboardBinding(Object bindingComponent, View root, RecyclerView recyclerView, RecyclerListBinding3 firstCard, AppCompatTextView firstText, RecyclerListBinding3 secondCard,
            AppCompatTextView secondText) {
        super(bindingComponent, root, 10);
        this.recyclerView = recyclerView;
        this.firstCard = firstCard;
        this.firstText = firstText;
        this.secondCard = secondCard;
        this.secondText = secondText;
    }

    public abstract void setPresenter(RalviRoDashboardPresenter presenter);
}
