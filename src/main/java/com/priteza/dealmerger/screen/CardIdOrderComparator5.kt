/*
 * Sorts deals by where each id sits in cardIdList; ids missing from the list get index -1 and so
 * sort first.
 */
package com.priteza.dealmerger.screen

import com.priteza.dealmerger.domain.model.DealDetails

class CardIdOrderComparator5(private val cardIdList: List<Int>) :
    Comparator<DealDetails> {
    override fun compare(firstItem: DealDetails, secondItem: DealDetails) = compareValues(
        cardIdList.indexOf(firstItem.id),
        cardIdList.indexOf(secondItem.id)
    )
}
