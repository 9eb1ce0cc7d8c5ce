/*
 * Listener for switching card title and background colors, where only the magenta switch receives
 * a ChillDealsListModel.
 */
package com.priteza.interfaces

import com.priteza.model.ChillDealsListModel

interface ChangeCardTitleColor {

    fun updateTextAndBackGroundColorToMagneta(checkModel: ChillDealsListModel)
    fun updateTextAndBackGroundColorToYellow()
}
