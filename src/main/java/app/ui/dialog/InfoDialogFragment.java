/*
 * A frameless overlay dialog whose presenter is built from the fragment arguments. It appears
 * below or above the vertical position stored in those arguments, and it closes when the presenter
 * calls onClose or when the user touches outside it. In onViewCreated it compares that position
 * with half the screen height to choose top or bottom gravity and an offset. It then sets the
 * matching corner on the presenter, picking the right-hand corner when the close button is shown.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.analytics.InfoDialogModel;

import app.data.loader.CornerOverlayPresenter;

import app.databinding.IconGridBinding;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.view.MVPDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Overlay dialog placed above or below the y coordinate passed in its arguments.
 */
public final class InfoDialogFragment extends MVPDialogFragment
        implements CornerOverlayPresenter.CloseListener {

    /**
     * Its type has no members; ShowInfoDialogAction only reads this field.
     */
    public static final InfoDialogPosition Companion = new InfoDialogPosition();

    @Override
    public final MVPPresenter createPresenter() {
        // Arguments may be null, and they go to the model unchanged.
        InfoDialogModel infoDialogModel = new InfoDialogModel(getArguments());
        // Passes this fragment as the close listener, so the presenter can dismiss the dialog
        // through onClose.
        CornerOverlayPresenter cornerOverlayPresenter = new CornerOverlayPresenter(infoDialogModel, this);
        return cornerOverlayPresenter;
    }

    @Override
    public final void onClose() {
        dismiss();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, 2131886337);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Both flags let the back key and a tap outside the window dismiss the dialog.
            dialog2.setCancelable(true);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(true);
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558503, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        IconGridBinding viewDataBinding = (IconGridBinding) binding;
        viewDataBinding.setModel((CornerOverlayPresenter) this.mPresenter);
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CornerOverlayPresenter cornerOverlayPresenter;
        ObservableField<CornerOverlayPresenter.Corner> items;
        CornerOverlayPresenter.Corner corner;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                BaseBundle arguments = getArguments();
                // Stays 0 without arguments, which takes the top branch and places the dialog just
                // below the top edge.
                int yCoordinate = 0;
                if (arguments != null) {
                    yCoordinate = arguments.getInt("args.y.coordinate");
                }
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // For example, with a 2000 px high display, y=1500 is past the midpoint 1000, so
                // the dialog is anchored at the bottom with an offset of 500 plus the dimension;
                // y=400 goes to the top branch with offset 400 plus the other dimension.
                if (yCoordinate > point.y / 2) {
                    // bottom | start
                    window.setGravity(8388691);
                    // With bottom gravity, attributes.y is measured up from the bottom edge, so
                    // the distance from the touch point to the bottom keeps the dialog at that
                    // point.
                    float offset = point.y - yCoordinate;
                    attributes.y = (int) (activity.getResources().getDimension(2131165444) + offset);
                    cornerOverlayPresenter = (CornerOverlayPresenter) this.mPresenter;
                    if (cornerOverlayPresenter != null) {
                        boolean showCloseButton;
                        items = cornerOverlayPresenter.items;
                        if (items != null) {
                            if (cornerOverlayPresenter != null) {
                                showCloseButton = cornerOverlayPresenter.showCloseButton;
                            } else {
                                showCloseButton = false;
                            }
                            // A shown close button selects the right-hand corner; otherwise the
                            // left-hand one.
                            corner = showCloseButton ? CornerOverlayPresenter.Corner.BOTTOM_RIGHT : CornerOverlayPresenter.Corner.BOTTOM_LEFT;
                            items.set(corner);
                        }
                    }
                } else {
                    // top | start
                    window.setGravity(8388659);
                    // With top gravity, attributes.y is measured down from the top, so the given y
                    // plus a margin is used directly.
                    attributes.y = yCoordinate + (int) activity.getResources().getDimension(2131165443);
                    cornerOverlayPresenter = (CornerOverlayPresenter) this.mPresenter;
                    if (cornerOverlayPresenter != null) {
                        boolean showCloseButton;
                        items = cornerOverlayPresenter.items;
                        if (items != null) {
                            if (cornerOverlayPresenter != null) {
                                showCloseButton = cornerOverlayPresenter.showCloseButton;
                            } else {
                                showCloseButton = false;
                            }
                            corner = showCloseButton ? CornerOverlayPresenter.Corner.TOP_RIGHT : CornerOverlayPresenter.Corner.TOP_LEFT;
                            items.set(corner);
                        }
                    }
                }
                // The changed gravity and y take effect only once the attributes are written back
                // to the window.
                window.setAttributes(attributes);
            }
        }
    }

    public static final class InfoDialogPosition {
    }
}
