/*
 * Holds the views of a bottom sheet that has a header image, a content frame and a list, ready for
 * a generated subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DashboardLoadStateBase;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

public abstract class BottomSheetListBinding extends ViewDataBinding {

    public BottomSheetListBinding(Object bindingComponent, View root,
                                  AppCompatImageView headerImage,
                                  BottomSheetLayout sheetLayout,
                                  FrameLayout contentContainer,
                                  RecyclerView itemList) {
        // Two observable field slots are reserved for the subclass to register its fields in.
        super(bindingComponent, root, 2);
        this.headerImage = headerImage;
        this.sheetLayout = sheetLayout;
        this.contentContainer = contentContainer;
        this.itemList = itemList;
    }

    /**
     * Typed as Object, so a reader must cast it to the adapter type that was stored.
     */
    public Object mListAdapter;

    public final AppCompatImageView headerImage;

    public final BottomSheetLayout sheetLayout;

    public final FrameLayout contentContainer;

    public final RecyclerView itemList;

}
