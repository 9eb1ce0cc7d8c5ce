/*
 * Orders deal models by actual price, ascending after conversion to Int, comparing a null model or
 * a null price as 0.
 */
package com.priteza.fragment

import com.priteza.model.ChillDealsListModel

class ChillDealsActualPriceComparator:Comparator<ChillDealsListModel>{
    override fun compare(o1: ChillDealsListModel?, o2: ChillDealsListModel?): Int {
        var scores1=0
        if(o1 != null){
            scores1 = o1.actualprice?.toInt() ?: 0
        }
        var scores2=0
        if(o2 != null){
            scores2=o2.actualprice?.toInt() ?: 0
        }
        return scores1.compareTo(scores2)

    }
}
