package com.renterio.mobile.ui.base

/**
 * What every screen and dialog is to its presenter.
 */
interface BaseView
