package pager

import com.obbetia.healthmanager.R
import de.renvivex.mvplib.BR
import de.renvivex.mvplib.presenter.MVPRecyclerItem

/**
 * A single tutorial page shown in a bottom sheet (layout view_tutorial_adapter_page): the page of
 * [pageType] as [listModel], which the included page layout binds, an optional title and the
 * action run by the page's close button.
 */
class TutorialPageViewModel(
    pageType: ItemListModel.PageType,
    @JvmField val titleId: Int?,
    @JvmField val action: Function0<Unit>?,
) : MVPRecyclerItem() {

    @JvmField
    val listModel: ItemListModel = ItemListModel(pageType, null)

    override fun getLayoutId() = R.layout.view_tutorial_adapter_page

    override fun getItemId() = BR.item
}
