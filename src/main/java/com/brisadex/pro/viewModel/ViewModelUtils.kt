/*
 * Wraps ViewModelProvider with a factory that returns a prebuilt instance, keyed by that
 * instance's class.
 */
package com.brisadex.pro.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model of viewModel's class kept in owner's ViewModelStore. The given instance is
 * stored when none is kept yet; a kept one (e.g. after recreation) is returned instead.
 */
fun getModelView(owner: ViewModelStoreOwner, viewModel: ViewModel): ViewModel =
    ViewModelProvider(owner, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }).get(viewModel.javaClass)

/**
 * The JVM name differs because this extension and the top-level function would otherwise compile
 * to the same signature.
 */
@JvmName("getModelViewOf")
fun ViewModelStoreOwner.getModelView(viewModel: ViewModel): ViewModel =
    getModelView(this, viewModel)
