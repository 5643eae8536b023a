/*
 * List item that shows an error title and one list row per error message resource id. The
 * constructor picks the title, then maps every id to a ListItemBase whose row type depends on
 * showDots. It copies those rows into the observable errorItems list through GlUtil.replaceAll.
 * subText is the same ObservableInt instance as titleResId, and items is the same list as
 * errorItems, so changing either side changes the other.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.model.list.ItemBase;
import app.model.list.ListItemBase;

import app.mapper.GlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListItem extends ItemBase {

	public final List<Integer> errorMessageResIds;
	public final ObservableArrayList<ListItemBase> errorItems;
	public final ErrorActions actions;
	public final boolean showDots;
	public final boolean hasError;
	public final ObservableInt titleResId;
	public final ObservableInt subText;
	public final boolean isVisible;
	public final ObservableArrayList<ListItemBase> items;

	public interface ErrorActions {
		void onRetry2();
	}

	public ErrorListItem(Integer titleResId, List<Integer> errorMessageResIdList, ErrorActions actions, boolean showDots) {
				super(R.layout.profile_model_form_info_errors, 0, 2, null);
		Intrinsics.checkNotNullParameter(errorMessageResIdList, "errorMessageResIdList");
		Intrinsics.checkNotNullParameter(actions, "actions");
		this.errorMessageResIds = errorMessageResIdList;
		this.actions = actions;
		this.showDots = showDots;
		// A null titleResId means no error. In that case hasError and isVisible are false, and the
		// title falls back to model_form_error_details_title.
		this.hasError = titleResId != null;
		this.titleResId = new ObservableInt(titleResId != null ? titleResId : R.string.model_form_error_details_title);
		this.errorItems = new ObservableArrayList<>();
		this.subText = this.titleResId;
		this.isVisible = this.hasError;
		this.items = this.errorItems;
		List<Integer> errors = errorMessageResIdList;
		Collection<ListItemBase> items;
		Iterable source = errors;
		// Sized to the id count. An empty id list gives no rows and leaves errorItems empty.
		items = new ArrayList(CollectionsKt.collectionSizeOrDefault(errors, 10));
		for (Object item : source) {
			int it = ((Number)item).intValue();
			items.add(this.showDots ? new ListItemBase(ListItemBase.ListItemType.LIST_ERROR_LI_ITEM, Integer.valueOf(it), null, null, null, null, null, 252) : new ListItemBase(ListItemBase.ListItemType.LIST_ERROR_LI_ITEM_NO_DOTS, Integer.valueOf(it), null, null, null, null, null, 252));
		}
		GlUtil.replaceAll(this.errorItems, (List)items);
	}
}
