/*
 * An empty marker type that the support adapter hands to each row holder.
 */
package com.renterio.mobile.ui.screens.more.support.adapter

interface SupportAdapterView
