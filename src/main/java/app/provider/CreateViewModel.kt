package app.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** lifecycle's JvmViewModelProviders.createViewModel (internal there): the model made by its no-argument constructor. */
internal fun <T : ViewModel> createViewModel(modelClass: Class<T>): T = ViewModelProvider.NewInstanceFactory.instance.create(modelClass)
