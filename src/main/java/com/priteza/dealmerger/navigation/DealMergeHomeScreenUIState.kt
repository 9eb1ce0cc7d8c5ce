/*
 * Holds the home screen's immutable state, which starts as not loading with a regular card.
 */
package com.priteza.dealmerger.navigation

data class DealMergeHomeScreenUIState(
  val isLoading: Boolean = false,
  val navAction: DealMergeHomeScreenNavAction? = null,
  val productId: String? = null,
  val id: Int? = null,
  val triggeredOnce: Boolean = false,
  val cardType: String? = "regular",
  )
