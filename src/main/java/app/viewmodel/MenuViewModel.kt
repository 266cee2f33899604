/*
 * Keeps two menus apart: primaryMenu and secondaryMenu come from the same repository call and
 * differ only in which continuation writes them.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.rosanas.android.network.models.customMenu.CustomMenu
import repository.MenuRepository

class MenuViewModel(
    val repository: MenuRepository
) : ViewModel() {

    val primaryMenu = MutableLiveData<Resource<CustomMenu>>()
    val secondaryMenu = MutableLiveData<Resource<CustomMenu>>()
}
